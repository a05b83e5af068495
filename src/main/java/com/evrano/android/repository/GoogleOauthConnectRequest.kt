/*
 * Sends a Google authorization code to AuthApi.connectWithGoogle and publishes the outcome to a
 * LiveData as a Resource. The request runs on the caller's dispatcher, and every publish switches
 * to Dispatchers.Main, because setting MutableLiveData.value off the main thread throws.
 */
package com.evrano.android.repository

import androidx.lifecycle.MutableLiveData
import com.evrano.android.retrofit.api.AuthApi
import com.evrano.android.retrofit.response.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun googleOauthConnectRequestCoroutine(
        service: AuthApi,
        code: String?,
        mutableLiveData: MutableLiveData<Resource<String>>
) {
    try {
        val response = service.connectWithGoogle(code, "plantsite.example/einstellungen")
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) { mutableLiveData.value = Resource.success(response.body()!!) }
        } else {
            // Error bodies are expected as JSON whose "Message" field becomes the error text.
            val jObjError = JSONObject(response.errorBody()!!.charStream().readText());
            withContext(Dispatchers.Main) { mutableLiveData.value = Resource.error(null, jObjError.getString("Message"))}
        }
    } catch (e: Exception) {
        // Any failure ends here and is posted to mutableLiveData as an error.
        e.printStackTrace()
        withContext(Dispatchers.Main) { mutableLiveData.value = Resource.error(null, e.message ?: e.toString()) }
    }
}
