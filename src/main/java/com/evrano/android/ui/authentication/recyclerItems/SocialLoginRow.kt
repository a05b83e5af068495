/*
 * Shows one list row offering Google, Facebook and Apple sign-in buttons plus a privacy-policy
 * text. Each bind connects every button to the shared listener, passing that provider's string id,
 * so the listener decides from the id which login flow to start. The row keeps the last binding
 * and a FirebaseAuth instance in mutable fields that are refreshed on every bind.
 */
package com.evrano.android.ui.authentication.recyclerItems

import android.text.method.LinkMovementMethod
import android.util.Log
import com.evrano.android.R
import com.evrano.android.databinding.RecyclerViewAuthFragmentSocialLoginBinding
import com.evrano.android.ui.authentication.interfaces.OnLoginUpdateButtonListener
import com.google.firebase.auth.FirebaseAuth
import com.xwray.groupie.databinding.BindableItem

class SocialLoginRow(
    private var stringIdGoogle: Int,
    private var stringIdFacebook: Int,
    private var stringIdApple: Int,
    private var onUpdateListener: OnLoginUpdateButtonListener?


) : BindableItem<RecyclerViewAuthFragmentSocialLoginBinding>() {

    private var binding: RecyclerViewAuthFragmentSocialLoginBinding? = null

    private var mAuth: FirebaseAuth? = null


    override fun bind(viewBinding: RecyclerViewAuthFragmentSocialLoginBinding, position: Int) {
        // FirebaseAuth.getInstance() returns the default app's shared instance, so calling it
        // again on each rebind does not create new auth state.
        mAuth = FirebaseAuth.getInstance()
        binding = viewBinding
        Log.d("SocialLoginRow", "bind method called")
        // When the listener is null, no click listeners are attached.
        onUpdateListener?.let {
            // Google login button
            viewBinding.buttonLoginSocial.setOnClickListener { view ->
                it.onClick(stringIdGoogle)
            }

            // Facebook login button
            viewBinding.buttonLoginFacebook.setOnClickListener { view ->
                it.onClick(stringIdFacebook)
            }

            viewBinding.buttonLoginApple.setOnClickListener { view ->
                it.onClick(stringIdApple)
            }
        }

        // LinkMovementMethod makes link spans in the privacy-policy text respond to taps.
        viewBinding.textViewPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
    }


    override fun getLayout() = R.layout.recycler_view_auth_fragment_social_login
}
