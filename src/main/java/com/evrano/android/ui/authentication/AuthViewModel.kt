/*
 * Backs the authentication screens by forwarding login, registration, password reset, email checks
 * and social connect or disconnect calls to AuthRepository, and the main garden lookup to
 * HomeRepository, returning their LiveData Resource streams for the UI to observe. Local checks
 * validate password length and postal codes, writing error and hint text straight into the passed
 * view binding. Facebook flow state lives in LiveData fields: an action string set by the UI, and
 * an email/token pair filled by the asynchronous Graph request or reset on sign-out. Google
 * sign-in, revoke and sign-out go through OAuthHelper, and after a successful login the user is
 * stored in preferences and a credential may be saved with Smart Lock.
 */
package com.evrano.android.ui.authentication

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.evrano.android.data.account.ApplicationUser
import com.evrano.android.data.account.Login
import com.evrano.android.data.account.Register
import com.evrano.android.data.account.UserMainGarden
import com.evrano.android.databinding.FragmentRegistrationBinding
import com.evrano.android.databinding.RecyclerViewAuthFragmentRegisterBinding
import com.evrano.android.helper.OAuthHelper
import com.evrano.android.repository.AuthRepository
import com.evrano.android.repository.HomeRepository
import com.evrano.android.retrofit.response.Resource
import com.evrano.android.utils.PreferencesUtility
import com.evrano.android.utils.UiUtils
import com.evrano.android.utils.constants.Country
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.common.api.ResolvableApiException

import java.util.regex.Matcher
import java.util.regex.Pattern

class AuthViewModel(application: Application) : AndroidViewModel(application) {

    private val TAG = "AuthViewModel"
    /**
     * Declared nullable but assigned in init, so the safe calls below always reach the repository
     * object.
     */
    private val authRepository: AuthRepository?
    private val homeRepository: HomeRepository?
    val facebookAuthAction = MutableLiveData<String>()
    /**
     * Holds View visibility constants; processSuccessfulLogin sets it to GONE.
     */
    val progressBarVisibility = MutableLiveData<Int>()
    val toastMessageLogin = MutableLiveData<String>()
    private val oauthHelper : OAuthHelper
    /**
     * Written by the Graph request callback and reset to empty strings by signOutFacebook.
     */
    val facebookOauthTokenEmail = MutableLiveData<FacebookUserData>()

    private val letter: Pattern = Pattern.compile("[a-zA-z]")
    private val oneUpperCase: Pattern = Pattern.compile("[A-Z]")
    private val digit: Pattern = Pattern.compile("[0-9]")
    private val special: Pattern = Pattern.compile("[!#\$%&'()*+,-./:;<=>?@\\[\\]^_`{|}~]")
    /**
     * Used with find(), so it succeeds once any eight consecutive non-line-terminator characters
     * exist: 'abc' gives false, 'abcdefgh' gives true.
     */
    private val minimumLength: Pattern = Pattern.compile(".{8}")

    /**
     * Used with matches(), so the whole code must be exactly five digits here (four for the next
     * two); a leading zero such as '09876' is accepted.
     */
    private val germanyZipCode = "\\d{5}".toRegex()
    private val austriaZipCode = "\\d{4}".toRegex()
    private val switzerlandZipCode = "\\d{4}".toRegex()
    /**
     * Whole-string match of one or more ASCII digits, checked before any country length rule.
     */
    private val hasNumberOnly  = "[0-9]+".toRegex()


    init {
        authRepository = AuthRepository(application)
        homeRepository = HomeRepository(application)
        oauthHelper = OAuthHelper(application)
    }

    fun loginRequest(data: Login): LiveData<Resource<ApplicationUser>>? {
        return authRepository?.loginRequest(data)
    }

    fun forgetPassword(email: String) : LiveData<Resource<String>>?{
        return authRepository?.forgotPasswordRequest(email)
    }

    fun register(data: Register, isSubscribed: Boolean, authType: Int = 0): LiveData<Resource<String>>? {
        return authRepository?.registerRequest(data, isSubscribed, authType)
    }

    fun registerOauth(data: Register, isSubscribed: Boolean, authType: Int = 0): LiveData<Resource<ApplicationUser>>? {
        return authRepository?.registerRequestOauth(data, isSubscribed, authType)
    }

    fun checkExistingEmail(email: String) : LiveData<Resource<String>>?{
        return authRepository?.checkExistingEmail(email)
    }

