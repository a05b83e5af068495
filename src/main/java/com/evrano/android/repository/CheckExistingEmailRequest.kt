/*
 * Calls the auth API's checkExistingEmail and passes the Response to the success, error or
 * exception handler, each of which sets the shared LiveData.
 */
package com.evrano.android.repository

import androidx.lifecycle.MutableLiveData

import com.evrano.android.retrofit.api.AuthApi
import com.evrano.android.retrofit.response.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("BlockingMethodInNonBlockingContext")
internal class CheckExistingEmailRequest(
    private val service: AuthApi,
    private val email: String,
    private val liveData: MutableLiveData<Resource<String>>,
) {
    suspend operator fun invoke() {
        try {
            val result = service.checkExistingEmail(email)
            // LiveData.value may only be set on the main thread, so the whole branch runs on the
            // Main dispatcher.
            withContext(Dispatchers.Main) {
                if (result.isSuccessful) {
                    CheckExistingEmailSuccess(liveData, result).invoke()
                } else {
                    CheckExistingEmailError(liveData, result).invoke()
                }
            }
        } catch (e: Exception) {
            // Network or conversion failures also post an error Resource, so observers are told of
            // failures too.
            withContext(Dispatchers.Main) {
                CheckExistingEmailException(liveData, e).invoke()
            }
        }

    }


}
