/*
 * Posts login credentials through AuthApi.login and publishes either the returned ApplicationUser
 * or an error message to a LiveData as a Resource. Only the Main-dispatcher blocks touch the
 * LiveData, so this suspend function may be called from a background dispatcher.
 */
package com.evrano.android.repository

import androidx.lifecycle.MutableLiveData
import com.evrano.android.data.account.ApplicationUser
import com.evrano.android.data.account.Login
import com.evrano.android.retrofit.api.AuthApi
import com.evrano.android.retrofit.response.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun loginRequestCoroutine(
        service: AuthApi,
        login: Login,
        mutableLiveData: MutableLiveData<Resource<ApplicationUser>>
) {
    // Any exception, including a null success body or unparsable error JSON, is printed and
    // reported to observers as an error.
    try {
        val response = service.login(login)
        if (response.isSuccessful) {
            // A successful response yields the user object itself, unlike the registration call,
            // which posts an empty string.
            withContext(Dispatchers.Main) { mutableLiveData.value = Resource.success(response.body()!!) }
        } else {
            val jObjError = JSONObject(response.errorBody()!!.charStream().readText());
            withContext(Dispatchers.Main) { mutableLiveData.value = Resource.error(null, jObjError.getString("Message"))}
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) { mutableLiveData.value = Resource.error(null, e.message ?: e.toString()) }
    }
}
