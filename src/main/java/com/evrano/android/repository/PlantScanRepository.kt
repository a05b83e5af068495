/*
 * Sends a photo for plant identification and reports the outcome through LiveData. The caller
 * receives the LiveData at once, already holding a loading Resource, while a coroutine on the IO
 * dispatcher makes the blocking Retrofit call. The response, or any exception, becomes a single
 * success or error Resource, set on the main thread, so observers see loading and then the result.
 */
package com.evrano.android.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrano.android.data.plantScan.PlantScan
import com.evrano.android.retrofit.RetrofitSingleton
import com.evrano.android.retrofit.api.PlantScanApi
import com.evrano.android.retrofit.response.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

//communicates with the backend using retrofit: the plant identification of a photo
class PlantScanRepository(application: Application) {

    private var retrofitInstance: Retrofit = RetrofitSingleton.getRetrofitInstance(application)

    /** Uploads the photo; the LiveData starts at loading and gets the identified species or the error. */
    fun getPlantScanResultResource(file: okhttp3.MultipartBody.Part): LiveData<Resource<PlantScan>> {
        val mutableLiveData = MutableLiveData<Resource<PlantScan>>()
        // setValue must run on the main thread, so this method must be called there.
        mutableLiveData.value = Resource.loading(null)

        val plantScanService = retrofitInstance.create(PlantScanApi::class.java)

        // A fresh scope for each call, tied to no lifecycle, so the request continues even if
        // nobody observes the LiveData.
        CoroutineScope(Dispatchers.IO).launch {
            val result = try {
                val response = plantScanService.scanPlant(file).execute()
                // A successful response may still carry a null body, which becomes the success
                // payload. Otherwise the error text is the error body, or the HTTP status message
                // if there is no body.
                if (response.isSuccessful) Resource.success(response.body())
                else Resource.error(null, response.errorBody()?.string() ?: response.message())
            } catch (e: Exception) {
                // A null exception message becomes the string "null".
                Resource.error(null, e.message.toString())
            }
            // Switching to Main lets the result be set with setValue rather than postValue.
            withContext(Dispatchers.Main) {
                mutableLiveData.value = result
            }
        }

        return mutableLiveData
    }
}
