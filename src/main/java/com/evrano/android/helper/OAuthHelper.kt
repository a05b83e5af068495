/*
 * Builds one Google sign-in client when constructed, then exposes its sign-in intent, sign-out and
 * access revocation, and separately a Firebase OAuth builder for Apple sign-in. All Google calls
 * reuse the options set in init, while the Apple builder does not touch the Google client.
 */
package com.evrano.android.helper

import android.app.Application
import android.content.Intent
import android.util.Log
import com.evrano.android.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.firebase.auth.OAuthProvider

class OAuthHelper(private val application: Application){

    private val TAG = "OAuthHelper"
    private var mGoogleSignInClient: GoogleSignInClient? = null

    init {
        // The server auth code from sign-in is issued for this web client id, so a backend holding
        // that id can exchange it.
        val webClientId = application.getString(R.string.google_android_client_id_oauth)

        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(Scope("email"))
                .requestServerAuthCode(webClientId)
                .requestEmail()
                .build()

        mGoogleSignInClient = GoogleSignIn.getClient(application, gso)
    }

    fun performGoogleSignInServerAuthCode() : Intent {
        Log.d(TAG, "performGoogleSignIn: Starting Google Sign-In")
        // The empty Intent fallback only applies if the client is null, which init prevents.
        return mGoogleSignInClient?.signInIntent ?: Intent()
    }

    fun revokeAccessGoogle() {
        mGoogleSignInClient?.revokeAccess()
    }

    fun signOutGoogle() {
        mGoogleSignInClient?.signOut()
    }

    fun setupAppleProvider() : OAuthProvider.Builder {
        val appleProvider = OAuthProvider.newBuilder("apple.com")
        appleProvider.setScopes(arrayListOf("email", "name"))
        // The builder comes back with the scopes and the German locale set.
        return appleProvider.addCustomParameter("locale", "de")
    }

}
