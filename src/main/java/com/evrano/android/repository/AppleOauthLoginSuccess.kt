/*
 * Publishes the body of a successful Apple login response as a success Resource holding the
 * ApplicationUser.
 */
package com.evrano.android.repository

import androidx.lifecycle.MutableLiveData

import com.evrano.android.data.account.ApplicationUser
import com.evrano.android.retrofit.response.Resource

import retrofit2.Response

internal class AppleOauthLoginSuccess(
    private val liveData: MutableLiveData<Resource<ApplicationUser>>,
    private val response: Response<ApplicationUser>
) {
    operator fun invoke() {
        // The body must be non-null, or the non-null assertion throws here.
        liveData.value = Resource.success(response.body()!!)
    }
}
