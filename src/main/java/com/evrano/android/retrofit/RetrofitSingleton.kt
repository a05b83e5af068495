package com.evrano.android.retrofit

import android.content.Context
import com.evrano.android.utils.APP_URL
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit client of the app: the API base of APP_URL, the signed-in user's token on every
 * call (HeaderInterceptor) and Gson for bodies and answers.
 */
object RetrofitSingleton {
    private var retrofit: Retrofit? = null

    @JvmStatic
    @Synchronized
    fun getRetrofitInstance(context: Context): Retrofit {
        return retrofit ?: Retrofit.Builder()
            .baseUrl(APP_URL.BASE_ROUTE_API)
            .client(OkHttpClient.Builder().addInterceptor(HeaderInterceptor(context.applicationContext)).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .also { retrofit = it }
    }
}
