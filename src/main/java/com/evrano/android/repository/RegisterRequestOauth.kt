/*
 * Sends an OAuth registration through AuthApi and reports the outcome to a LiveData as a Resource:
 * a successful body as success, otherwise the "Message" field of the JSON error body as an error.
 * Each setValue is wrapped in the main dispatcher because LiveData.setValue must run on the main
 * thread.
 */
package com.evrano.android.repository

import androidx.lifecycle.MutableLiveData
import com.evrano.android.data.account.ApplicationUser
import com.evrano.android.data.account.Register
import com.evrano.android.retrofit.api.AuthApi
import com.evrano.android.retrofit.response.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun registerRequestOauthCoroutine(
    api: AuthApi,
    register: Register,
    isSubscribed: Boolean,
    authType: Int,
    mutableLiveData: MutableLiveData<Resource<ApplicationUser>>,
) {
    try {
        val response = api.registerOauth(register, isSubscribed, authType)
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                mutableLiveData.setValue(Resource.success(response.body()!!))
            }
        } else {
            // An error body that is not JSON or lacks "Message" throws here, so the catch block
            // reports it instead.
            val jObjError = JSONObject(response.errorBody()!!.charStream().readText())

            withContext(Dispatchers.Main) {
                mutableLiveData.setValue(Resource.error(null, jObjError.getString("Message")))
            }
        }
    } catch (e: Exception) {
        // Any failure is printed and posted to mutableLiveData as an error.
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            mutableLiveData.setValue(Resource.error(null, e.message ?: e.toString()))
        }
    }
}
