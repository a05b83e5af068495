/*
 * Turns a parsed JSON error body from a failed Apple login into an error Resource on the observed
 * LiveData.
 */
package com.evrano.android.repository

import androidx.lifecycle.MutableLiveData

import com.evrano.android.data.account.ApplicationUser
import com.evrano.android.retrofit.response.Resource

import org.json.JSONObject

internal class AppleOauthLoginError(
    private val liveData: MutableLiveData<Resource<ApplicationUser>>,
    private val jObjError: JSONObject
) {
    operator fun invoke() {
        // Setting value directly needs the main thread, which AppleOauthLoginRequest switches to
        // before calling this.
        liveData.value = Resource.error(null, jObjError.getString("Message"))
    }
}
