/*
 * Runs a three-step sign-up screen inside one layout: a form for email, username and password, a
 * location step with country and postal code, and a success panel. The steps switch by toggling
 * three container views under a shared title. Email sign-up goes from the form through
 * registerValidate to the location step, then register and registerRequest call
 * authViewModel.register. Google, Facebook and Apple sign-in can instead fill the form through
 * prepareForSocialSignUp and jump straight to the location step, finishing through
 * authViewModel.registerOauth. The authType field decides which request is sent and whether
 * backing out clears the form, and isEmailAlreadyExists carries the server's taken-email answer
 * into every validation.
 */
package com.evrano.android.ui.authentication

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.facebook.login.LoginManager
import com.evrano.android.R
import com.evrano.android.data.account.Register
import com.evrano.android.databinding.FragmentRegistrationBinding
import com.evrano.android.helper.OAuthHelper
import com.evrano.android.retrofit.response.Resource
import com.evrano.android.utils.NetworkUtils
import com.evrano.android.utils.PlatformEnum
import com.evrano.android.utils.PlatformNumberEnum
import com.evrano.android.utils.PreferencesUtility
import com.evrano.android.utils.SecurityUtils
import com.evrano.android.utils.Status
import com.evrano.android.utils.UiUtils
import com.evrano.android.utils.autoCleared
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider

/**
 * Needs a host activity that provides the back dispatcher, the toolbar and navigation views hidden
 * in onResume, and the AuthViewModel shared through the activity's ViewModelProvider.
 */
class RegistrationFragment : Fragment() {

    companion object {
        /**
         * Request code handed to startActivityForResult by the Google button; onActivityResult
         * parses the sign-in result only when the returned code equals 523.
         */
        const val GOOGLE_SIGN_UP = 523
    }

    /**
     * Assigned in onCreateView. The text watchers are created before the view exists, but they
     * only read it when text changes, so they never touch it early.
     */
    private var binding: FragmentRegistrationBinding by autoCleared()

    private var oAuthHelper: OAuthHelper? = null
    private lateinit var providerApple: OAuthProvider.Builder
    private lateinit var mAuth: FirebaseAuth
    /**
     * initOnClickListeners sets this to Evrano during onCreateView, before the focus listener, the
     * back callback or any button can read it; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var authType: PlatformNumberEnum
    /**
     * Taken from the "help" argument in onCreate and stays false when the fragment has no
     * arguments.
     */
    private var splashRegisterClick = false
    internal val TAG = "RegistrationFragment"
    /**
     * Obtained with requireActivity() as owner, so the same instance is shared with other
     * fragments of that activity and outlives this fragment's view.
     */
    private lateinit var authViewModel: AuthViewModel
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * Starts at false, so the value!! reads in validateUserInput, register and registerValidate
     * never see null. Only checkExistingEmail changes it, and the observer in initialize mirrors
     * it onto the email field.
     */
    internal val isEmailAlreadyExists = MutableLiveData(false)

    // Kept as single instances so that they can be removed again
    private val emailTextWatcher = registrationTextWatcher()
    /**
     * One instance serves both password fields, so an edit in either field reruns validatePassword
     * and the hint colouring.
     */
    private val passwordFieldsTextWatcher = passwordTextWatcher()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            splashRegisterClick = requireArguments().getBoolean("help")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        binding = FragmentRegistrationBinding.inflate(layoutInflater, container, false)



