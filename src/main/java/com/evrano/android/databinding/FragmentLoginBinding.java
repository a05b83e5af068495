/*
 * Binds the fragment_login layout to typed fields for its buttons, card views, text inputs,
 * images, linear layouts, a check box, a progress bar and text views. Either inflate overload
 * builds the tree and passes the root to bind. bind looks up all 25 child views in a fixed order
 * and throws on the first one not found, so a returned binding holds only non-null references. The
 * root is kept as a plain View and never cast, so the layout's top element may be any View type.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, held as a plain View because bind never casts it.
   */
  @NonNull
  private final View rootView;

  /**
   * The three buttonBig fields are MaterialButtons, separate from the MaterialCardView buttonLogin
   * fields below despite their similar names; each has its own id.
   */
  @NonNull
  public final MaterialButton buttonBigLoginApple;

  @NonNull
  public final MaterialButton buttonBigLoginFacebook;

  @NonNull
  public final MaterialButton buttonBigLoginGoogle;

  @NonNull
  public final MaterialButton buttonForgotPasswordConfirm;

  @NonNull
  public final MaterialButton buttonLogin;

  /**
   * Login with Apple option
   */
  @NonNull
  public final MaterialCardView buttonLoginApple;

  /**
   * Login with Facebook option
   */
  @NonNull
  public final MaterialCardView buttonLoginFacebook;

  /**
   * Login with Google option
   */
  @NonNull
  public final MaterialCardView buttonLoginGoogle;

  @NonNull
  public final MaterialButton buttonRegister;

  @NonNull
  public final MaterialCheckBox checkBoxRememberMe;

  /**
   * A plain EditText, while the password field below is a TextInputEditText; bind's lookups depend
   * on these declared types.
   */
  @NonNull
  public final EditText editTextForgotPasswordEmail;

  @NonNull
  public final EditText editTextLoginEmail;

  /**
   * The view with this id in the layout must be a TextInputEditText, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextInputEditText editTextLoginPassword;

  @NonNull
  public final ImageView imageViewLoginBackArrow;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final LinearLayout linearLayoutForgotPassword;

  @NonNull
  public final LinearLayout linearLayoutLogin;

  @NonNull
  public final LinearLayout linearLayoutRememberMe;

  @NonNull
  public final ProgressBar progressbarFragmentLogin;

  @NonNull
  public final TextInputLayout textInputPasswordLayout;

  @NonNull
  public final TextView textViewForgotPassword;

  @NonNull
  public final TextView textViewLoginDescription;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  @NonNull
  public final TextView textViewRegisterNow;

  @NonNull
  public final TextView textViewRegistrationTitle;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private FragmentLoginBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonBigLoginApple,
      @NonNull MaterialButton buttonBigLoginFacebook, @NonNull MaterialButton buttonBigLoginGoogle,
      @NonNull MaterialButton buttonForgotPasswordConfirm, @NonNull MaterialButton buttonLogin,
      @NonNull MaterialCardView buttonLoginApple, @NonNull MaterialCardView buttonLoginFacebook,
      @NonNull MaterialCardView buttonLoginGoogle, @NonNull MaterialButton buttonRegister,
      @NonNull MaterialCheckBox checkBoxRememberMe,
      @NonNull EditText editTextForgotPasswordEmail, @NonNull EditText editTextLoginEmail,
      @NonNull TextInputEditText editTextLoginPassword, @NonNull ImageView imageViewLoginBackArrow,
      @NonNull ImageView imageViewLogo, @NonNull LinearLayout linearLayoutForgotPassword,
      @NonNull LinearLayout linearLayoutLogin, @NonNull LinearLayout linearLayoutRememberMe,
      @NonNull ProgressBar progressbarFragmentLogin,
      @NonNull TextInputLayout textInputPasswordLayout, @NonNull TextView textViewForgotPassword,
      @NonNull TextView textViewLoginDescription, @NonNull TextView textViewPrivacyPolicy,
      @NonNull TextView textViewRegisterNow, @NonNull TextView textViewRegistrationTitle) {
    this.rootView = rootView;
    this.buttonBigLoginApple = buttonBigLoginApple;
    this.buttonBigLoginFacebook = buttonBigLoginFacebook;
    this.buttonBigLoginGoogle = buttonBigLoginGoogle;
    this.buttonForgotPasswordConfirm = buttonForgotPasswordConfirm;
    this.buttonLogin = buttonLogin;
    this.buttonLoginApple = buttonLoginApple;
    this.buttonLoginFacebook = buttonLoginFacebook;
    this.buttonLoginGoogle = buttonLoginGoogle;
    this.buttonRegister = buttonRegister;
    this.checkBoxRememberMe = checkBoxRememberMe;
    this.editTextForgotPasswordEmail = editTextForgotPasswordEmail;
    this.editTextLoginEmail = editTextLoginEmail;
    this.editTextLoginPassword = editTextLoginPassword;
    this.imageViewLoginBackArrow = imageViewLoginBackArrow;
    this.imageViewLogo = imageViewLogo;
    this.linearLayoutForgotPassword = linearLayoutForgotPassword;
    this.linearLayoutLogin = linearLayoutLogin;
    this.linearLayoutRememberMe = linearLayoutRememberMe;
    this.progressbarFragmentLogin = progressbarFragmentLogin;
    this.textInputPasswordLayout = textInputPasswordLayout;
    this.textViewForgotPassword = textViewForgotPassword;
    this.textViewLoginDescription = textViewLoginDescription;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewRegisterNow = textViewRegisterNow;
    this.textViewRegistrationTitle = textViewRegistrationTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own top view; attaching by hand below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break, it identifies the missing view for the
    // message.
    int id;
    // Any null lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw.
    missingId: {
      id = R.id.buttonBig_login_apple;
      // findChildViewById is generic, so its result is cast to MaterialButton at this assignment;
      // a view of another type with this id throws ClassCastException instead of the missing-view
      // exception.
      MaterialButton buttonBigLoginApple = ViewBindings.findChildViewById(rootView, id);
      if (buttonBigLoginApple == null) {
        break missingId;
      }

      id = R.id.buttonBig_login_facebook;
      MaterialButton buttonBigLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonBigLoginFacebook == null) {
        break missingId;
      }

      id = R.id.buttonBig_login_google;
      MaterialButton buttonBigLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonBigLoginGoogle == null) {
        break missingId;
      }

      id = R.id.button_forgotPassword_confirm;
      MaterialButton buttonForgotPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPasswordConfirm == null) {
        break missingId;
      }

      // The plain button_login id, which is distinct from the button_login_apple,
      // button_login_facebook and button_login_google cards that follow.
      id = R.id.button_login;
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      // These three ids must resolve to MaterialCardView, so the layout's views here must be
      // cards, not buttons.
      id = R.id.button_login_apple;
      MaterialCardView buttonLoginApple = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginApple == null) {
        break missingId;
      }

      id = R.id.button_login_facebook;
      MaterialCardView buttonLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginFacebook == null) {
        break missingId;
      }

      id = R.id.button_login_google;
      MaterialCardView buttonLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginGoogle == null) {
        break missingId;
      }

      id = R.id.button_register;
      MaterialButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      // Lookups go on in field order: if both check_box_remember_me and text_view_register_now
      // were absent, the message would name check_box_remember_me because it is tried first.
      id = R.id.check_box_remember_me;
      MaterialCheckBox checkBoxRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRememberMe == null) {
        break missingId;
      }

      id = R.id.edit_text_forgotPassword_email;
      EditText editTextForgotPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextForgotPasswordEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_login_email;
      EditText editTextLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextLoginEmail == null) {
        break missingId;
      }

      // Typed as TextInputEditText, a stricter type than the EditText fields above, so the layout
      // view must match it.
      id = R.id.edit_text_login_password;
      TextInputEditText editTextLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextLoginPassword == null) {
        break missingId;
      }

      id = R.id.image_view_login_back_arrow;
      ImageView imageViewLoginBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoginBackArrow == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout_forgotPassword;
      LinearLayout linearLayoutForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutForgotPassword == null) {
        break missingId;
      }

      id = R.id.linearLayout_login;
      LinearLayout linearLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLogin == null) {
        break missingId;
      }

      id = R.id.linearLayout_rememberMe;
      LinearLayout linearLayoutRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRememberMe == null) {
        break missingId;
      }

      // Each lookup runs only if every earlier one succeeded, so a missing view near the top hides
      // any missing views further down.
      id = R.id.progressbar_fragment_login;
      ProgressBar progressbarFragmentLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressbarFragmentLogin == null) {
        break missingId;
      }

      // Looked up on its own by id, like the password edit text; bind does not check how the two
      // are nested.
      id = R.id.textInput_passwordLayout;
      TextInputLayout textInputPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputPasswordLayout == null) {
        break missingId;
      }

      id = R.id.text_view_forgot_password;
      TextView textViewForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewForgotPassword == null) {
        break missingId;
      }

      id = R.id.text_view_login_description;
      TextView textViewLoginDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginDescription == null) {
        break missingId;
      }

      id = R.id.textView_privacy_policy;
      TextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.text_view_register_now;
      TextView textViewRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegisterNow == null) {
        break missingId;
      }

      id = R.id.text_view_registration_title;
      TextView textViewRegistrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegistrationTitle == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed; rootView is passed uncast, matching the plain
      // View field.
      return new FragmentLoginBinding(rootView, buttonBigLoginApple, buttonBigLoginFacebook,
          buttonBigLoginGoogle, buttonForgotPasswordConfirm, buttonLogin, buttonLoginApple,
          buttonLoginFacebook, buttonLoginGoogle, buttonRegister, checkBoxRememberMe,
          editTextForgotPasswordEmail, editTextLoginEmail, editTextLoginPassword,
          imageViewLoginBackArrow, imageViewLogo, linearLayoutForgotPassword, linearLayoutLogin,
          linearLayoutRememberMe, progressbarFragmentLogin, textInputPasswordLayout,
          textViewForgotPassword, textViewLoginDescription, textViewPrivacyPolicy,
          textViewRegisterNow, textViewRegistrationTitle);
    }
    // Reached only through a break; getResourceName maps the numeric id to its package:type/name
    // string, so a missing login button gives a message ending in id/button_login.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
