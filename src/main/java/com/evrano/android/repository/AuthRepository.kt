/*
 * Wraps the account and sign-in endpoints of AuthApi in methods that each return a new LiveData,
 * so callers can observe one request from start to finish. Each method runs the same way on the
 * calling thread: it creates the LiveData, sets it to loading, builds an AuthApi from the shared
 * Retrofit instance, starts a coroutine on Dispatchers.IO and returns the LiveData at once. The
 * coroutine later replaces the loading value with a success or an error. Because the first value
 * is set directly, every public method must be called on the main thread.
 */
package com.evrano.android.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrano.android.data.account.ApplicationUser
import com.evrano.android.data.account.Login
import com.evrano.android.data.account.Register
import com.evrano.android.retrofit.RetrofitSingleton
import com.evrano.android.retrofit.api.AuthApi
import com.evrano.android.retrofit.response.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit

class AuthRepository(context: Context) {

    /**
     * Fetched once when the repository is built; the context is used only for this lookup and is
     * not stored.
     */
    private var retrofitInstance: Retrofit = RetrofitSingleton.getRetrofitInstance(context)


    companion object {
        private val TAG = AuthRepository::class.java.simpleName
    }


    /**
     * The caller sees loading first; the final success or error is set later by
     * loginRequestCoroutine, which receives this same LiveData.
     */
    fun loginRequest(data: Login): LiveData<Resource<ApplicationUser>> {
        val liveData = MutableLiveData<Resource<ApplicationUser>>()
        // Uses setValue, not postValue, so observers get the loading state before the method
        // returns; this call fails off the main thread.
        liveData.value = Resource.loading(null)

        // Builds a fresh API proxy on every call instead of keeping one in a field.
        val apiRequest = retrofitInstance.create(AuthApi::class.java)
        // The launched job is not stored, so the returned LiveData is the caller's only handle on
        // the outcome.
        CoroutineScope(Dispatchers.IO).launch {
            loginRequestCoroutine(apiRequest, data, liveData)
        }

        return liveData
    }

    fun socialOauthLoginRequest(
        platform: String,
        code: String
    ): LiveData<Resource<ApplicationUser>> {
        val liveData = MutableLiveData<Resource<ApplicationUser>>()
        liveData.value = Resource.loading(null)

        val apiRequest = retrofitInstance.create(AuthApi::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            socialOauthLoginRequestCoroutine(
                apiRequest,
                platform,
                code,
                liveData
            )
        }

        return liveData
    }

    /**
     * Unlike most methods here, the request and its result handling are written inline rather than
     * passed to a separate coroutine helper.
     */
    fun appleOauthLoginRequest(token: String): LiveData<Resource<ApplicationUser>> {
        val liveData = MutableLiveData<Resource<ApplicationUser>>()
        liveData.value = Resource.loading(null)

        val apiRequest = retrofitInstance.create(AuthApi::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response: Response<ApplicationUser> = apiRequest.loginWithAppleToken(token)

                if (response.isSuccessful) {
                    // LiveData values must be set on the main thread, so the result is moved there
                    // from the IO thread.
                    withContext(Dispatchers.Main) {
                        // An empty success body makes this throw, and the catch below posts it as
                        // an error.
                        liveData.value = Resource.success(response.body()!!)
                    }
                } else {
                    // The error body is read as JSON with a "Message" field; a non-JSON body or a
                    // missing field throws into the catch below, which posts an error.
                    val jObjError = JSONObject(response.errorBody()!!.charStream().readText())
                    // Example: a failed response whose body is {"Message":"Invalid token"} puts
                    // Resource.error with "Invalid token" into the LiveData.
                    withContext(Dispatchers.Main) {
                        liveData.value = Resource.error(null, jObjError.getString("Message"))
                    }
                }
            } catch (e: Exception) {
                // Every failure, network or parsing, ends here and is posted as an error.
                e.printStackTrace()
                // If the exception has no message, its toString() is used, so the error text is
                // never null.
                withContext(Dispatchers.Main) { liveData.value = Resource.error(null, e.message ?: e.toString()) }
            }
        }

