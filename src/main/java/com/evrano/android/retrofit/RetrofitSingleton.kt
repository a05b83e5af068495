package com.evrano.android.retrofit

import android.content.Context
import com.evrano.android.utils.APP_URL
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit client of the app: the API base of APP_URL, the signed-in user's token on every
 * call (HeaderInterceptor) and Gson for bodies and answers. It belongs to the app's context (a new
 * application, as in each test run, gets its own).
 */
object RetrofitSingleton {
    private var retrofit: Retrofit? = null
    private var appContext: Context? = null

    @JvmStatic
    @Synchronized
    fun getRetrofitInstance(context: Context): Retrofit {
        val app = context.applicationContext
        if (retrofit == null || appContext !== app) {
            retrofit = Retrofit.Builder()
                .baseUrl(APP_URL.BASE_ROUTE_API)
                .client(OkHttpClient.Builder().addInterceptor(HeaderInterceptor(app)).build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            appContext = app
        }
        return retrofit!!
    }
}
