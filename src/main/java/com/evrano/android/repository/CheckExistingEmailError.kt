/*
 * Reports a non-success email check as an error Resource whose message holds only the HTTP status,
 * so a 404 response gives "Fehler Response Code: 404".
 */
package com.evrano.android.repository

import androidx.lifecycle.MutableLiveData

import com.evrano.android.retrofit.response.Resource

import retrofit2.Response

internal class CheckExistingEmailError(
    private val liveData: MutableLiveData<Resource<String>>,
    private val response: Response<String>
) {
    operator fun invoke() {
        liveData.value = Resource.error(null, "Fehler Response Code: ${response.code()}")
    }
}