        return liveData
    }

    /**
     * The token may be null and is passed to connectWithApple unchanged, together with a fixed
     * string as the second argument.
     */
    fun appleOauthConnectRequest(token: String?): LiveData<Resource<String>> {
        val liveData = MutableLiveData<Resource<String>>()
        liveData.value = Resource.loading(null)

        val apiRequest = retrofitInstance.create(AuthApi::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response: Response<String> =
                    apiRequest.connectWithApple(token, "evrano.de/einstellungen")

                // The steps match appleOauthLoginRequest, but a success carries the String body
                // rather than a user.
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        liveData.value = Resource.success(response.body()!!)
                    }
                } else {
                    val jObjError = JSONObject(response.errorBody()!!.charStream().readText())
                    withContext(Dispatchers.Main) {
                        liveData.value = Resource.error(null, jObjError.getString("Message"))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) { liveData.value = Resource.error(null, e.message ?: e.toString()) }
            }
        }

        return liveData
    }

    /**
     * Only the IO launch happens here; googleOauthConnectRequestCoroutine is given the LiveData
     * and sets its final value.
     */
    fun googleOauthConnectRequest(code: String): LiveData<Resource<String>> {
        val liveData = MutableLiveData<Resource<String>>()
        liveData.value = Resource.loading(null)

        val apiRequest = retrofitInstance.create(AuthApi::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            googleOauthConnectRequestCoroutine(apiRequest, code, liveData)
        }

        return liveData
    }

    /**
     * Follows the same pattern as the Google connect call, but uses the Facebook coroutine helper.
     */
    fun facebookOauthConnectRequest(code: String): LiveData<Resource<String>> {
        val liveData = MutableLiveData<Resource<String>>()
        liveData.value = Resource.loading(null)

        val apiRequest = retrofitInstance.create(AuthApi::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            facebookOauthConnectRequestCoroutine(apiRequest, code, liveData)
        }

        return liveData
    }

    /**
     * authType is passed through as an Int to removeAuthConnectionCoroutine without any checks
     * here.
     */
    fun removeAuthConnection(
        authType: Int
    ): LiveData<Resource<String>> {
        val liveData = MutableLiveData<Resource<String>>()
        liveData.value = Resource.loading(null)

        val apiRequest = retrofitInstance.create(AuthApi::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            removeAuthConnectionCoroutine(apiRequest, authType, liveData)
        }

        return liveData
    }

    /**
     * Returns a String resource; the final value comes from forgotPasswordRequestCoroutine.
     */
    fun forgotPasswordRequest(email: String): LiveData<Resource<String>> {
        val liveData = MutableLiveData<Resource<String>>()
        liveData.value = Resource.loading(null)

        val apiRequest = retrofitInstance.create(AuthApi::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            forgotPasswordRequestCoroutine(apiRequest, email, liveData)
        }

        return liveData
    }

    /**
     * isSubscribed and authType are passed to the coroutine unchanged, along with the registration
     * data.
     */
    fun registerRequest(data: Register, isSubscribed: Boolean, authType: Int): LiveData<Resource<String>> {
        val liveData = MutableLiveData<Resource<String>>()
        liveData.value = Resource.loading(null)

        val apiRequest = retrofitInstance.create(AuthApi::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            registerRequestCoroutine(apiRequest, data, isSubscribed, authType, liveData)
        }

        return liveData
    }

    /**
     * Takes the same inputs as registerRequest, but its result type is ApplicationUser instead of
     * String.
     */
    fun registerRequestOauth(
        data: Register,
        isSubscribed: Boolean,
        authType: Int
    ): LiveData<Resource<ApplicationUser>> {
        val liveData = MutableLiveData<Resource<ApplicationUser>>()
        liveData.value = Resource.loading(null)

        val apiRequest = retrofitInstance.create(AuthApi::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            registerRequestOauthCoroutine(apiRequest, data, isSubscribed, authType, liveData)
        }

        return liveData
    }

    fun checkExistingEmail(email: String): LiveData<Resource<String>> {
        val liveData = MutableLiveData<Resource<String>>()
        liveData.value = Resource.loading(null)

        val apiRequest = retrofitInstance.create(AuthApi::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            // Builds a CheckExistingEmailRequest and calls it straight away with invoke(), inside
            // the IO coroutine.
            CheckExistingEmailRequest(apiRequest, email, liveData)()
        }

        return liveData
    }


}
