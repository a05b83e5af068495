/*
 * Sends an authorization code to the auth service's connectWithFacebook call and reports the
 * outcome through mutableLiveData. It switches to Dispatchers.Main before each update because
 * LiveData.value may only be set on the main thread. A successful response goes to
 * FacebookOauthConnectSuccess. Otherwise the error body is parsed as JSON and handed to
 * FacebookOauthConnectError.
 */
package com.evrano.android.repository

import androidx.lifecycle.MutableLiveData
import com.evrano.android.retrofit.api.AuthApi
import com.evrano.android.retrofit.response.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun facebookOauthConnectRequestCoroutine(
    service: AuthApi,
    code: String,
    mutableLiveData: MutableLiveData<Resource<String>>
) {
    try {
        val response = service.connectWithFacebook(
            code,
            true,
            "plantcare.example/einstellungen"
        )
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                // Constructs the handler and invokes it at once through its invoke operator.
                FacebookOauthConnectSuccess(mutableLiveData, response)()
            }
        } else {
            val errorString = response.errorBody()!!.charStream().readText()
            val jObjError = JSONObject(errorString)
            withContext(Dispatchers.Main) {
                FacebookOauthConnectError(mutableLiveData, jObjError)()
            }
        }
    } catch (e: Exception) {
        // Any failure, such as a missing or non-JSON error body, is printed and posted to
        // mutableLiveData as an error.
        e.printStackTrace()
        withContext(Dispatchers.Main) { mutableLiveData.value = Resource.error(null, e.message ?: e.toString()) }
    }
}
