/*
 * Submits a registration with its subscription flag and auth type through AuthApi.register, and
 * reports only success or failure to a LiveData as a Resource. Result values are set inside
 * Dispatchers.Main blocks, so the network call itself may run on any dispatcher.
 */
package com.evrano.android.repository

import androidx.lifecycle.MutableLiveData
import com.evrano.android.data.account.Register
import com.evrano.android.retrofit.api.AuthApi
import com.evrano.android.retrofit.response.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun registerRequestCoroutine(
        service: AuthApi,
        register: Register,
        isSubscribed: Boolean,
        authType: Int,
        mutableLiveData: MutableLiveData<Resource<String>>
) {
    try {
        val response = service.register(register, isSubscribed, authType)
        if (response.isSuccessful) {
            // The response body is ignored and an empty string marks success, so observers must
            // check the status rather than the data.
            withContext(Dispatchers.Main) { mutableLiveData.value = Resource.success("") }
        } else {
            // A failed response must carry a JSON object with a "Message" string, or the catch
            // below reports the JSONException as the error.
            val jObjError = JSONObject(response.errorBody()!!.charStream().readText());
            withContext(Dispatchers.Main) { mutableLiveData.value = Resource.error(null, jObjError.getString("Message"))}
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) { mutableLiveData.value = Resource.error(null, e.message ?: e.toString()) }
    }
}