    fun getUserMainGarden(): LiveData<Resource<UserMainGarden>>?{
        return homeRepository?.getUserMainGarden()
    }

    // All patterns are evaluated, but only the minimum length decides the result.
    fun validPasswordStrength(password: String): Boolean {
        val lettermatch: Matcher = letter.matcher(password)
        val onecaps: Matcher = oneUpperCase.matcher(password)
        val onedigit: Matcher = digit.matcher(password)
        val onespecialSymbol: Matcher = special.matcher(password)
        val laenghtcheck: Matcher = minimumLength.matcher(password)
        lettermatch.find()
        onecaps.find()
        onedigit.find()
        onespecialSymbol.find()

        // An empty password returns false; any password of eight or more characters returns true.
        return laenghtcheck.find()
    }

    /**
     * The binding must be non-null. Blank input only sets the field error; any other input shows
     * the hint and checks digits first, then the country length. Countries other than the three
     * listed just need digits. Example: Germany with '1234' passes the digit check, fails the
     * five-digit pattern and shows the five-digit hint.
     */
    fun isValidateZipCode(selectedCountry: String, binding: RecyclerViewAuthFragmentRegisterBinding?): Boolean {
        val postal=  binding!!.editTextRegisterPostalCode.text.toString()
        return when {
            postal.isBlank() -> {
                binding.editTextRegisterPostalCode.error = "Pflichtfelder"
                false
            }
            else -> {
                binding.tvPostCodeValidationHint.visibility = View.VISIBLE
                when {
                    // Checked first, so '12a45' gets the digits-only message whatever the country.
                    !postal.matches(hasNumberOnly) -> {
                        binding.tvPostCodeValidationHint.text = "Die Postleitzahl darf nur Ziffern enthalten."
                        false
                    }
                    selectedCountry.equals(Country.Germany.value, ignoreCase = true) && !postal.matches(germanyZipCode) -> {
                        binding.tvPostCodeValidationHint.text = "Die Postleitzahl muss 5-stellig sein, z.B. '12345' oder '09876'"
                        false
                    }
                    // && binds tighter than ||, so this reads as (Austria and not four digits) or
                    // (Switzerland and not four digits); both cases share one hint.
                    selectedCountry.equals(Country.Austria.value, ignoreCase = true) && !postal.matches(
                        austriaZipCode
                    ) || (selectedCountry.equals(Country.Switzerland.value, ignoreCase = true) && !postal.matches(
                        switzerlandZipCode
                    )) -> {
                        binding.tvPostCodeValidationHint.text = "Die Postleitzahl muss 4-stellig sein, z.B. '1234' oder '0987'"
                        false
                    }
                    else -> {
                        true
                    }
                }
            }
        }
    }

    /**
     * Same rules and messages as the overload above, applied to a binding that exposes the same
     * postal field and hint views.
     */
    fun isValidateZipCode(selectedCountry: String, binding: FragmentRegistrationBinding?): Boolean {
        val postal =  binding!!.editTextRegisterPostalCode.text.toString()
        return when {
            postal.isBlank() -> {
                binding.editTextRegisterPostalCode.error = "Pflichtfelder"
                false
            }
            else -> {
                binding.tvPostCodeValidationHint.visibility = View.VISIBLE
                when {
                    !postal.matches(hasNumberOnly) -> {
                        binding.tvPostCodeValidationHint.text = "Die Postleitzahl darf nur Ziffern enthalten."
                        false
                    }
                    selectedCountry.equals(Country.Germany.value, ignoreCase = true) && !postal.matches(germanyZipCode) -> {
                        binding.tvPostCodeValidationHint.text = "Die Postleitzahl muss 5-stellig sein, z.B. '12345' oder '09876'"
                        false
                    }
                    selectedCountry.equals(Country.Austria.value, ignoreCase = true) && !postal.matches(
                        austriaZipCode
                    ) || (selectedCountry.equals(Country.Switzerland.value, ignoreCase = true) && !postal.matches(
                        switzerlandZipCode
                    )) -> {
                        binding.tvPostCodeValidationHint.text = "Die Postleitzahl muss 4-stellig sein, z.B. '1234' oder '0987'"
                        false
                    }
                    else -> {
                        true
                    }
                }
            }
        }
    }

