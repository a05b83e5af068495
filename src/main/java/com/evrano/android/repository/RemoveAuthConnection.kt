/*
 * Asks AuthApi to remove the connection for authType and reports the result to a LiveData of
 * String. A success carries the response body, and a failure carries either the JSON "Message" or
 * the exception text.
 */
package com.evrano.android.repository

import androidx.lifecycle.MutableLiveData
import com.evrano.android.retrofit.api.AuthApi
import com.evrano.android.retrofit.response.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun removeAuthConnectionCoroutine(api: AuthApi, authType: Int, mutableLiveData: MutableLiveData<Resource<String>>) {
    try {
        val response = api.removeAuthConnection(authType)
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                mutableLiveData.setValue(Resource.success(response.body()!!))
            }
        } else {
            val jObjError = JSONObject(response.errorBody()!!.charStream().readText())

            withContext(Dispatchers.Main) {
                mutableLiveData.setValue(Resource.error(null, jObjError.getString("Message")))
            }
        }
    } catch (e: Exception) {
        // A failure is passed on to observers as an error.
        e.printStackTrace()
        // postValue queues the update for the main thread, so this path needs no withContext
        // switch.
        mutableLiveData.postValue(Resource.error(null, e.message ?: e.toString()))
    }
}
