/*
 * Asks the auth service for a password reset for an email and posts the result to mutableLiveData
 * on the main thread. Success carries the response body, and a non-2xx reply becomes an error that
 * names the HTTP status code.
 */
package com.evrano.android.repository

import androidx.lifecycle.MutableLiveData
import com.evrano.android.retrofit.api.AuthApi
import com.evrano.android.retrofit.response.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun forgotPasswordRequestCoroutine(
    service: AuthApi,
    email: String?,
    mutableLiveData: MutableLiveData<Resource<String>>
) {
    try {
        val response = service.forgetPassword(email)
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                mutableLiveData.value = Resource.success(response.body()!!)
            }
        } else {
            withContext(Dispatchers.Main) {
                mutableLiveData.value =
                    Resource.error(null, "Fehler Response Code: " + response.code())
            }
        }
    } catch (e: Exception) {
        // When the exception has no message, e.message.toString() produces the text "null".
        withContext(Dispatchers.Main) { mutableLiveData.value = Resource.error(null, e.message.toString()) }
    }
}
