/*
 * Posts an error Resource carrying the JSON object's "Message" field; getString throws
 * JSONException when that key is absent.
 */
package com.evrano.android.repository

import androidx.lifecycle.MutableLiveData
import com.evrano.android.retrofit.response.Resource
import org.json.JSONObject

fun googleOauthConnectError(
    mutableLiveData: MutableLiveData<Resource<String?>>,
    jObjError: JSONObject
) {
    val errorString = jObjError.getString("Message")
    mutableLiveData.value = Resource.error(null, errorString)
}
