/*
 * Drives the login screen: email and password login, a forgot-password reset, and Google, Facebook
 * and Apple sign-in, each handed to AuthViewModel and followed by navigation home on success.
 * Saved passwords are requested through the Google Credentials API when the email field changes
 * focus, then cached in the companion CREDENTIAL, which onResume copies back into the fields and
 * onDestroy clears. Backend calls return LiveData carrying a LOADING, SUCCESS or ERROR status;
 * they are observed on the view lifecycle and drive the shared progress bar. Google sign-in
 * returns through onActivityResult under GOOGLE_SIGN_IN, Facebook through the view model's
 * facebookOauthTokenEmail, and Apple through Firebase task listeners.
 */
package com.evrano.android.ui.authentication

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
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
import com.evrano.android.utils.NetworkUtils
import com.evrano.android.utils.PlatformEnum
import com.evrano.android.utils.PreferencesUtility
import com.evrano.android.utils.Status
import com.evrano.android.utils.UiUtils
import com.evrano.android.utils.autoCleared
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.IdentityProviders
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider

/**
 * The host activity must hold the AuthViewModel, because the view model is scoped to
 * requireActivity() and the Facebook token reaches this screen only through it.
 */
class LoginFragmentNew : Fragment() {

    // components
    private lateinit var authViewModel: AuthViewModel
    val TAG = "LoginFragmentNew"
    /**
     * Assigned in onCreateView; every observer that touches it is bound to viewLifecycleOwner, so
     * none of them run after the view is gone.
     */
    private var binding by autoCleared<FragmentLoginBinding>()
    private var authType = 0

    private lateinit var mAuth : FirebaseAuth

    /**
     * Chooses the branch that login() takes: false for email and password login, true for the
     * reset request. Each button and the resend span set it just before calling login.
     */
    private var forgetPassword = false
    /**
     * Read from the boolean "help" argument in onCreate; it stays false when the fragment has no
     * arguments.
     */
    private var splashRegisterClick = false
    private lateinit var oAuthHelper:OAuthHelper

    /**
     * Companion state outlives a single fragment instance, so a credential read by one instance is
     * still visible to the next until onDestroy clears CREDENTIAL.
     */
    companion object{
        const val RC_SAVE = 101
         /**
          * Request code passed to resolveResult when a credential read needs the user to choose.
          */
         const val RC_READ = 102
        /**
         * Set only for credentials without an account type, in onCredentialRetrieved. While it is
         * non-null, the focus listener sends no new request, and initialize and onResume copy it
         * into the fields.
         */
        var CREDENTIAL :Credential? = null
        /**
         * The single request code that onActivityResult acts on.
         */
        const val GOOGLE_SIGN_IN = 123
        var hasCredentialsRetrieved = false
        /**
         * Gates the credential request together with the two checks beside it; this class only
         * reads it, and it starts true.
         */
        var hasSavedAccount= true
    }
    /**
     * Per-instance flag, set once the fields have been filled from a credential; while it is true
     * the focus listener skips the request.
     */
    private var hasRetrievedCredentials = false
    private lateinit var mCredentialsClient: CredentialsClient

    /**
     * Built once in initialize; build() is called again on every Apple attempt.
     */
    private lateinit var providerApple : OAuthProvider.Builder


    /**
     * Lets a caller mark this instance as filled, which stops the focus listener from requesting
     * credentials.
     */
    fun setHasCredentialsRetrieved(hasRetrievedCredentials:Boolean) {
       this.hasRetrievedCredentials = hasRetrievedCredentials
    }

