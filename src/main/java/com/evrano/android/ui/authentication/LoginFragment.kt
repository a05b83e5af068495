/*
 * Runs the sign-in screen: email and password login, a password-reset mode in the same layout, and
 * Google, Facebook and Apple sign-in, each ending in a backend call through the activity-scoped
 * AuthViewModel whose LiveData results are observed with the view lifecycle. Most result handlers
 * follow one pattern: LOADING shows the progress bar, ERROR shows an alert and hides it, and
 * SUCCESS stores the login through processSuccessfulLogin before navigating home. A saved password
 * credential is kept in the companion CREDENTIAL, which prefills the fields on creation and on
 * every resume and is cleared in onDestroy. The activity's toolbar and bottom navigation are
 * hidden in onResume and shown again in onDestroy.
 */
package com.evrano.android.ui.authentication

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.facebook.login.LoginManager
import com.evrano.android.R
import com.evrano.android.data.account.Login
import com.evrano.android.databinding.FragmentLoginBinding
import com.evrano.android.generic.GenericDialog
import com.evrano.android.helper.OAuthHelper
import com.evrano.android.utils.PlatformEnum
import com.evrano.android.utils.PreferencesUtility
import com.evrano.android.utils.Status
import com.evrano.android.ui.MainActivity
import com.evrano.android.utils.UiUtils
import com.evrano.android.utils.NetworkUtils
import com.evrano.android.utils.autoCleared
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider

class LoginFragment : Fragment() {
    private var binding: FragmentLoginBinding by autoCleared()

    private lateinit var mCredentialsClient: CredentialsClient
    private lateinit var mAuth: FirebaseAuth
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private lateinit var authViewModel: AuthViewModel
    private lateinit var oAuthHelper: OAuthHelper
    private lateinit var providerApple: OAuthProvider.Builder

    /**
     * Chooses the branch login() takes: false submits email and password, true sends a reset mail
     * to the address in the reset field. Only the reset confirm button and the resend link set it
     * to true, and only the back arrow sets it back to false.
     */
    private var forgetPassword: Boolean = false
    /**
     * This instance field shadows the companion field of the same name, so every unqualified
     * hasCredentialsRetrieved in this class reads and writes this one, never the companion copy.
     */
    var hasCredentialsRetrieved: Boolean = false
    private var splashRegisterClick: Boolean = false
    private var authType: Int = 0
    internal val TAG = "LoginFragment"

    companion object {
        /**
         * Companion values live as long as the process, not the fragment, so a CREDENTIAL stored
         * by the activity or by an earlier request stays visible to a new instance until onDestroy
         * sets it to null.
         */
        var CREDENTIAL: Credential? = null
        var hasCredentialsRetrieved = false
        /**
         * Gates the credential request in the email focus listener; nothing in this class changes
         * it.
         */
        var hasSavedAccount = true

        /**
         * RC_READ is passed to resolveResult when the user must pick a saved credential;
         * GOOGLE_SIGN_IN is the only code onActivityResult handles.
         */
        const val RC_SAVE = 101
        const val RC_READ = 102
        const val GOOGLE_SIGN_IN = 123
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean returns false when the arguments bundle has no "help" key.
        if (arguments != null) splashRegisterClick = requireArguments().getBoolean("help")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // initialize must run before viewModelObserver and initOnclickListener, because they use
        // authViewModel, mAuth and providerApple, which are lateinit and assigned there; reading
        // them earlier throws UninitializedPropertyAccessException.
        binding = FragmentLoginBinding.inflate(layoutInflater, container, false)
        initialize()
        viewModelObserver()
        initOnclickListener()

        return binding.root
    }

