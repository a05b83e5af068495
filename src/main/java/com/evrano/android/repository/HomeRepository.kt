/*
 * Loads the user's main garden via Retrofit and exposes it as LiveData. The caller gets the
 * LiveData at once in a loading state. An IO coroutine then fetches the data and replaces that
 * state with success or error on the main thread.
 */
package com.evrano.android.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrano.android.data.account.UserMainGarden
import com.evrano.android.retrofit.RetrofitSingleton
import com.evrano.android.retrofit.api.HomeApi
import com.evrano.android.retrofit.response.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

//communicates with the backend using retrofit
class HomeRepository(context: Context) {

    /**
     * Built from RetrofitSingleton with the constructor's context.
     */
    private var retrofitInstance : Retrofit = RetrofitSingleton.getRetrofitInstance(context)

    companion object {private val TAG: String = "HomeRepository"}

    fun getUserMainGarden(): LiveData<Resource<UserMainGarden>> {

        val mutableLiveData = MutableLiveData<Resource<UserMainGarden>>()
        // Set synchronously, so observers see loading before the request starts; this requires
        // calling on the main thread.
        mutableLiveData.value = Resource.loading(null)

        val getUserMainGardenService = retrofitInstance.create(HomeApi::class.java)

        // Each call starts its own IO-dispatched scope, keeping the network request off the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = getUserMainGardenService.getUserMainGarden()

                withContext(Dispatchers.Main){
                    mutableLiveData.value = Resource.success(response)
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main){
                    // If the exception has no message, e.message.toString() yields the text
                    // "null".
                    mutableLiveData.value = Resource.error(null, e.message.toString())
                }
            }
        }

        // Returned before the request finishes, still holding the loading value.
        return mutableLiveData
    }
}
