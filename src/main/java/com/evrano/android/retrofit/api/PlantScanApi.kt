/*
 * Two ways to post one multipart image to the plant image search endpoint: a Call to enqueue or
 * execute, or a suspend call that returns the parsed PlantScan directly.
 */
package com.evrano.android.retrofit.api

import com.evrano.android.data.plantScan.PlantScan
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface PlantScanApi {

    @Multipart
    @POST("plantsearchimageapi")
    fun scanPlant(
        @Part file: MultipartBody.Part,
    ): Call<PlantScan>

    @Multipart
    @POST("plantsearchimageapi")
    suspend fun scanPlantResource(
        @Part file: MultipartBody.Part,
    ): PlantScan
}
