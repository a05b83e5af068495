/*
 * Sends a social OAuth login request and reports the outcome through the given LiveData. A
 * successful response goes to socialOauthLoginSuccess, and an HTTP error body parsed as JSON goes
 * to socialOauthLoginError. Any thrown exception becomes a Resource.error.
 */
package com.evrano.android.repository

import androidx.lifecycle.MutableLiveData
import com.evrano.android.data.account.ApplicationUser
import com.evrano.android.retrofit.api.AuthApi
import com.evrano.android.retrofit.response.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.io.readText

suspend fun socialOauthLoginRequestCoroutine(
    service: AuthApi,
    platform: String,
    code: String,
    mutableLiveData: MutableLiveData<Resource<ApplicationUser>>
) {

    try {
        val response = service.socialOauthLogin(platform, code, true, "plantapp.example/login")

        if (response.isSuccessful) {
            // LiveData.value may only be set on the main thread, so results are handed over via
            // withContext(Dispatchers.Main).
            withContext(Dispatchers.Main) {
                socialOauthLoginSuccess(mutableLiveData, response)
            }
        } else {
            // Any failure here, including a missing or non-JSON error body, lands in the catch
            // below and is posted as an error.
            val jObjError = JSONObject(response.errorBody()!!.charStream().readText())
            withContext(Dispatchers.Main) {
                socialOauthLoginError(mutableLiveData, jObjError)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Falls back to toString() when the exception carries no message, so the error text is
        // never null.
        withContext(Dispatchers.Main) { mutableLiveData.value = Resource.error(null, e.message ?: e.toString()) }
    }
}
