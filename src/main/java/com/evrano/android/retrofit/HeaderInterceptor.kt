/*
 * Adds a bearer Authorization header to each outgoing request when a user is stored, then passes
 * the rebuilt request down the OkHttp chain.
 */
package com.evrano.android.retrofit

import android.content.Context
import com.evrano.android.data.account.ApplicationUser
import com.evrano.android.utils.PreferencesUtility
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor constructor(
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val builder: Request.Builder = request.newBuilder()
        // Looked up on every call rather than cached, so the header follows the user stored at
        // that moment; null sends the request unchanged.
        val user: ApplicationUser? = PreferencesUtility.getUser(context)
        user?.let { applicationUser ->
            builder.addHeader("Authorization", "Bearer ${applicationUser.token}")
        }

        return chain.proceed(builder.build())
    }
}
