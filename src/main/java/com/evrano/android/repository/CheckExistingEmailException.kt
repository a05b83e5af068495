/*
 * Turns an exception from the email check into an error Resource carrying its message.
 */
package com.evrano.android.repository

import androidx.lifecycle.MutableLiveData

import com.evrano.android.retrofit.response.Resource

internal class CheckExistingEmailException(
    private val liveData: MutableLiveData<Resource<String>>,
    private val e: Exception
) {
    operator fun invoke() {
        // A null message becomes the text "null" through toString.
        liveData.value = Resource.error(null, e.message.toString())
    }
}
