/*
 * Posts the response body as a success; callers must be on the main thread, and a null body throws
 * NullPointerException.
 */
package com.evrano.android.repository

import androidx.lifecycle.MutableLiveData
import com.evrano.android.retrofit.response.Resource
import retrofit2.Response

fun googleOauthConnectSuccess(
    mutableLiveData: MutableLiveData<Resource<String?>>,
    response: Response<String?>
) {
    mutableLiveData.value = Resource.success(response.body()!!)
}
