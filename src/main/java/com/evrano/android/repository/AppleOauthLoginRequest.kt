/*
 * Sends an Apple token to the auth API and hands the Retrofit response to AppleOauthLoginSuccess
 * or AppleOauthLoginError, which write into the shared LiveData. Only those writes run on the main
 * dispatcher.
 */
package com.evrano.android.repository

import androidx.lifecycle.MutableLiveData

import com.evrano.android.data.account.ApplicationUser
import com.evrano.android.retrofit.api.AuthApi
import com.evrano.android.retrofit.response.Resource

import kotlin.io.readText

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

@Suppress("BlockingMethodInNonBlockingContext")
internal class AppleOauthLoginRequest(
    private val service: AuthApi,
    private val token: String,
    private val liveData: MutableLiveData<Resource<ApplicationUser>>
) {

    suspend operator fun invoke() {
        try {
            val result = service.loginWithAppleToken(token)
            if (result.isSuccessful) {
                withContext(Dispatchers.Main) {
                    AppleOauthLoginSuccess(liveData, result).invoke()
                }
            } else {
                // A non-success response must carry a JSON error body; a missing body or invalid
                // JSON throws and lands in the catch below.
                val errorStream = result.errorBody()!!.charStream().readText()
                val jObjError = JSONObject(errorStream)
                withContext(Dispatchers.Main) {
                    AppleOauthLoginError(liveData, jObjError).invoke()
                }
            }
        } catch (e: Exception) {
            // Nothing is posted here, so observers see no change when the request or the error
            // parsing fails.
            e.printStackTrace()
        }

    }


}
