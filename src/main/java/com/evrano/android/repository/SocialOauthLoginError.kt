/*
 * Sets the "Message" field of a login JSON error as an error Resource; setValue requires the main
 * thread.
 */
package com.evrano.android.repository

import androidx.lifecycle.MutableLiveData
import com.evrano.android.data.account.ApplicationUser
import com.evrano.android.retrofit.response.Resource
import org.json.JSONObject

fun socialOauthLoginError(
    mutableLiveData: MutableLiveData<Resource<ApplicationUser>>,
    jObjError: JSONObject
) {
    mutableLiveData.setValue(Resource.error(null, jObjError.getString("Message")))
}