    /**
     * Returns the Intent built by OAuthHelper for the caller to launch.
     */
    fun performGoogleSignInServerAuthCode(): Intent {
        return oauthHelper.performGoogleSignInServerAuthCode()
    }

    /**
     * Both arguments are passed to the repository unchanged.
     */
    fun socialOauthLogin(platform: String, code: String): LiveData<Resource<ApplicationUser>>? {
        return authRepository?.socialOauthLoginRequest(platform, code)
    }

    fun appleOauthLogin(token :String): LiveData<Resource<ApplicationUser>>? {
        return authRepository?.appleOauthLoginRequest(token)
    }

    /**
     * Unlike appleOauthLogin, the token may be null and is passed on as is.
     */
    fun appleOauthConnect(token :String?): LiveData<Resource<String>>? {
        return authRepository?.appleOauthConnectRequest(token)
    }

    fun googleOauthConnect(code :String): LiveData<Resource<String>>? {
        return authRepository?.googleOauthConnectRequest(code)
    }

    fun facebookOauthConnect(code :String): LiveData<Resource<String>>? {
        return authRepository?.facebookOauthConnectRequest(code)
    }

    fun removeAuthConnection(authType: Int): LiveData<Resource<String>>? {
        return authRepository?.removeAuthConnection(authType)
    }

    /**
     * Hides the progress bar, stores resource.data as the current user (null is passed on if the
     * resource or its data is null), then refreshes navigation from the subscription state.
     */
    fun processSuccessfulLogin(context: Context, resource: Resource<ApplicationUser>?) {
        progressBarVisibility.value = View.GONE
        PreferencesUtility.setUser(context, resource?.data)
        UiUtils.updateNavBasedOnSubscription(context)
    }

    /**
     * Needs a non-null email in resource.data; the password comes from the login form data, not
     * from the server response. Saving runs asynchronously, and its outcome is only logged or
     * turned into a resolution prompt.
     */
    fun performSmartLock(resource: Resource<ApplicationUser>, data:Login, activity: Activity) {
        val credential = Credential.Builder(resource.data?.email!!)
            .setPassword(data.Password).build()

        // The listener runs once the save finishes; on success it only logs.
        Credentials.getClient(activity)?.save(credential)!!.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d(TAG, "SAVE: OK")
            } else {
                val e = task.exception!!
                if (e is ResolvableApiException) {
                    // Try to resolve the save request. This will prompt the user if
                    // the credential is new.
                    try {
                        // The outcome of the prompt is delivered to the activity's result callback
                        // under request code 101.
                        e.startResolutionForResult(activity, 101)
                    } catch (exception: Exception) {
                        Log.e(TAG, "Failed to send resolution.", exception)
                    }
                } else {
                    // Request has no resolution
                    Log.e(TAG, "Failed to save.")
                }
            }
        }

    }

    /**
     * Logs out of the Facebook SDK, clears the current access token and replaces
     * facebookOauthTokenEmail with an empty pair so that observers see the reset.
     */
    fun signOutFacebook() {
        LoginManager.getInstance().logOut()
        AccessToken.setCurrentAccessToken(null)
        facebookOauthTokenEmail.value = FacebookUserData("","")
    }

    fun revokeAccessGoogle(){
        oauthHelper.revokeAccessGoogle()
    }

    fun signOutGoogle(){
        oauthHelper.signOutGoogle()
    }

    fun setFacebookAuthAction(action: String) {
        facebookAuthAction.value = action
    }

    fun setFacebookOauthTokenEmail(userData: FacebookUserData) {
        facebookOauthTokenEmail.value = userData
    }

    /**
     * Asynchronous: the result arrives later through facebookOauthTokenEmail, pairing the fetched
     * email with tokenValue. A missing email field yields an empty string, while a null jsonObject
     * throws.
     */
    fun getEmailFromGraphRequest(accessToken: AccessToken, tokenValue: String) {
        val request = GraphRequest.newMeRequest(
            accessToken
        ) { jsonObject, _ ->
            val email = jsonObject!!.optString("email", "")
            Log.d("USER_EMAIL", email)
            setFacebookOauthTokenEmail(FacebookUserData(email,tokenValue))
        }
        val parameters = Bundle()
        // Asks for id, name and email, though the callback reads only email.
        parameters.putString("fields", "id,name,email")
        request.parameters = parameters
        request.executeAsync()
    }
}
