/*
 * Gives typed access to the views of the registration layout, so callers reach them without
 * repeated lookups. Both inflate methods inflate the layout and end in bind, and a caller that
 * already holds an inflated root can call bind directly. bind looks up each child view by ID in a
 * fixed order and throws on the first one that is absent, so a constructed instance never holds a
 * null view. The root has to be a ScrollView; getRoot returns it, and the scrollViewRegistration
 * field points to the same object.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so bind is the only way to get an instance. With the final fields,
 * the views a binding holds are fixed once it is built, and bind has checked each of them for
 * null.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as scrollViewRegistration,
   * because bind passes the cast root for both arguments.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonRegistrationApple;

  @NonNull
  public final MaterialButton buttonRegistrationConfirm;

  @NonNull
  public final MaterialButton buttonRegistrationContinue;

  @NonNull
  public final MaterialButton buttonRegistrationFacebook;

  @NonNull
  public final MaterialButton buttonRegistrationGoogle;

  @NonNull
  public final MaterialButton buttonRegistrationSuccessOkay;

  @NonNull
  public final MaterialCheckBox checkBoxSubscribeNewsletter;

  @NonNull
  public final ConstraintLayout constraintLayoutRegistrationForm;

  @NonNull
  public final ConstraintLayout constraintLayoutRegistrationLocation;

  @NonNull
  public final EditText editTextRegisterPostalCode;

  /**
   * Typed as TextInputEditText, unlike the plain EditText fields for email, username and postal
   * code. bind assigns the found view to this type, so the widget in the layout must be a
   * TextInputEditText or a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final TextInputEditText editTextRegistrationConfirmPassword;

  @NonNull
  public final EditText editTextRegistrationEmail;

  @NonNull
  public final TextInputEditText editTextRegistrationPassword;

  @NonNull
  public final EditText editTextRegistrationUsername;

  @NonNull
  public final ImageView imageViewRegistrationBackArrow;

  @NonNull
  public final LinearLayout linearLayoutNewsletter;

  @NonNull
  public final LinearLayout linearLayoutRegistrationSuccess;

  @NonNull
  public final ProgressBar progressbarFragmentRegistration;

  /**
   * Not looked up as a child. bind casts the root itself to ScrollView and stores it here, so this
   * field and getRoot return the same view.
   */
  @NonNull
  public final ScrollView scrollViewRegistration;

  @NonNull
  public final Spinner spinnerCountry;

  /**
   * The wrapper layouts for the two password inputs are held apart from the inner
   * TextInputEditText fields, so callers can reach both the wrapper and the edit text inside it.
   */
  @NonNull
  public final TextInputLayout textInputConfirmPasswordLayout;

  @NonNull
  public final TextInputLayout textInputPasswordLayout;

  @NonNull
  public final TextView textViewHaveAnAccount;

  @NonNull
  public final TextView textViewPasswordValidationHint;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  @NonNull
  public final TextView textViewPrivacyPolicyLocation;

  @NonNull
  public final TextView textViewRegistrationDescription;

  @NonNull
  public final TextView textViewRegistrationSuccessResendEmail;

  @NonNull
  public final TextView textViewRegistrationTitle;

  @NonNull
  public final TextView tvPostCodeValidationHint;

  /**
   * Only assigns and checks nothing itself. The non-null annotations hold because bind rejects any
   * missing view before it calls this constructor.
   */
  private FragmentRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonRegistrationApple,
      @NonNull MaterialButton buttonRegistrationConfirm,
      @NonNull MaterialButton buttonRegistrationContinue,
      @NonNull MaterialButton buttonRegistrationFacebook,
      @NonNull MaterialButton buttonRegistrationGoogle,
      @NonNull MaterialButton buttonRegistrationSuccessOkay,
      @NonNull MaterialCheckBox checkBoxSubscribeNewsletter,
      @NonNull ConstraintLayout constraintLayoutRegistrationForm,
      @NonNull ConstraintLayout constraintLayoutRegistrationLocation,
      @NonNull EditText editTextRegisterPostalCode,
      @NonNull TextInputEditText editTextRegistrationConfirmPassword,
      @NonNull EditText editTextRegistrationEmail,
      @NonNull TextInputEditText editTextRegistrationPassword,
      @NonNull EditText editTextRegistrationUsername,
      @NonNull ImageView imageViewRegistrationBackArrow,
      @NonNull LinearLayout linearLayoutNewsletter,
      @NonNull LinearLayout linearLayoutRegistrationSuccess,
      @NonNull ProgressBar progressbarFragmentRegistration,
      @NonNull ScrollView scrollViewRegistration, @NonNull Spinner spinnerCountry,
      @NonNull TextInputLayout textInputConfirmPasswordLayout,
      @NonNull TextInputLayout textInputPasswordLayout, @NonNull TextView textViewHaveAnAccount,
      @NonNull TextView textViewPasswordValidationHint, @NonNull TextView textViewPrivacyPolicy,
      @NonNull TextView textViewPrivacyPolicyLocation,
      @NonNull TextView textViewRegistrationDescription,
      @NonNull TextView textViewRegistrationSuccessResendEmail,
      @NonNull TextView textViewRegistrationTitle, @NonNull TextView tvPostCodeValidationHint) {
    this.rootView = rootView;
    this.buttonRegistrationApple = buttonRegistrationApple;
    this.buttonRegistrationConfirm = buttonRegistrationConfirm;
    this.buttonRegistrationContinue = buttonRegistrationContinue;
    this.buttonRegistrationFacebook = buttonRegistrationFacebook;
    this.buttonRegistrationGoogle = buttonRegistrationGoogle;
    this.buttonRegistrationSuccessOkay = buttonRegistrationSuccessOkay;
    this.checkBoxSubscribeNewsletter = checkBoxSubscribeNewsletter;
    this.constraintLayoutRegistrationForm = constraintLayoutRegistrationForm;
    this.constraintLayoutRegistrationLocation = constraintLayoutRegistrationLocation;
    this.editTextRegisterPostalCode = editTextRegisterPostalCode;
    this.editTextRegistrationConfirmPassword = editTextRegistrationConfirmPassword;
    this.editTextRegistrationEmail = editTextRegistrationEmail;
    this.editTextRegistrationPassword = editTextRegistrationPassword;
    this.editTextRegistrationUsername = editTextRegistrationUsername;
    this.imageViewRegistrationBackArrow = imageViewRegistrationBackArrow;
    this.linearLayoutNewsletter = linearLayoutNewsletter;
    this.linearLayoutRegistrationSuccess = linearLayoutRegistrationSuccess;
    this.progressbarFragmentRegistration = progressbarFragmentRegistration;
    this.scrollViewRegistration = scrollViewRegistration;
    this.spinnerCountry = spinnerCountry;
    this.textInputConfirmPasswordLayout = textInputConfirmPasswordLayout;
    this.textInputPasswordLayout = textInputPasswordLayout;
    this.textViewHaveAnAccount = textViewHaveAnAccount;
    this.textViewPasswordValidationHint = textViewPasswordValidationHint;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewPrivacyPolicyLocation = textViewPrivacyPolicyLocation;
    this.textViewRegistrationDescription = textViewRegistrationDescription;
    this.textViewRegistrationSuccessResendEmail = textViewRegistrationSuccessResendEmail;
    this.textViewRegistrationTitle = textViewRegistrationTitle;
    this.tvPostCodeValidationHint = tvPostCodeValidationHint;
  }

  /**
   * Narrows the return type from View to ScrollView, so callers can use scroll methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the layout_* attributes on the
   * layout's root element are not turned into LayoutParams, and the returned root is attached to
   * nothing.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass attachToParent as true only together with a non-null parent, because the parent is then
   * used to add the root.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent. The parent, when given, only supplies matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // Attaching by hand after inflation keeps root pointing at the ScrollView that bind needs. The
    // view is added before bind runs, so if bind throws, the root stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on the parent, so lookups search only the new layout,
    // even when the parent already holds views with the same IDs.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view inflated elsewhere. The root must be a
   * ScrollView, and each required ID must be found below it on a widget of the matching class.
   */
  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the block and is reported.
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path after it.
    // The return inside the block means a successful run never falls through to that path.
    missingId: {
      id = R.id.button_registration_apple;
      // findChildViewById returns null when no view with this ID is found. Its return type is
      // inferred from the assignment, so a view found under the ID but of another class fails here
      // with a ClassCastException instead of returning null.
      MaterialButton buttonRegistrationApple = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in declaration order, so when several views are missing only the first in this
      // order is reported. Reordering these blocks changes which ID appears in the message.
      if (buttonRegistrationApple == null) {
        break missingId;
      }

      id = R.id.button_registration_confirm;
      MaterialButton buttonRegistrationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistrationConfirm == null) {
        break missingId;
      }

      id = R.id.button_registration_continue;
      MaterialButton buttonRegistrationContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistrationContinue == null) {
        break missingId;
      }

      id = R.id.button_registration_facebook;
      MaterialButton buttonRegistrationFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistrationFacebook == null) {
        break missingId;
      }

      id = R.id.button_registration_google;
      MaterialButton buttonRegistrationGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistrationGoogle == null) {
        break missingId;
      }

      id = R.id.button_registration_success_okay;
      MaterialButton buttonRegistrationSuccessOkay = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistrationSuccessOkay == null) {
        break missingId;
      }

      id = R.id.check_box_subscribe_newsletter;
      MaterialCheckBox checkBoxSubscribeNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSubscribeNewsletter == null) {
        break missingId;
      }

      id = R.id.constraint_layout_registration_form;
      ConstraintLayout constraintLayoutRegistrationForm = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRegistrationForm == null) {
        break missingId;
      }

      id = R.id.constraint_layout_registration_location;
      ConstraintLayout constraintLayoutRegistrationLocation = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRegistrationLocation == null) {
        break missingId;
      }

      id = R.id.edit_text_register_postal_code;
      EditText editTextRegisterPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextRegisterPostalCode == null) {
        break missingId;
      }

      id = R.id.edit_text_registration_confirm_password;
      TextInputEditText editTextRegistrationConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextRegistrationConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_registration_email;
      EditText editTextRegistrationEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextRegistrationEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_registration_password;
      TextInputEditText editTextRegistrationPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextRegistrationPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_registration_username;
      EditText editTextRegistrationUsername = ViewBindings.findChildViewById(rootView, id);
      if (editTextRegistrationUsername == null) {
        break missingId;
      }

      id = R.id.image_view_registration_back_arrow;
      ImageView imageViewRegistrationBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRegistrationBackArrow == null) {
        break missingId;
      }

      id = R.id.linearLayout_newsletter;
      LinearLayout linearLayoutNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNewsletter == null) {
        break missingId;
      }

      id = R.id.linear_layout_registration_success;
      LinearLayout linearLayoutRegistrationSuccess = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRegistrationSuccess == null) {
        break missingId;
      }

      id = R.id.progressbar_fragment_registration;
      ProgressBar progressbarFragmentRegistration = ViewBindings.findChildViewById(rootView, id);
      if (progressbarFragmentRegistration == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, and the cast comes after the earlier
      // lookups. A root that is not a ScrollView throws ClassCastException here only if every view
      // above was found; otherwise the missing-view error comes first.
      ScrollView scrollViewRegistration = (ScrollView) rootView;

      id = R.id.spinner_country;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.textInput_confirmPasswordLayout;
      TextInputLayout textInputConfirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputConfirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.textInput_passwordLayout;
      TextInputLayout textInputPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputPasswordLayout == null) {
        break missingId;
      }

      id = R.id.text_view_have_an_account;
      TextView textViewHaveAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewHaveAnAccount == null) {
        break missingId;
      }

      id = R.id.textView_password_validation_hint;
      TextView textViewPasswordValidationHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordValidationHint == null) {
        break missingId;
      }

      id = R.id.textView_privacy_policy;
      TextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textView_privacy_policy_location;
      TextView textViewPrivacyPolicyLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicyLocation == null) {
        break missingId;
      }

      id = R.id.text_view_registration_description;
      TextView textViewRegistrationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegistrationDescription == null) {
        break missingId;
      }

      id = R.id.text_view_registration_success_resend_email;
      TextView textViewRegistrationSuccessResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegistrationSuccessResendEmail == null) {
        break missingId;
      }

      id = R.id.text_view_registration_title;
      TextView textViewRegistrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegistrationTitle == null) {
        break missingId;
      }

      id = R.id.tv_post_code_validation_hint;
      TextView tvPostCodeValidationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCodeValidationHint == null) {
        break missingId;
      }

      // Reached only when each lookup returned a view, so every argument is non-null. The root is
      // cast a second time for the rootView parameter.
      return new FragmentRegistrationBinding((ScrollView) rootView, buttonRegistrationApple,
          buttonRegistrationConfirm, buttonRegistrationContinue, buttonRegistrationFacebook,
          buttonRegistrationGoogle, buttonRegistrationSuccessOkay, checkBoxSubscribeNewsletter,
          constraintLayoutRegistrationForm, constraintLayoutRegistrationLocation,
          editTextRegisterPostalCode, editTextRegistrationConfirmPassword, editTextRegistrationEmail,
          editTextRegistrationPassword, editTextRegistrationUsername, imageViewRegistrationBackArrow,
          linearLayoutNewsletter, linearLayoutRegistrationSuccess, progressbarFragmentRegistration,
          scrollViewRegistration, spinnerCountry, textInputConfirmPasswordLayout,
          textInputPasswordLayout, textViewHaveAnAccount, textViewPasswordValidationHint,
          textViewPrivacyPolicy, textViewPrivacyPolicyLocation, textViewRegistrationDescription,
          textViewRegistrationSuccessResendEmail, textViewRegistrationTitle, tvPostCodeValidationHint);
    }
    // Here id still holds the ID of the lookup that failed. The resource name has the form
    // "package:type/entry", for example "com.evrano.android:id/spinner_country".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for an absent view. With the example name above, the
    // message would be "Missing required view with ID: com.evrano.android:id/spinner_country".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
