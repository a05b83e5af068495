/*
 * Posts a suggested plant as multipart: the image as a file part plus named text fields, each a
 * RequestBody the caller builds, returning a Call<String> to enqueue or execute.
 */
package com.evrano.android.retrofit.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface PlantSuggestApi {

    @Multipart
    @POST("AccountAPI/AddPlant")
    fun addPlant(
        @Part image: MultipartBody.Part,
        @Part("imageTitle") imageTitle: RequestBody,
        @Part("name") name: RequestBody,
        @Part("ignoreMatches") ignoreMatches: RequestBody,
        @Part("known") known: RequestBody,
        @Part("isAuthor") isAuthor: RequestBody,
        @Part("searchResult") searchResult: RequestBody
    ): Call<String>

}