    fun getHasCredentialsRetrieved(): Boolean {
        return hasRetrievedCredentials
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(arguments != null){
            // getBoolean returns false when the "help" key is absent.
            splashRegisterClick=requireArguments().getBoolean("help")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentLoginBinding.inflate(layoutInflater, container, false)
        // initialize must run before viewModelObserver, because authViewModel is a lateinit
        // assigned inside initialize.
        initialize()
        viewModelObserver()
        initOnclickListener()
        return binding.root
    }

    private fun initialize(){

        oAuthHelper= OAuthHelper(requireActivity().application)
        providerApple=oAuthHelper.setupAppleProvider()
        mAuth = FirebaseAuth.getInstance()


        // Scoped to the activity, so this fragment shares the same AuthViewModel instance with
        // anything else that uses that activity as owner.
        authViewModel = ViewModelProvider(requireActivity()).get(AuthViewModel::class.java)

        // initialize ProgressBar visibility observer
        authViewModel.progressBarVisibility?.observe(viewLifecycleOwner
        ) { visibility: Int ->
            binding.progressbarFragmentLogin.visibility = visibility
        }

        // hide keyboard on outerclick
        hideKeyboard(binding.root)

        // Request credentials
        if (CREDENTIAL !=null){
            // A credential cached by an earlier instance is restored directly, and the flag below
            // stops the focus listener from asking again.
            binding.editTextLoginEmail.setText(CREDENTIAL?.id)

            binding.editTextLoginPassword.setText(CREDENTIAL?.password)
            hasRetrievedCredentials=true
        }
        mCredentialsClient = Credentials.getClient(requireContext())

        // Asks for saved passwords plus Google and Twitter accounts. onCredentialRetrieved ignores
        // every credential that has an account type, so only a password can fill the form.
        val request = CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .setAccountTypes(IdentityProviders.GOOGLE,IdentityProviders.TWITTER)
            .build()
        // hasFocus is not checked, so the listener runs on both gaining and losing focus; the
        // guard stops repeat requests once a credential has been applied.
        binding.editTextLoginEmail.setOnFocusChangeListener { v, hasFocus ->
            if (!hasRetrievedCredentials && CREDENTIAL == null && hasSavedAccount){
                mCredentialsClient.request(request).addOnCompleteListener(
                    OnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // A single matching credential comes back directly, without any UI.
                            onCredentialRetrieved(task.result!!.credential)
                            return@OnCompleteListener
                        }
                        val exception = task.exception
                        // A resolvable failure means a Play services screen must be shown to the
                        // user before a credential can be returned.
                        if (exception is ResolvableApiException) {
                            // let the user resolve the read request
                            resolveResult(exception, RC_READ)
                        } else if (exception is ApiException) {
                            // Other API failures are only logged. The guard still passes
                            // afterwards, so the next focus change sends the request again.
                            Log.e("TAG", "Unsuccessful credential request.", exception)
                            exception.statusCode
                        }
                    })

            }

        }

    }

    private fun viewModelObserver(){
        // Runs backend login for each token posted while the view exists; a token of length 0 or 1
        // is ignored.
        authViewModel.facebookOauthTokenEmail.observe(viewLifecycleOwner){
            if(it.token.length > 1)
                authenticateFacebookOauthBackend(PlatformEnum.FACEBOOK.string , it.token)
        }
    }
    private fun initOnclickListener(){

        // The login and confirm buttons share login(): this one passes false for the password
        // path, and the confirm button passes true for the reset path.
        binding.buttonLogin.setOnClickListener{
            forgetPassword = false
            login(forgetPassword)
        }

        // Forgot password swaps layouts inside this same fragment without navigating; the back
        // arrow undoes the swap.
        binding.textViewForgotPassword.setOnClickListener{
            // hide the user login views
            binding.linearLayoutLogin.visibility=View.GONE
            binding.textViewLoginDescription.visibility=View.GONE
            // display the forget password views
            binding.linearLayoutForgotPassword.visibility=View.VISIBLE
            binding.imageViewLoginBackArrow.visibility=View.VISIBLE
            binding.textViewRegistrationTitle.text = context?.resources?.getString(R.string.registerLogin_reset_password)
        }

        // Registration is reached by switching to its navigation graph, together with the current
        // connectivity state; the register-now text does the same.
        binding.buttonRegister.setOnClickListener{
            UiUtils.navigateToFragment(
                R.id.nav_controller_registration,requireActivity(),
                true, null, requireContext(), NetworkUtils.isNetworkConnected(requireContext())
            )
        }

        // The back arrow has two states. While the login layout is hidden it restores the login
        // view and title; otherwise it leaves the screen.
        binding.imageViewLoginBackArrow.setOnClickListener {
            if (binding.linearLayoutLogin.visibility==View.GONE) {
                binding.linearLayoutLogin.visibility=View.VISIBLE
                binding.linearLayoutForgotPassword.visibility=View.GONE
                binding.textViewLoginDescription.visibility=View.VISIBLE
                binding.textViewRegistrationTitle.text = context?.resources?.getString(R.string.all_login)
            }
            else
                requireActivity().onBackPressed()
        }

        binding.buttonForgotPasswordConfirm.setOnClickListener{
            forgetPassword= true
            login(forgetPassword)
        }

        // The small and big button for each provider start the same flow.
        binding.buttonLoginGoogle.setOnClickListener {
            initGoogleLogin()
        }

        binding.buttonLoginFacebook.setOnClickListener {
            initFacebookLogin()
        }

        binding.buttonLoginApple.setOnClickListener {
            initAppleLogin()
        }

        binding.buttonBigLoginGoogle.setOnClickListener {
            initGoogleLogin()
        }

        binding.buttonBigLoginFacebook.setOnClickListener {
            initFacebookLogin()
        }

        binding.buttonBigLoginApple.setOnClickListener {
            initAppleLogin()
        }


        binding.textViewRegisterNow.setOnClickListener{
            UiUtils.navigateToFragment(
                R.id.nav_controller_registration,requireActivity(),
                true, null, requireContext() , NetworkUtils.isNetworkConnected(requireContext())
            )
        }



    }


    @SuppressLint("ClickableViewAccessibility")
    private fun hideKeyboard(view: View) {  // set up touch listener for views excluding editText fields
        if (view !is EditText) {
            // Returning false lets the touch continue to its normal handling after the keyboard is
            // hidden. Only this one view gets the listener, not its children.
            view.setOnTouchListener {
                    _  , _  -> UiUtils.hideKeyboard(requireActivity(), view)
             return@setOnTouchListener false
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    internal fun resolveResult(
        rae: ResolvableApiException,
        requestCode: Int
    ) {
        try {
                // The resolution UI is started from the host activity, so its result goes to the
                // activity with the given request code; this fragment's onActivityResult handles
                // only GOOGLE_SIGN_IN.
                rae.startResolutionForResult(
                getContext() as Activity, requestCode)
        } catch (e: IntentSender.SendIntentException) {
            Log.e("TAG", "Failed to send resolution.", e)
        }
    }
    /**
     * Only saved passwords, whose accountType is null, are applied; Google or Twitter entries are
     * dropped without any message.
     */
    fun onCredentialRetrieved(credential: Credential) {
        val accountType = credential.accountType
        if (accountType == null) {
            updateLoginFields(credential)
            hasRetrievedCredentials=true
            // Cached in the companion so that a recreated fragment refills the fields without
            // asking again.
            CREDENTIAL= credential
        }
    }

    fun updateLoginFields(credential: Credential) {
        hasRetrievedCredentials = true
        binding.editTextLoginEmail.setText(credential.id)
        binding.editTextLoginPassword.setText(credential.password)

        // Puts the cursor after the email, so a 6-character id leaves the cursor at position 6.
        binding.editTextLoginEmail.setSelection( credential.id.length)
    }

    private fun login(forgetPassword : Boolean) {
        if (!forgetPassword) {
            // The password path goes on only when both fields are non-blank; validateUserInput has
            // already put an error on each empty field.
            if (validateUserInput()) {
                try {

                    val email= binding.editTextLoginEmail.text.toString()
                    val password=  binding.editTextLoginPassword.text.toString()
                    val rememberMeBool= binding.checkBoxRememberMe.isChecked
                    var login = Login(email=email, password=password, rememberLogin= rememberMeBool)
                    loginRequest(login)


                } catch (e: Exception) {
                    // Any exception thrown while building or sending the request is shown as a
                    // toast with its text, and the spinner is hidden.
                    Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show()
                    binding.progressbarFragmentLogin.visibility=View.GONE
                }
            }
        } else {  // user enter forgot password flow
            val email=  binding.editTextForgotPasswordEmail.text.toString()
            // The blank check runs before the format check, so an empty field shows the required
            // message rather than the invalid-email one.
            if (email.isBlank()) {
                binding.editTextForgotPasswordEmail.setError(context?.resources?.getString(R.string.all_required))
                return
            }
            if (!isValidEmail(email)) {
                binding.editTextForgotPasswordEmail.setError(context?.resources?.getString(R.string.registerLogin_email_not_valid))
                return
            }
            else
                forgetPassword(email)
        }
    }

    fun loginRequest(data : Login) {

        // Each attempt creates its own LiveData and observer, and that observer stays attached
        // until the view is destroyed.
        val response = authViewModel.loginRequest(data)
        response?.observe(viewLifecycleOwner) { it ->
            when (it.status) {
                Status.LOADING ->
                    binding.progressbarFragmentLogin.visibility = View.VISIBLE
                // Navigation waits for the main garden to load. If that call fails, an alert is
                // shown and the progress bar is hidden.
                Status.SUCCESS -> {
                    // The view model processes the login result before Smart Lock is offered the
                    // typed Login data, and the main garden fetch runs only after both.
                    authViewModel.processSuccessfulLogin(requireContext(),it)
                    authViewModel.performSmartLock(it,data,requireActivity())
                    authViewModel.getUserMainGarden()?.observe(viewLifecycleOwner , ){gardenResult->
                        if(gardenResult.status== Status.SUCCESS){
                            // The garden is stored in preferences before navigateToHome runs. A
                            // LOADING garden result changes nothing, so the spinner stays visible
                            // until SUCCESS or ERROR.
                            PreferencesUtility.setUserMainGarden(requireContext(),gardenResult.data)
                            navigateToHome()
                        }
                        else if(gardenResult.status== Status.ERROR){
                            Log.d(TAG,"Api error: GetUserMainGarden()")
                            UiUtils.displayAlertDialog(requireContext(), gardenResult.message)
                            binding.progressbarFragmentLogin.visibility=View.GONE
                        }
                    }

                }

                Status.ERROR -> {
                    UiUtils.displayAlertDialog(requireContext(), it.message)
                    binding.progressbarFragmentLogin.visibility=View.GONE
                }

            }
        }
    }

    fun forgetPassword(email : String) {
        val response = authViewModel.forgetPassword(email)
        response?.observe(viewLifecycleOwner) { it ->
            when (it.status) {
                Status.LOADING ->
                    binding.progressbarFragmentLogin.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    binding.progressbarFragmentLogin.visibility = View.GONE
                    // The message comes from resources; makeSpannable makes a fixed range of it
                    // clickable so the user can resend the request.
                    var spannableStringChangePassword = SpannableString(context?.resources?.getString(R.string.registerLogin_checkSpam))
                    makeSpannable(spannableStringChangePassword)
                    showCheckEmailDialog(spannableStringChangePassword)
                }
                Status.ERROR -> {
                    UiUtils.displayAlertDialog(requireContext(), it.message)
                    binding.progressbarFragmentLogin.visibility=View.GONE
                }

            }
        }
    }

    private fun validateUserInput(): Boolean {
        var valid = true
        // Both fields are checked even when the first one fails, so each blank field shows its own
        // error. Only blankness is checked here, not the email format.
        var user_name = binding.editTextLoginEmail.text.toString()
        if (user_name.isBlank()) {
            binding.editTextLoginEmail.setError(context?.resources?.getString(R.string.all_required))

            valid = false
        }
        var user_password = binding.editTextLoginPassword.text.toString()
        if (user_password.isBlank()) {
            binding.editTextLoginPassword.setError(context?.resources?.getString(R.string.all_required))
            valid = false
        }
        return valid
    }


    private fun initGoogleLogin() {
        binding.progressbarFragmentLogin.visibility = View.VISIBLE

        // The view model builds the sign-in intent. The result comes back to onActivityResult
        // under GOOGLE_SIGN_IN, which hides the spinner on failure.
        startActivityForResult(authViewModel.performGoogleSignInServerAuthCode(), GOOGLE_SIGN_IN)

    }
    private fun initFacebookLogin() {
        binding.progressbarFragmentLogin.visibility = View.VISIBLE
        // The Facebook result is not read here; the token arrives through facebookOauthTokenEmail,
        // which viewModelObserver watches.
        LoginManager.getInstance().logInWithReadPermissions(requireActivity(), listOf("email"))
        // Facebook signup flag is stored as false for this path.
        PreferencesUtility.setIsFacebookSignup(requireContext(),false)
    }

    private fun initAppleLogin(){
        binding.progressbarFragmentLogin.visibility = View.VISIBLE

        // Firebase runs the Apple provider flow in the activity. Success forwards the AuthResult;
        // failure is only logged.
        mAuth.startActivityForSignInWithProvider(requireActivity(),providerApple.build())
            .addOnSuccessListener{result ->
                handleAppleLoginSuccess(result)
            }
            .addOnFailureListener { e->
                Log.w(TAG,"activitySignIn:onFailure",e)

            }
    }
    private fun  handleAppleLoginSuccess(authResult: AuthResult){
        Log.d(TAG, "activitySignIn:onSuccess:${authResult.user}")
        // Only the idToken of the OAuth credential is sent to the backend; without a token nothing
        // more happens.
        val credential = authResult.credential as OAuthCredential?
        val idToken= credential?.idToken
        Log.d(TAG,"activitySignIn: idToken received: ${idToken != null}")

       if(idToken!=null){
                val response = authViewModel.appleOauthLogin(idToken)
                response?.observe(viewLifecycleOwner) { it ->
                    when (it.status) {
                        Status.LOADING ->
                            
                            binding.progressbarFragmentLogin.visibility = View.VISIBLE
                        Status.SUCCESS -> {
                            // show a toast, then navigate to the home screen
                            Log.d(TAG, "login successful")
                            Toast.makeText(
                                requireContext(),
                                "Anmeldung erfolgreich",
                                Toast.LENGTH_SHORT
                            ).show()
                            // The result is processed before navigation, as in the password path,
                            // but no main garden is fetched here.
                            authViewModel.processSuccessfulLogin(requireContext(),it)
                            navigateToHome()
                        }
                        Status.ERROR -> {
                            // When the backend rejects the token, the Firebase session is signed
                            // out as well as the alert being shown.
                            mAuth.signOut()
                            UiUtils.displayAlertDialog(
                                requireContext(),
                                it.message
                            )
                            binding.progressbarFragmentLogin.visibility = View.GONE
                        }
                      
                    }
                   }
       }
   }

override fun onActivityResult(requestCode: Int,resultCode:Int,data: Intent?){

    super.onActivityResult(requestCode, resultCode, data)
    Log.d(TAG , "onActivityResult: Handling Sign-In result")

    // Any other request code reaches only super.
    if(requestCode == GOOGLE_SIGN_IN){
       val task = GoogleSignIn.getSignedInAccountFromIntent(data)

        try{
            // getResult throws ApiException when Google sign-in fails or is cancelled, which leads
            // to the catch below.
            val account:GoogleSignInAccount= task.getResult(ApiException::class.java)!!

            // The server auth code is forwarded as is; a null code skips the backend call in
            // authenticateGoogleOauthBackend.
            var serverAuthToken = account.serverAuthCode
           authenticateGoogleOauthBackend(PlatformEnum.GOOGLE.string , serverAuthToken)

        }
        catch (e: ApiException){
            // On failure, Google access is revoked through the view model and the spinner is
            // hidden.
            authViewModel.revokeAccessGoogle()
            Log.w("AuthViewModel","Sign-in failed",e)
            binding.progressbarFragmentLogin.visibility = View.GONE
        }
    }
}




    private fun authenticateGoogleOauthBackend(platform:String, authCode: String?) {

        if (authCode != null) {
            // platform is the Google string from PlatformEnum; Facebook uses the same
            // socialOauthLogin call with its own string.
            val response = authViewModel.socialOauthLogin(platform, authCode)
            response?.observe(viewLifecycleOwner) { it ->
                when (it.status) {
                    Status.LOADING ->
                        binding.progressbarFragmentLogin.visibility = View.VISIBLE
                    Status.SUCCESS -> {
                        // show a toast, then navigate to the home screen
                        Log.d(TAG, "login successful")
                        Toast.makeText(
                            requireContext(),
                            "Anmeldung erfolgreich",
                            Toast.LENGTH_SHORT
                        ).show()
                        authViewModel.processSuccessfulLogin(requireContext(), it)
                        navigateToHome()
                    }
                    Status.ERROR -> {
                        // A backend rejection also revokes Google access, matching the sign-in
                        // failure path in onActivityResult.
                        authViewModel.revokeAccessGoogle()
                        UiUtils.displayAlertDialog(
                            requireContext(),
                            it.message
                        )
                        binding.progressbarFragmentLogin.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun authenticateFacebookOauthBackend(platform:String , authCode: String?){
        
        if (authCode != null) {
            if(authViewModel.facebookAuthAction.value=="connect"){


            }
            else {
                // The result is read with !!, so this path expects the view model to return a
                // LiveData here.
                val response = authViewModel.socialOauthLogin(platform, authCode)
                // This observer is bound to the view lifecycle, so it is removed when this
                // fragment's view is destroyed. LOADING falls into the empty else
                // branch, so the progress bar is not changed here.
                response!!.observe(viewLifecycleOwner) {
                    if (it != null) {
                        when (it.status) {
                            Status.SUCCESS -> {
                                Log.d(TAG, "login successful")
                                Toast.makeText(
                                    requireContext(),
                                    "Anmeldung erfolgreich",
                                    Toast.LENGTH_SHORT
                                ).show()
                                authViewModel.processSuccessfulLogin(requireContext(), it)
                                // Home is reached through UiUtils directly, with the current
                                // connectivity state.
                                UiUtils.navigateToFragment(
                                    R.id.nav_controller_home,
                                    requireActivity(),
                                    true,
                                    null,
                                    requireContext(),
                                    NetworkUtils.isNetworkConnected(requireContext())
                                )
                            }
                            Status.ERROR -> {
                                // An error shows the backend message in an alert.
                                UiUtils.displayAlertDialog(requireContext(), it.message)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
    fun navigateToHome(args : Bundle? = null ){
        // The navigation login button is refreshed before switching to the home graph; args is not
        // passed on.
        UiUtils.updateNavLoginButton(requireContext())
        UiUtils.navigateToFragment(R.id.nav_controller_home,this.activity,true,null,requireContext(),NetworkUtils.isNetworkConnected(requireContext()))
    }
    fun isValidEmail(email: String): Boolean {
        // Whole-string match: letters, digits and ._%+- before the @, then letters, digits, dots
        // or hyphens, then a final dot and at least two letters. An ending of one letter after the
        // last dot fails.
        val emailRegex = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$"
        val pattern = Regex(emailRegex)
        return pattern.matches(email)
    }

    fun makeSpannable(spannableString: SpannableString) {
        val singleSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Clicking the span sets the reset flag and calls login(true), which reads the
                // email field again and sends a fresh reset request.
                forgetPassword = true
                login(forgetPassword) // send the request again
            }
        }
        // Characters 110 up to but not including 121 become clickable, 11 in total, so the
        // resource text must be at least 121 characters long for setSpan to accept the range.
        spannableString.setSpan(singleSpan, 110, 121, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun showCheckEmailDialog(spannableString: SpannableString) {
        // The close button's handler does nothing itself, and setCancelable(true) lets the user
        // dismiss the dialog outside the buttons.
        GenericDialog.Builder(context)
            .setTitle(requireContext().resources.getString(R.string.registerLogin_checkInbox))
            .setTitleAppearance(R.color.text_all_gunmetal, R.dimen.genericDialog_all_textSize_small)
            .setSpannableMessage(spannableString)
            .setMessageAppearance(
                R.color.text_all_riverBed,
                R.dimen.genericDialog_all_textSize_small
            )
            .addNewButton(
                R.style.ButtonTransparentStyle,
                requireContext().resources.getString(R.string.all_close),
                R.dimen.genericDialog_all_textSize_small
            ) { view: View? -> }
            .setButtonOrientation(LinearLayout.VERTICAL)
            .setCancelable(true)
            .generate()
    }

    private fun updateLoginCredentials(){
        if(CREDENTIAL!=null){
            // Refills the fields from the companion credential, which also marks this instance as
            // having credentials.
            CREDENTIAL?.let { updateLoginFields(it) }
        }
    }
    override fun onResume(){
        super.onResume()
        updateLoginCredentials()
        // The spinner is hidden on every resume, including a return from an external sign-in
        // screen.
        binding.progressbarFragmentLogin.visibility=View.GONE
        try {
            // Toolbar, bottom navigation and floating back button of the host are hidden while
            // this screen is shown; a missing view is skipped by the safe calls.
            activity?.findViewById<View>(R.id.toolbar)?.visibility = View.GONE
            val navBar = activity?.findViewById<View>(R.id.main_bottomnav)
            navBar?.visibility = View.GONE
            activity?.findViewById<View>(R.id.card_view_toolbar_floating_back_button)?.visibility = View.GONE
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clearing the cache makes the next instance request credentials again, and the host
        // chrome hidden in onResume is shown again.
        CREDENTIAL=null
        try {
            activity?.findViewById<View>(R.id.toolbar)?.visibility=View.VISIBLE
            val navBar = activity?.findViewById<View>(R.id.main_bottomnav)
            navBar?.visibility =View.VISIBLE
            activity?.findViewById<View>(R.id.card_view_toolbar_floating_back_button)?.visibility =View.VISIBLE
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