        // Order matters: initialize creates authViewModel and mAuth before viewModelObserver and
        // the click listeners use them, and initOnClickListeners gives authType its first value.
        initialize()
        viewModelObserver()
        initOnClickListeners()



        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Mirrors the back arrow. From the location or success step it returns to the form with
        // its title. From the form itself it leaves for the login graph.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /** true means that the callback is enabled */) {
                override fun handleOnBackPressed() {
                    if (binding.constraintLayoutRegistrationForm.visibility != View.VISIBLE) {
                        binding.textViewRegistrationTitle.visibility = View.VISIBLE
                        binding.constraintLayoutRegistrationForm.visibility = View.VISIBLE
                        binding.constraintLayoutRegistrationLocation.visibility = View.GONE
                        binding.linearLayoutRegistrationSuccess.visibility = View.GONE
                        binding.textViewRegistrationTitle.text =
                            context?.resources?.getString(R.string.registerLogin_create_account)

                        // Email sign-ups keep what the user typed, while social sign-ups drop the
                        // provider email and generated password that prepareForSocialSignUp put
                        // in.
                        if (authType != PlatformNumberEnum.Evrano)
                            clearInputFields()

                    } else {
                        UiUtils.navigateToFragment(
                            R.id.nav_controller_login,
                            requireActivity(),
                            true,
                            null,
                            requireContext(),
                            NetworkUtils.isNetworkConnected(requireContext())
                        )
                    }
                }
            }
        // Tied to viewLifecycleOwner, so the callback stops intercepting back presses once this
        // fragment's view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }


    private fun initialize() {
        oAuthHelper = OAuthHelper(requireActivity().application)
        // The Apple provider builder is prepared once here; the Apple button calls build() on it
        // for every attempt.
        providerApple = oAuthHelper!!.setupAppleProvider()

        mAuth = FirebaseAuth.getInstance()

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        authViewModel = ViewModelProvider(requireActivity())[AuthViewModel::class.java]

        authViewModel.progressBarVisibility.observe(viewLifecycleOwner) { visibility ->
            binding.progressbarFragmentRegistration.visibility = visibility
        }

        // The selected entry's text from R.array.countries is what register sends as the country
        // and what validateLocationInput passes to the view model.
        val dataAdapterLocationTypes = ArrayAdapter(
            requireContext(),
            R.layout.spinner_custom_item,
            context?.resources?.getStringArray(R.array.countries)!!
        )

        binding.spinnerCountry.adapter = dataAdapterLocationTypes

        // Makes links embedded in both privacy policy texts respond to taps.
        binding.textViewPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.textViewPrivacyPolicyLocation.movementMethod = LinkMovementMethod.getInstance()

        manageTextWatchers(true)


        binding.editTextRegistrationEmail.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (authType == PlatformNumberEnum.Evrano && !binding.editTextRegistrationEmail.text.toString().isBlank() && isValidEmail(binding.editTextRegistrationEmail.text.toString())) {

                    if (!hasFocus) {
                        checkExistingEmail(binding.editTextRegistrationEmail.text.toString())
                    }


                }
            }

        // Shows or clears the taken-email error whenever the server's answer changes. The try
        // keeps an exception while setting the error from propagating.
        isEmailAlreadyExists.observe(viewLifecycleOwner) {
            try {
                if (it) {
                    binding.editTextRegistrationEmail.error =
                        context?.resources?.getString(R.string.all_emailAlreadyExists)
                } else {
                    binding.editTextRegistrationEmail.error = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Only the root view gets the keyboard-hiding touch listener.
        hideKeyboard(binding.root)
    }

    private fun initOnClickListeners() {

        // Default type until a social button or the Continue button replaces it.
        setAuthType(PlatformNumberEnum.Evrano)

        binding.imageViewRegistrationBackArrow.setOnClickListener {
            if (binding.constraintLayoutRegistrationForm.visibility != View.VISIBLE) {
                binding.textViewRegistrationTitle.visibility = View.VISIBLE
                binding.constraintLayoutRegistrationForm.visibility = View.VISIBLE
                binding.constraintLayoutRegistrationLocation.visibility = View.GONE
                binding.linearLayoutRegistrationSuccess.visibility = View.GONE
                binding.textViewRegistrationTitle.text =
                    context?.resources?.getString(R.string.registerLogin_create_account)

                if (authType != PlatformNumberEnum.Evrano)
                    clearInputFields()

            } else {

                UiUtils.navigateToFragment(
                    R.id.nav_controller_login,
                    requireActivity(),
                    true,
                    null,
                    requireContext(),
                    NetworkUtils.isNetworkConnected(requireContext())
                )
            }
        }

        binding.textViewHaveAnAccount.setOnClickListener {
            UiUtils.navigateToFragment(
                R.id.nav_controller_login,
                requireActivity(),
                true,
                null,
                requireContext(),
                NetworkUtils.isNetworkConnected(requireContext())
            )
        }

        // Continue only validates and moves to the location step; nothing is sent to the server
        // yet.
        binding.buttonRegistrationContinue.setOnClickListener {
            registerValidate(binding)

        }

        // Confirm on the location step sends the request that matches the current authType.
        binding.buttonRegistrationConfirm.setOnClickListener {
            register(binding)

        }

        // Reached from the confirm-email panel shown after a successful email sign-up.
        binding.buttonRegistrationSuccessOkay.setOnClickListener {
            UiUtils.navigateToFragment(
                R.id.nav_controller_notification_permission,
                requireActivity(),
                true,
                null,
                requireContext(),
                NetworkUtils.isNetworkConnected(requireContext())
            )
        }

        binding.buttonRegistrationGoogle.setOnClickListener {
            // onResume hides the bar again when the sign-in activity returns, and a successful
            // result also hides it through controlVisibilitySocialLogin.
            binding.progressbarFragmentRegistration.visibility = View.VISIBLE

            // The sign-in intent comes from the view model, and its result returns to
            // onActivityResult under GOOGLE_SIGN_UP.
            startActivityForResult(
                authViewModel.performGoogleSignInServerAuthCode(),
                GOOGLE_SIGN_UP
            )


            setAuthType(PlatformNumberEnum.Google)
        }

        binding.buttonRegistrationFacebook.setOnClickListener {
            binding.progressbarFragmentRegistration.visibility = View.VISIBLE

            setAuthType(PlatformNumberEnum.Facebook)
            // This flag gates the facebookOauthTokenEmail observer in viewModelObserver. A
            // Facebook email posted while it is off does not start a sign-up here.
            PreferencesUtility.setIsFacebookSignup(requireContext(), true)

            // Only the email read permission is requested. This fragment picks up the resulting
            // email only through authViewModel.facebookOauthTokenEmail.
            LoginManager.getInstance()
                .logInWithReadPermissions(requireActivity(), listOf("email"))
        }

        binding.buttonRegistrationApple.setOnClickListener {
            binding.progressbarFragmentRegistration.visibility = View.VISIBLE

            setAuthType(PlatformNumberEnum.Apple)
            // Firebase runs the Apple flow in its own activity. On success the credential is cast
            // to OAuthCredential for its ID token, and sign-up continues only when both the token
            // and the user's email are present. A failure is only logged.
            mAuth.startActivityForSignInWithProvider( /* activity= */requireActivity(), providerApple.build()).addOnSuccessListener { authResult ->
                Log.d(TAG, "activitySignIn:onSuccess:${authResult.user}")
                val idToken = (authResult.credential as OAuthCredential?)?.idToken
                val email = authResult.user?.email
                Log.d(TAG, "activitySignIn: idToken received: ${idToken != null}")

                // Check if the idToken is not null before using it
                if (email != null && idToken != null) {
                    prepareForSocialSignUp(email)
                }
            }
                .addOnFailureListener { e ->
                    Log.w(TAG, "activitySignIn:onFailure", e)
                }
        }
    }

    private fun viewModelObserver() {
        authViewModel.facebookOauthTokenEmail.observe(viewLifecycleOwner) {
            if (PreferencesUtility.isFacebookSignup(requireContext()) && it.email.length > 1)
                prepareForSocialSignUp(it.email)

        }
    }


    /**
     * true attaches the email watcher and the shared password watcher, and false removes the same
     * instances. Calls should alternate so a field never carries a watcher twice.
     */
    private fun manageTextWatchers(attachWatcher: Boolean) {

        if (attachWatcher) {
            binding.editTextRegistrationEmail.addTextChangedListener(
                emailTextWatcher
            )
            binding.editTextRegistrationPassword.addTextChangedListener(
                passwordFieldsTextWatcher
            )
            binding.editTextRegistrationConfirmPassword.addTextChangedListener(
                passwordFieldsTextWatcher
            )
        } else {
            binding.editTextRegistrationEmail.removeTextChangedListener(
                emailTextWatcher
            )
            binding.editTextRegistrationPassword.removeTextChangedListener(
                passwordFieldsTextWatcher
            )
            binding.editTextRegistrationConfirmPassword.removeTextChangedListener(
                passwordFieldsTextWatcher
            )
        }

    }

    private fun registrationTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            /**
             * Every edit of the email field reruns validateUserInput, which clears and re-sets the
             * email and username errors. The call inside the log line runs the same validation as
             * well.
             */
            override fun afterTextChanged(s: Editable) {
                Log.d("valide dinge", "afterTextChanged: " + validateUserInput(binding))
                validateUserInput(binding)

            }
        }
    }

    private fun hideKeyboard(view: View) {
        if (view !is EditText) {
            // Returning false leaves the touch unconsumed, so the root still handles it after the
            // keyboard is hidden. EditText views are excluded, so a field never closes the
            // keyboard it needs.
            view.setOnTouchListener(View.OnTouchListener { v: View?, event: MotionEvent? ->
                UiUtils.hideKeyboard(
                    requireActivity(),
                    view
                )
                false
            })
        }
    }

    /**
     * All three checks run before the combined condition, so every field shows its error at once
     * instead of stopping at the first failure. A taken email blocks the request even when the
     * other checks pass.
     */
    private fun register(binding: FragmentRegistrationBinding) {
        val validUserInput = validateUserInput(binding)
        val validPassword = validatePassword(binding)
        val validLocationInput = validateLocationInput(binding)
        if (validUserInput && validPassword!! && validLocationInput!! && !isEmailAlreadyExists.value!!
        ) {

            val email = binding.editTextRegistrationEmail.text.toString()
            val username = binding.editTextRegistrationUsername.text.toString()
            val country = binding.spinnerCountry.selectedItem.toString()
            val zipCode = binding.editTextRegisterPostalCode.text.toString()
            val password = binding.editTextRegistrationPassword.text.toString()
            val passwordConf = binding.editTextRegistrationConfirmPassword.text.toString()
            val newsletterSubscribed = binding.checkBoxSubscribeNewsletter.isChecked


            // Filled from the form are the confirmation, country, email, postal code, password and
            // username; every other slot is passed null.
            val register = Register(
                null,
                passwordConf,
                country,
                email,
                null,
                null,
                null,
                null,
                zipCode,
                password,
                null,
                null,
                null,
                username,
                null
            )

            // authType is Evrano after registerValidate, or the social type set by its button or
            // sign-in result, which decides the request used in registerRequest.
            registerRequest(register, newsletterSubscribed, authType)


        } else {
            Toast.makeText(
                requireContext(),
                R.string.registration_validation_error_try_again,
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    /**
     * Sends the request for an already-validated Register and reacts to each status the returned
     * LiveData emits. Every call adds a new observer bound to viewLifecycleOwner.
     */
    fun registerRequest(
        data: Register,
        isSubscribed: Boolean,
        authtype: PlatformNumberEnum
    ) {


        // Only email sign-ups are checked against the regex here. Any non-Evrano type goes to
        // registerOauth without it, and a Evrano sign-up with an invalid email ends in the error
        // dialog.
        if (isValidEmail(data.Email) && authtype == PlatformNumberEnum.Evrano) {

            authViewModel.register(data, isSubscribed, authtype.platformId)
                ?.observe(viewLifecycleOwner) { resource: Resource<*> ->
                    when (resource.status) {
                        // The email flow ends on the confirm-email panel instead of logging in:
                        // the form is cleared and the success layout is shown.
                        Status.SUCCESS -> {
                            binding.progressbarFragmentRegistration.visibility = View.GONE
                            clearInputFields()
                            showConfirmEmailScreen()
                        }

                        Status.ERROR -> handleRegisterApiErrorProcess(resource)

                        Status.LOADING -> {
                            binding.progressbarFragmentRegistration.visibility = View.VISIBLE

                        }
                    }
                }

        } else if (authtype != PlatformNumberEnum.Evrano) {
            authViewModel.registerOauth(data, isSubscribed, authtype.platformId)
                ?.observe(viewLifecycleOwner) { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            binding.progressbarFragmentRegistration.visibility = View.GONE
                            clearInputFields()
                            // The login is processed before the user's main garden is fetched.
                            // Navigation home waits for that fetch to succeed; any other status
                            // leaves the user here with only a log line.
                            authViewModel.processSuccessfulLogin(requireContext(), resource)
                            authViewModel.getUserMainGarden()?.observe(
                                viewLifecycleOwner
                            ) {
                                if (it.status == Status.SUCCESS) {
                                    PreferencesUtility.setUserMainGarden(
                                        requireContext(),
                                        it.data
                                    )

                                    navigateToHome()

                                } else {
                                    Log.d(TAG, "Api error: GetUserMainGarden()")
                                }
                            }
                            // The toast and the sign-up analytics event fire right after the
                            // garden request starts, without waiting for its answer.
                            val registrationSuccessful =
                                requireContext().getString(R.string.registration_successful)
                            Toast.makeText(
                                requireContext(),
                                registrationSuccessful,
                                Toast.LENGTH_LONG
                            )
                                .show()

                            val bundle = Bundle()
                            // The when picks a PlatformEnum string from authtype for the event's
                            // method parameter.
                            val signUpMethod: String = when (authtype) {
                                PlatformNumberEnum.Facebook -> {
                                    PlatformEnum.FACEBOOK.string
                                }

                                PlatformNumberEnum.Google -> {
                                    PlatformEnum.FACEBOOK.string
                                }

                                PlatformNumberEnum.Apple -> {
                                    PlatformEnum.APPLE.string
                                }

                                else -> ""
                            }
                            bundle.putString(FirebaseAnalytics.Param.METHOD, signUpMethod)
                            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
                        }

                        Status.ERROR -> handleRegisterApiErrorProcess(resource)

                        Status.LOADING -> {
                            binding.progressbarFragmentRegistration.visibility = View.VISIBLE


                        }
                    }
                }
        } else {
            // Reached only for PlatformNumberEnum.Evrano with an email that fails isValidEmail.
            val errorMessage = requireContext().getString(R.string.registerLogin_email_not_valid)
            UiUtils.displayAlertDialog(context, errorMessage)
        }
    }

    /**
     * Shows the server's message, then returns to the form step and empties the email, username
     * and password fields. The postal code and country keep their values.
     */
    private fun handleRegisterApiErrorProcess(resource: Resource<*>) {
        UiUtils.displayAlertDialog(context, resource.message)
        binding.progressbarFragmentRegistration.visibility = View.GONE
        binding.constraintLayoutRegistrationForm.visibility = View.VISIBLE
        binding.constraintLayoutRegistrationLocation.visibility = View.GONE
        binding.textViewRegistrationTitle.text =
            context?.resources?.getString(R.string.registerLogin_create_account)
        clearInputFields()
    }

    fun navigateToHome(
        args: Bundle? = null
    ) {
        // Opens the home graph and passes the current connectivity to the navigation helper.
        UiUtils.navigateToFragment(
            R.id.nav_controller_home,
            activity,
            true,
            null,
            requireContext(),
            NetworkUtils.isNetworkConnected(requireContext())
        )
    }

    /**
     * Switches to the success panel and logs the sign-up with method "email"; its Okay button then
     * leads to the notification permission screen.
     */
    private fun showConfirmEmailScreen() {
        binding.progressbarFragmentRegistration.visibility = View.GONE
        binding.constraintLayoutRegistrationForm.visibility = View.GONE
        binding.constraintLayoutRegistrationLocation.visibility = View.GONE
        binding.linearLayoutRegistrationSuccess.visibility = View.VISIBLE
        binding.textViewRegistrationTitle.text =
            context?.resources?.getString(R.string.registerLogin_registrationSuccess_title)

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.METHOD, "email")
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(
            TAG, "onActivityResult: Handling Sign-In result"
        )
        if (requestCode == GOOGLE_SIGN_UP) {
            val task: Task<GoogleSignInAccount> =
                GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Sign-in was successful, handle the signed-in user
                authType = PlatformNumberEnum.Google
                // getResult throws ApiException for a failed sign-in, which the catch turns into a
                // revoke and a log line.
                val account = task.getResult(ApiException::class.java)!!

                // Get the server auth code
                val serverAuthCode = account.serverAuthCode
                val email = account.email

                // If either the email or the server auth code is missing, nothing further happens
                // and the form stays as it was.
                if (email != null && serverAuthCode != null) {
                    prepareForSocialSignUp(email)
                }

            } catch (e: ApiException) {
                // Sign-in failed
                authViewModel.revokeAccessGoogle()
                Log.w("AuthViewModel", "Sign-in failed", e)
            }
        }
    }

    fun isValidEmail(email: String): Boolean {
        val emailRegex = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$"
        return Regex(emailRegex).matches(email)
    }

    /**
     * Advances the email flow only when both validators pass and the email is not known to be
     * taken. Only then is authType set to Evrano and the location step shown. On failure the
     * validators' errors stay on the fields and the screen does not change.
     */
    private fun registerValidate(binding: FragmentRegistrationBinding) {
        val validUserInput = validateUserInput(binding)
        val validPassword = validatePassword(binding)

        if (validUserInput && validPassword!! && !isEmailAlreadyExists.value!!) {
            authType = PlatformNumberEnum.Evrano
            binding.textViewRegistrationTitle.text =
                context?.resources?.getString(R.string.registerLogin_where_is_garden_located)
            binding.constraintLayoutRegistrationForm.visibility = View.GONE
            binding.constraintLayoutRegistrationLocation.visibility = View.VISIBLE
        }
    }

    /**
     * Only the first failure in the chain is flagged: a blank email, then a blank username, then a
     * username shorter than four characters ("abc" fails, "abcd" passes). The taken-email check
     * runs separately, so it can add its error next to a username error. The email's format is not
     * checked here.
     */
    fun validateUserInput(binding: FragmentRegistrationBinding?): Boolean {
        var valid = true
        resetUserInfoValidations(binding)
        if (binding!!.editTextRegistrationEmail.text.toString().isBlank()) {
            binding.editTextRegistrationEmail.error =
                context?.resources?.getString(R.string.all_required)
            valid = false
        } else if (binding.editTextRegistrationUsername.text.toString().isBlank()) {
            binding.editTextRegistrationUsername.error =
                context?.resources?.getString(R.string.all_required)
            valid = false
        } else if (binding.editTextRegistrationUsername.text.toString().length < 4) {
            valid = false
            binding.editTextRegistrationUsername.error =
                context?.resources?.getString(R.string.all_usernameTooSmall)
        }

        // Check the current LiveData value and update if necessary without a new network call
        if (isEmailAlreadyExists.value!!) {
            binding.editTextRegistrationEmail.error =
                context?.resources?.getString(R.string.all_emailAlreadyExists)
            valid = false
        }

        return valid
    }

    fun checkExistingEmail(email: String): Boolean {
        var valid = false
        // The answer arrives later through the observer. On SUCCESS, data equal to the string
        // "true" posts true and any other data posts false; other statuses leave
        // isEmailAlreadyExists untouched.
        authViewModel.checkExistingEmail(email)?.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS) {
                valid = resource.data.equals(("true"))

                // Use postValue to update LiveData safely from any thread
                isEmailAlreadyExists.postValue(valid)
            }
        }
        return valid
    }

    /**
     * Shows the password hint, clears both password errors and revalidates email and username
     * first. It yields true only when validPasswordStrength accepts the password and the
     * confirmation matches it exactly, so the nullable result is never null. A weak password sets
     * no error here; a mismatch marks the confirmation field.
     */
    private fun validatePassword(binding: FragmentRegistrationBinding): Boolean? {
        var valid = false
        binding.textViewPasswordValidationHint.visibility = View.VISIBLE
        resetPasswordValidations(binding)
        validateUserInput(binding)
        if (authViewModel.validPasswordStrength(binding.editTextRegistrationPassword.text.toString())) {
            if (binding.editTextRegistrationPassword.text.toString() != binding.editTextRegistrationConfirmPassword.text.toString()) {
                binding.editTextRegistrationConfirmPassword.error =
                    context?.getString(R.string.all_passwordDoesNotMatch)
            } else { // Passwords okay
                valid = true
            }
        }

        return valid
    }

    private fun validateLocationInput(binding: FragmentRegistrationBinding): Boolean? {
        // The selected country's text and the whole binding go to the view model, which reads the
        // postal code from there.
        return authViewModel.isValidateZipCode(
            binding.spinnerCountry.selectedItem.toString(),
            binding
        )
    }

    private fun passwordTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                Log.d("valide dinge", "afterTextChanged: " + validatePassword(binding).toString())

                // Recolours the hint by length alone: 7 characters give text_all_jasper and 8 or
                // more give colorPrimary, whatever validPasswordStrength decides.
                if (binding.editTextRegistrationPassword.text.toString().length < 8) {
                    binding.textViewPasswordValidationHint.setTextColor(
                        context?.resources!!.getColor(
                            R.color.text_all_jasper
                        )
                    )
                } else {
                    binding.textViewPasswordValidationHint.setTextColor(
                        context?.resources!!.getColor(
                            R.color.colorPrimary
                        )
                    )
                }
            }
        }
    }

    /**
     * Watchers are detached first so that emptying the fields does not rerun validation and mark
     * blank fields as required, then attached again at the end. The postal code and country
     * selection are left unchanged.
     */
    fun clearInputFields() {
        manageTextWatchers(false)
        binding.editTextRegistrationEmail.setText("")
        binding.editTextRegistrationUsername.setText("")
        binding.editTextRegistrationPassword.setText("")
        binding.editTextRegistrationConfirmPassword.setText("")
        binding.editTextRegistrationEmail.error = null
        binding.editTextRegistrationUsername.error = null
        binding.editTextRegistrationPassword.error = null
        binding.editTextRegistrationConfirmPassword.error = null
        binding.editTextRegistrationEmail.requestFocus()
        manageTextWatchers(true)
    }

    private fun resetUserInfoValidations(binding: FragmentRegistrationBinding?) {
        // A null binding makes this a no-op.
        binding?.editTextRegistrationEmail?.error = null
        binding?.editTextRegistrationUsername?.error = null
    }

    private fun resetPasswordValidations(binding: FragmentRegistrationBinding) {
        binding.editTextRegistrationPassword.error = null
        binding.editTextRegistrationConfirmPassword.error = null
    }

    /**
     * A generated password fills both password fields so validatePassword's match check holds, and
     * the provider email also serves as the username. The setText calls run the attached watchers,
     * so errors are refreshed before the location step opens.
     */
    fun prepareForSocialSignUp(email: String) {
        val strongPassword = SecurityUtils.generateStrongPassword()
        binding.editTextRegistrationPassword.setText(strongPassword)
        binding.editTextRegistrationConfirmPassword.setText(strongPassword)
        binding.editTextRegistrationEmail.setText(email)
        binding.editTextRegistrationUsername.setText(email)
        controlVisibilitySocialLogin()
    }

    private fun controlVisibilitySocialLogin() {
        // Skips the form entirely and opens the location step with the frost-warning title.
        binding.progressbarFragmentRegistration.visibility = View.GONE
        binding.constraintLayoutRegistrationForm.visibility = View.GONE
        binding.constraintLayoutRegistrationLocation.visibility = View.VISIBLE
        binding.textViewRegistrationTitle.text =
            context?.resources?.getString(R.string.registerLogin_do_you_want_frost_warning)
    }

    /**
     * Called by the click listeners; onActivityResult and registerValidate assign authType
     * directly.
     */
    fun setAuthType(newAuthType: PlatformNumberEnum) {
        authType = newAuthType
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, which also clears a spinner left by a social sign-in attempt when
        // its activity returns.
        binding.progressbarFragmentRegistration.visibility = View.GONE
        try {
            // Hides the activity's toolbar, bottom navigation, scan button and floating back
            // button while this screen is shown; the try keeps a failed lookup from propagating.
            activity?.findViewById<View>(R.id.toolbar)?.visibility = View.GONE
            activity?.findViewById<View>(R.id.main_bottomnav)?.visibility = View.GONE
            activity?.findViewById<View>(R.id.image_bottom_navigation_plant_scan)?.visibility =
                View.GONE
            activity?.findViewById<View>(R.id.card_view_toolbar_floating_back_button)?.visibility =
                View.GONE
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Shows the same four activity views that onResume hid.
            activity?.findViewById<View>(R.id.toolbar)?.visibility = View.VISIBLE
            activity?.findViewById<View>(R.id.main_bottomnav)?.visibility = View.VISIBLE
            activity?.findViewById<View>(R.id.image_bottom_navigation_plant_scan)?.visibility =
                View.VISIBLE
            activity?.findViewById<View>(R.id.card_view_toolbar_floating_back_button)?.visibility =

                View.VISIBLE
            isEmailAlreadyExists.removeObservers(this)

        } catch (e: Exception) {

            e.printStackTrace()
        }
    }
}
