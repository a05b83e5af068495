/*
 * Retrofit declarations for the account endpoints: email check, password reset, email and OAuth
 * login and registration, and linking or unlinking Apple, Facebook and Google sign-in. Calls that
 * yield a session return Response<ApplicationUser> and the rest return Response<String>. Because
 * each is wrapped in Response, error status codes do not throw, so callers must check isSuccessful
 * themselves.
 */
package com.evrano.android.retrofit.api

import com.evrano.android.data.account.ApplicationUser
import com.evrano.android.data.account.Login
import com.evrano.android.data.account.Register
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthApi {

    @GET("AccountAPI/checkemail")
    suspend fun checkExistingEmail(
        @Query("email") email: String
    ): Response<String>

    @POST("AccountAPI/oauth/apple/addauth")
    suspend fun connectWithApple(
        @Query("token") token: String?,
        @Query("redirecturi") redirecturi: String
    ): Response<String>

    @POST("AccountAPI/oauth/facebook/addauth")
    suspend fun connectWithFacebook(
        @Query("code") code: String,
        @Query("androidLogin") androidLogin: Boolean = true,
        @Query("redirecturi") redirecturi: String
    ): Response<String>

    @POST("AccountAPI/oauth/google/addauth")
    suspend fun connectWithGoogle(
        @Query("code") code: String?,
        @Query("redirecturi") redirecturi: String
    ): Response<String>

    /**
     * Sent as a form field named Email rather than as a JSON body, unlike login and register.
     */
    @FormUrlEncoded
    @POST("AccountAPI/forgot")
    suspend fun forgetPassword(
        @Field("Email") email: String?
    ): Response<String>

    @POST("AccountAPI/login/true")
    suspend fun login(
        @Body login: Login
    ): Response<ApplicationUser>

    @POST("AccountAPI/oauth/applelogin")
    suspend fun loginWithAppleToken(
        @Query("token") token: String,
        @Query("login") login: Boolean = true
    ): Response<ApplicationUser>

    /**
     * Same URL as registerOauth; the two differ only in how the reply body is parsed, a String
     * here and an ApplicationUser there.
     */
    @POST("AccountAPI/register/true/{subscriptionBool}")
    suspend fun register(
        @Body login: Register,
        @Path("subscriptionBool")subscriptionBool : Boolean,
        @Query("authtype")authType: Int = 0
    ): Response<String>

    @POST("AccountAPI/register/true/{subscriptionBool}")
    suspend fun registerOauth(
        @Body login: Register,
        @Path("subscriptionBool")subscriptionBool : Boolean,
        @Query("authtype")authType: Int = 0
    ): Response<ApplicationUser>

    @POST("AccountAPI/oauth/removeauth")
    suspend fun removeAuthConnection(
        @Query("authtype") authType: Int
    ): Response<String>


    /**
     * platform fills the path segment, so one method serves each provider name the server accepts
     * under AccountAPI/oauth; androidLogin defaults to true.
     */
    @GET("AccountAPI/oauth/{platform}")
    suspend fun socialOauthLogin(
        @Path("platform") platform: String,
        @Query("code") code: String,
        @Query("login") login: Boolean,
        @Query("redirecturi") redirecturi: String,
        @Query("androidLogin") androidLogin: Boolean = true
    ): Response<ApplicationUser>
}
