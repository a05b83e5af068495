/*
 * Sets a login response's body as a success Resource; setValue requires the main thread, and the
 * body must be non-null.
 */
package com.evrano.android.repository

import androidx.lifecycle.MutableLiveData
import com.evrano.android.data.account.ApplicationUser
import com.evrano.android.retrofit.response.Resource
import retrofit2.Response

fun socialOauthLoginSuccess(
    mutableLiveData: MutableLiveData<Resource<ApplicationUser>>,
    response: Response<ApplicationUser>
) {
    mutableLiveData.setValue(Resource.success(response.body()!!))
}