    private fun initialize() {
        oAuthHelper = OAuthHelper(requireActivity().application)

        providerApple = oAuthHelper.setupAppleProvider()

        mAuth = FirebaseAuth.getInstance()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        // Scoped to the activity, so this fragment shares one AuthViewModel instance with the
        // activity and with any other fragment that requests it from the same activity.
        authViewModel = ViewModelProvider(requireActivity()).get(AuthViewModel::class.java)

        // Lets the view model drive the spinner directly; observing with viewLifecycleOwner stops
        // these updates when the view is destroyed.
        authViewModel.progressBarVisibility?.observe(viewLifecycleOwner) { visibility ->
            binding.progressbarFragmentLogin.visibility = visibility
        }

        // Only the root view gets the listener, because hideKeyboard does not walk child views.
        hideKeyboard(binding.root)

        // If credentials were retrieved by the activity, then use those values
        if (CREDENTIAL != null) {
            binding.editTextLoginEmail.setText(CREDENTIAL?.id)
            binding.editTextLoginPassword.setText(CREDENTIAL?.password)
            // Setting the flag stops the focus listener below from requesting credentials for
            // fields that are already filled.
            hasCredentialsRetrieved = true
        }

        mCredentialsClient = Credentials.getClient(requireContext())

        // request for saved password and account credentials
        val request =
            CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .setAccountTypes("https://accounts.google.com", "https://twitter.com")
                .build()

        // The listener ignores the focus argument, so it fires when the email field gains focus
        // and again when it loses it; the three checks stop further requests once a credential is
        // stored. A credential with a non-null account type is skipped by onCredentialRetrieved
        // and leaves both flags unset, so the next focus change requests again.
        binding.editTextLoginEmail.setOnFocusChangeListener { _, _ ->
            if (!hasCredentialsRetrieved && CREDENTIAL == null && hasSavedAccount) {
                mCredentialsClient.request(request)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // Both double-bang operators throw NullPointerException if a
                            // successful task carries no response or no credential.
                            val credential = task.result!!.credential!!
                            onCredentialRetrieved(credential)
                        } else {
                            val e = task.exception
                            // A failure that is neither resolvable nor an ApiException, or a null
                            // exception, is ignored without any feedback.
                            if (e is ResolvableApiException) {
                                // let the user pick a saved credential
                                resolveResult(e, RC_READ)
                            } else if (e is ApiException) {
                                // The user must create an account or sign in manually
                                Log.e("TAG", "Unsuccessful credential request.", e)

                                e.statusCode
                            }
                        }
                    }
            }
        }
    }

    private fun viewModelObserver() {
        // Only tokens longer than one character start a backend login, so an empty or
        // single-character value posted to this LiveData is ignored.
        authViewModel.facebookOauthTokenEmail.observe(viewLifecycleOwner) { data ->
            if (data.token.length > 1) {
                authenticateFacebookOauthBackend(PlatformEnum.FACEBOOK.string, data.token)
            }
        }
    }

    private fun initOnclickListener() {
        // The field is read at click time; it is false here unless the reset confirm button set it
        // and the back arrow has not reset it yet.
        binding.buttonLogin.setOnClickListener { login(forgetPassword) }

        // Switches the same layout into reset mode by swapping the visible blocks and the title;
        // forgetPassword stays false until the confirm button is pressed.
        binding.textViewForgotPassword.setOnClickListener {
            binding.linearLayoutLogin.visibility = View.GONE
            binding.textViewLoginDescription.visibility = View.GONE

            binding.linearLayoutForgotPassword.visibility = View.VISIBLE
            binding.imageViewLoginBackArrow.visibility = View.VISIBLE
            binding.textViewRegistrationTitle.text = context?.resources?.getString(R.string.registerLogin_reset_password)
        }

        binding.buttonRegister.setOnClickListener {
            UiUtils.navigateToFragment(
                R.id.nav_controller_registration,
                requireActivity(),
                true,
                null,
                requireContext(),
                NetworkUtils.isNetworkConnected(requireContext()),
            )
        }

        binding.imageViewLoginBackArrow.setOnClickListener {
            // The back arrow has two roles: in reset mode, with the login block hidden, it
            // restores the login block, description, title and flag; otherwise it leaves the
            // screen through the activity's back handling.
            if (binding.linearLayoutLogin.visibility == View.GONE) {
                forgetPassword = false
                binding.linearLayoutLogin.visibility = View.VISIBLE
                binding.linearLayoutForgotPassword.visibility = View.GONE
                binding.textViewLoginDescription.visibility = View.VISIBLE
                binding.textViewRegistrationTitle.text = context?.resources?.getString(R.string.all_login)
            } else {
                requireActivity().onBackPressed()
            }
        }

        binding.buttonForgotPasswordConfirm.setOnClickListener {
            forgetPassword = true
            this.login(forgetPassword)
        }

        // The small and big button for each provider share one handler, so a change to a provider
        // flow applies to both.
        binding.buttonLoginGoogle.setOnClickListener { initGoogleLogin() }
        binding.buttonLoginFacebook.setOnClickListener { initFacebookLogin() }
        binding.buttonLoginApple.setOnClickListener { initAppleLogin() }

        binding.buttonBigLoginGoogle.setOnClickListener { initGoogleLogin() }
        binding.buttonBigLoginFacebook.setOnClickListener { initFacebookLogin() }
        binding.buttonBigLoginApple.setOnClickListener { initAppleLogin() }

        binding.textViewRegisterNow.setOnClickListener {
            UiUtils.navigateToFragment(
                R.id.nav_controller_registration,
                requireActivity(),
                true,
                null,
                requireContext(),
                NetworkUtils.isNetworkConnected(requireContext()),
            )
        }
    }

    // Hide keyboard when it pops out on the screen
    @SuppressLint("ClickableViewAccessibility")
    private fun hideKeyboard(view: View) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            // Returning false leaves the touch unconsumed, so the view's normal touch handling
            // still runs after the keyboard is hidden.
            view.setOnTouchListener { _, _ ->
                UiUtils.hideKeyboard(requireActivity(), view)
                false
            }
        }
    }

    /**
     * The cast requires the fragment's context to be an Activity; a failing cast or a failing
     * resolution start is caught by the generic catch and only logged. The resolution is started
     * on the activity, so its result reaches the activity's onActivityResult rather than this
     * fragment's.
     */
    internal fun resolveResult(
        rae: ResolvableApiException,
        requestCode: Int,
    ) {
        try {
            rae.startResolutionForResult(context as Activity, requestCode)
        } catch (e: Exception) {
            Log.e("TAG", "Failed to send resolution.", e)
        }
    }

    // Fills in the user ID and password returned from the Smart Lock for Passwords API
    fun onCredentialRetrieved(credential: Credential) {
        // In the Credentials API a null account type marks a password credential; credentials from
        // identity providers carry an account type and are skipped, so only email and password
        // credentials fill the fields and are stored.
        val accountType = credential.accountType

        if (accountType == null) {
            updateLoginFields(credential)

            hasCredentialsRetrieved = true
            CREDENTIAL = credential
        }
    }

    fun updateLoginFields(
        credential: Credential,
    ) {
        hasCredentialsRetrieved = true

        binding.editTextLoginEmail.setText(credential.id)
        binding.editTextLoginPassword.setText(credential.password)
        // Puts the cursor after the email text; an id of 12 characters sets the selection to
        // offset 12.
        binding.editTextLoginEmail.setSelection(credential.id.length)
    }

    /**
     * In login mode a request is built only when both fields are non-blank. In reset mode the
     * address must be non-blank and match isValidEmail; otherwise the field gets an error and
     * nothing is sent.
     */
    private fun login(forgetPassword: Boolean) {
        if (!forgetPassword) {
            if (validateUserInput()) {
                // Any exception thrown while reading the fields or sending the request becomes a
                // long toast, and the spinner is hidden.
                try {
                    val email = binding.editTextLoginEmail.text.toString()
                    val password = binding.editTextLoginPassword.text.toString()
                    val remember = binding.checkBoxRememberMe.isChecked

                    val loginRequest = Login(email, password, remember)
                    loginRequest(loginRequest)
                } catch (e: Exception) {
                    Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show()
                    binding.progressbarFragmentLogin.visibility = View.GONE
                }

            }
        } else {
            val email = binding.editTextForgotPasswordEmail.text.toString()

            if (email.isBlank()) {
                binding.editTextForgotPasswordEmail.error =
                    context?.resources?.getString(R.string.all_required)
            } else if (!isValidEmail(email)) {
                binding.editTextForgotPasswordEmail.error =
                    context?.resources?.getString(R.string.registerLogin_email_not_valid)
            } else {
                forgetPassword(email)
            }
        }
    }

    // Sending login request with email and password
    fun loginRequest(loginData: Login) {
        // The safe call means that when the view model returns null, nothing is observed and the
        // spinner stays unchanged.
        authViewModel.loginRequest(loginData)?.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // SUCCESS stores the login and offers to save the credentials before the
                    // main-garden request starts; navigation happens only inside that nested
                    // observer.
                    authViewModel.processSuccessfulLogin(requireContext(), resource)

                    // propose save credentials
                    authViewModel.performSmartLock(resource, loginData, requireActivity())

                    // Navigation waits until the main garden has been stored in preferences. On
                    // failure the user stays on this screen, is shown the error and the progress
                    // bar is hidden.
                    authViewModel.getUserMainGarden()?.observe(viewLifecycleOwner) { garden ->
                        if (garden.status == Status.SUCCESS) {
                            PreferencesUtility.setUserMainGarden(requireContext(), garden.data)
                            navigateToHome()
                        } else if (garden.status == Status.ERROR) {
                            Log.d(TAG, "Api error: GetUserMainGarden()")
                            UiUtils.displayAlertDialog(requireContext(), garden.message)
                            binding.progressbarFragmentLogin.visibility = View.GONE
                        }
                    }
                }
                Status.ERROR -> {
                    UiUtils.displayAlertDialog(requireContext(), resource.message)
                    binding.progressbarFragmentLogin.visibility = View.GONE
                }
                // The spinner stays visible from LOADING until SUCCESS navigates away or an ERROR
                // hides it.
                Status.LOADING -> binding.progressbarFragmentLogin.visibility = View.VISIBLE
            }
        }
    }

    // Sending request to provide email for password recovery
    fun forgetPassword(email: String) {
        // On SUCCESS the registerLogin_checkSpam text becomes a dialog message whose span can send
        // the mail again.
        authViewModel.forgetPassword(email)?.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    binding.progressbarFragmentLogin.visibility = View.GONE
                    val checkSpam =
                        context?.resources?.getString(R.string.registerLogin_checkSpam)
                    val spannableString = SpannableString(checkSpam)
                    // The span is set before the string is handed to the dialog, so the dialog
                    // shows the message with the link already in it.
                    makeSpannable(spannableString)
                    showCheckEmailDialog(spannableString)
                }
                Status.ERROR -> {
                    UiUtils.displayAlertDialog(requireContext(), resource.message)
                    binding.progressbarFragmentLogin.visibility = View.GONE
                }
                Status.LOADING -> binding.progressbarFragmentLogin.visibility = View.VISIBLE
            }
        }
    }

    // Check if the user has provided email and password
    private fun validateUserInput(): Boolean {
        // Both checks run without short-circuiting, so both fields can show an error at once; two
        // blank fields get two errors and the method returns false.
        var valid = true

        if (binding.editTextLoginEmail.text.toString().isBlank()) {
            binding.editTextLoginEmail.error =
                context?.resources?.getString(R.string.all_required)
            valid = false
        }

        if (binding.editTextLoginPassword.text.toString().isBlank()) {
            binding.editTextLoginPassword.error =
                context?.resources?.getString(R.string.all_required)
            valid = false
        }

        return valid
    }

    private fun initGoogleLogin() {
        // The spinner is hidden again by onActivityResult on sign-in failure, by a backend ERROR,
        // or by onResume when the fragment resumes.
        binding.progressbarFragmentLogin.visibility = View.VISIBLE
        val googleSignUpIntent = authViewModel.performGoogleSignInServerAuthCode()
        // Calling startActivityForResult on the fragment routes the result to this fragment's
        // onActivityResult with GOOGLE_SIGN_IN.
        startActivityForResult(googleSignUpIntent, GOOGLE_SIGN_IN)
    }

    private fun initFacebookLogin() {
        binding.progressbarFragmentLogin.visibility = View.VISIBLE

        // Only the email read permission is requested.
        val PERMISSIONS = listOf("email")

        // The Facebook result is not handled here; a token arriving through
        // facebookOauthTokenEmail is what triggers the backend call in viewModelObserver.
        LoginManager.getInstance().logInWithReadPermissions(requireActivity(), PERMISSIONS)
        // Records false for the Facebook sign-up flag before the login result arrives.
        PreferencesUtility.setIsFacebookSignup(requireContext(), false)
    }

    private fun initAppleLogin() {
        binding.progressbarFragmentLogin.visibility = View.VISIBLE

        // Firebase runs the Apple provider flow in its own activity; success continues in
        // handleAppleLoginSuccess, and the failure listener only logs.
        mAuth.startActivityForSignInWithProvider(requireActivity(), providerApple.build())
            .addOnSuccessListener { authResult ->
                handleAppleLoginSuccess(authResult)
            }
            .addOnFailureListener { e ->
                Log.w(TAG, "activitySignIn:onFailure", e)
            }
    }

    private fun handleAppleLoginSuccess(authResult: AuthResult) {
        // Sign in was successful, authResult.getCredential() should contain an OAuthCredential
        val user = authResult.getUser()
        Log.d(TAG, "activitySignIn:onSuccess:" + user)

        // The nullable cast accepts null but throws ClassCastException if the credential is not an
        // OAuthCredential.
        val credential = authResult.getCredential() as OAuthCredential?
        var idToken: String? = null
        if (credential != null) {
            idToken = credential.getIdToken()
        }
        Log.d(TAG, "activitySignIn: idToken received: " + (idToken != null))

        // Without an ID token the let block is skipped, so nothing is sent to the backend.
        idToken?.let {
            authViewModel.appleOauthLogin(it)?.observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        Log.d(TAG, "login successful")
                        val bundle = Bundle()
                        bundle.putString(FirebaseAnalytics.Param.METHOD, PlatformEnum.APPLE.string)
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
                        Toast.makeText(requireContext(), "Anmeldung erfolgreich", Toast.LENGTH_SHORT).show()
                        authViewModel.processSuccessfulLogin(requireContext(), resource)
                        navigateToHome()
                    }
                    Status.ERROR -> {
                        // Signs out the Firebase user from the provider flow before showing the
                        // registration-required alert.
                        mAuth.signOut()
                        UiUtils.displayAlertDialog(
                            requireContext(),
                            getString(R.string.registration_required_to_login),
                        )
                        binding.progressbarFragmentLogin.visibility = View.GONE
                    }
                    Status.LOADING -> binding.progressbarFragmentLogin.visibility = View.VISIBLE
                }
            }
        }
    }

    // After performing the Google sign in call startActivityForResult, the results of
    // the call are returned to the onActivityResult method
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        Log.d(TAG, "onActivityResult: Handling Sign-In result")
        // Only GOOGLE_SIGN_IN is handled; every other request code reaches only the super call.
        when (requestCode) {
            GOOGLE_SIGN_IN -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
                try {
                    // getResult throws ApiException when sign-in failed or was cancelled, and the
                    // catch then revokes Google access and hides the spinner; the account
                    // double-bang throws NullPointerException, which that catch does not handle.
                    val account = task.getResult(ApiException::class.java)
                    // A null server auth code is passed on, and authenticateGoogleOauthBackend's
                    // let then skips the backend call.
                    authenticateGoogleOauthBackend(PlatformEnum.GOOGLE.string, account!!.getServerAuthCode())

                } catch (e: ApiException) {
                    authViewModel.revokeAccessGoogle()
                    Log.w("AuthViewModel", "Sign-in failed", e)
                    binding.progressbarFragmentLogin.visibility = View.GONE
                }
            }
        }
    }

    private fun authenticateGoogleOauthBackend(
        auth_type: String,
        oAuthToken: String?,
    ) {
        // Sends the server auth code as the social login token; on ERROR Google access is revoked
        // before the alert is shown.
        oAuthToken?.let {
            authViewModel.socialOauthLogin(auth_type, it)?.observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        Log.d(TAG, "login successful")
                        val bundle = Bundle()
                        bundle.putString(FirebaseAnalytics.Param.METHOD, PlatformEnum.GOOGLE.string)
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
                        Toast.makeText(requireContext(), "Anmeldung erfolgreich", Toast.LENGTH_SHORT).show()
                        authViewModel.processSuccessfulLogin(requireContext(), resource)
                        navigateToHome()
                    }
                    Status.ERROR -> {
                        authViewModel.revokeAccessGoogle()
                        UiUtils.displayAlertDialog(
                            requireContext(),
                            getString(R.string.registration_required_to_login),
                        )
                        binding.progressbarFragmentLogin.visibility = View.GONE
                    }
                    Status.LOADING -> {
                        binding.progressbarFragmentLogin.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun authenticateFacebookOauthBackend(
        auth_type: String,
        oAuthAccessAccessToken: String?,
    ) {
        oAuthAccessAccessToken?.let {
            // The return is non-local and leaves authenticateFacebookOauthBackend entirely when
            // the action equals "connect"; a null action compares as false and the login proceeds.
            if (authViewModel.facebookAuthAction.value?.equals("connect") == true) {
                return
            }

            // Observed with the view lifecycle as owner, so this observer stops with the
            // fragment's view. The `!!` throws if socialOauthLogin returns null.
            authViewModel.socialOauthLogin(auth_type, oAuthAccessAccessToken)!!.observe(
                viewLifecycleOwner,
            ) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        Log.d(TAG, "login successful")
                        val bundle = Bundle()
                        bundle.putString(FirebaseAnalytics.Param.METHOD, PlatformEnum.FACEBOOK.string)
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
                        Toast.makeText(requireContext(), "Anmeldung erfolgreich", Toast.LENGTH_SHORT).show()
                        authViewModel.processSuccessfulLogin(requireContext(), resource)
                        // Unlike navigateToHome, this path does not call
                        // UiUtils.updateNavLoginButton; it navigates first and then refreshes the
                        // action bar counters.
                        UiUtils.navigateToFragment(
                            R.id.nav_controller_home,
                            requireActivity(),
                            true,
                            null,
                            requireContext(),
                            NetworkUtils.isNetworkConnected(requireContext()),
                        )
                        (requireActivity() as? MainActivity)?.updateActionBarCounters()
                    }

                    Status.ERROR -> {
                        UiUtils.displayAlertDialog(
                            requireContext(),
                            getString(R.string.registration_required_to_login),
                        )
                        binding.progressbarFragmentLogin.visibility = View.GONE
                    }

                    // LOADING leaves the spinner as initFacebookLogin set it.
                    Status.LOADING -> {
                    }
                }
            }
        }
    }

    fun navigateToHome(args: Bundle? = null) {
        // The navigation login button and the action bar counters are refreshed before navigating
        // home.
        UiUtils.updateNavLoginButton(requireContext())
        (activity as? MainActivity)?.updateActionBarCounters()
        UiUtils.navigateToFragment(
            R.id.nav_controller_home,
            activity,
            true,
            null,
            requireContext(),
            NetworkUtils.isNetworkConnected(requireContext()),
        )
    }

    // Check if email has a correct format
    fun isValidEmail(email: String): Boolean {
        val pattern = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$".toRegex()
        return pattern.matches(email)
    }

    // Makes part of the message clickable to send the recovery email again
    fun makeSpannable(spannableString: SpannableString) {
        // The span covers characters 110 to 120, with the end exclusive, so the checkSpam text
        // must be at least 121 characters long or setSpan throws IndexOutOfBoundsException; if
        // that text changes, these offsets must be moved with it.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Tapping the link resends to the current reset address, running login's blank
                    // and format checks again.
                    forgetPassword = true
                    login(forgetPassword)
                }
            },
            110,
            121,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    // show dialog with custom message after email is sent
    private fun showCheckEmailDialog(spannableString: SpannableString) {
        // Opened only from a successful reset request, with the clickable message built by
        // makeSpannable.
        GenericDialog.Builder(context)
            .setTitle(requireContext().resources.getString(R.string.registerLogin_checkInbox))
            .setTitleAppearance(
                R.color.text_all_gunmetal,
                R.dimen.genericDialog_all_textSize_small,
            )
            .setSpannableMessage(spannableString)
            .setMessageAppearance(
                R.color.text_all_riverBed,
                R.dimen.genericDialog_all_textSize_small,
            )
            .addNewButton(
                R.style.ButtonTransparentStyle,
                requireContext().resources.getString(R.string.all_close),
                R.dimen.genericDialog_all_textSize_small,
            ) { }
            .setButtonOrientation(LinearLayout.VERTICAL)
            .setCancelable(true)
            .generate()
    }

    private fun updateLoginCredentials() {
        // Runs on every resume, so a credential the activity stores in CREDENTIAL after creation
        // still reaches the fields; with CREDENTIAL null nothing changes.
        CREDENTIAL?.run { updateLoginFields(this) }
    }

    override fun onResume() {
        super.onResume()
        updateLoginCredentials()
        // Clears any spinner left visible by a flow that started another activity, such as Google
        // or Apple sign-in, once the fragment resumes.
        binding.progressbarFragmentLogin.visibility = View.GONE

        // hide the activity's toolbar and bottom navigation on the login screen
        try {
            // Each lookup is null-safe, so a missing view or a detached fragment is skipped; the
            // catch covers any other exception and only prints it.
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
        // Clearing the shared credential means the next instance starts without prefilled fields
        // unless the activity sets CREDENTIAL again.
        CREDENTIAL = null

        // show the activity's toolbar and bottom navigation again
        try {
            // Restores the views hidden in onResume; if the fragment is already detached, activity
            // is null and nothing changes.
            activity?.findViewById<View>(R.id.toolbar)?.visibility = View.VISIBLE
            activity?.findViewById<View>(R.id.main_bottomnav)?.visibility = View.VISIBLE
            activity?.findViewById<View>(R.id.image_bottom_navigation_plant_scan)?.visibility =
                View.VISIBLE
            activity?.findViewById<View>(R.id.card_view_toolbar_floating_back_button)?.visibility =
                View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
