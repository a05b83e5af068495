/*
 * Turns a parsed JSON error body from a Facebook connect call into an error Resource holding the
 * server's message.
 */
package com.evrano.android.repository

import androidx.lifecycle.MutableLiveData

import com.evrano.android.retrofit.response.Resource

import org.json.JSONObject

internal class FacebookOauthConnectError(
    private val liveData: MutableLiveData<Resource<String>>,
    private val jObjError: JSONObject
) {
    operator fun invoke() {
        // getString throws a JSONException if the "Message" key is absent.
        liveData.value = Resource.error(null, jObjError.getString("Message"))
    }
}
