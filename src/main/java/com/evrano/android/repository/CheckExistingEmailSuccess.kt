/*
 * Publishes the String body of a successful email check as a success Resource.
 */
package com.evrano.android.repository

import androidx.lifecycle.MutableLiveData

import com.evrano.android.retrofit.response.Resource

import retrofit2.Response

internal class CheckExistingEmailSuccess(
    private val liveData: MutableLiveData<Resource<String>>,
    private val response: Response<String>
) {
    operator fun invoke() {
        // A null body throws, which the request's catch then reports as an error.
        liveData.value = Resource.success(response.body()!!)
    }
}
