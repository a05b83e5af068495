/*
 * Gives typed access to the password change bottom sheet: three password EditTexts, three
 * TextInputLayouts, a validation hint TextView, header and label TextViews, and close and save
 * buttons. Callers build the binding through an inflate overload or by passing an existing root to
 * bind. bind searches for thirteen child views by id in a fixed order and returns a binding only
 * when every one of them is found. On the first missing view it throws a NullPointerException that
 * names that view's resource. The binding only keeps references to the views it found; it does not
 * read, check or compare any password input.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetSettingsPasswordBinding implements ViewBinding {
  /**
   * Private, and returned only through getRoot as the sheet's top-level NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonSettingsPasswordClose;

  @NonNull
  public final MaterialButton buttonSettingsPasswordSave;

  /**
   * The three password EditTexts are bound by their own ids, separately from the TextInputLayout
   * fields below, so a caller can reach both the input field and its layout.
   */
  @NonNull
  public final EditText editTextSettingsPasswordConfirmPassword;

  @NonNull
  public final EditText editTextSettingsPasswordCurrent;

  @NonNull
  public final EditText editTextSettingsPasswordNewPassword;

  /**
   * Found by its own id like every other field; this binding never sets its text or visibility.
   */
  @NonNull
  public final TextView passwordValidationHint;

  /**
   * The three TextInputLayout fields are typed as
   * com.google.android.material.textfield.TextInputLayout, so the views with these ids must be
   * that class or a subclass of it.
   */
  @NonNull
  public final TextInputLayout textInputLayoutSettingsConfirmnewPassword;

  @NonNull
  public final TextInputLayout textInputLayoutSettingsCurrentPassword;

  @NonNull
  public final TextInputLayout textInputLayoutSettingsNewPassword;

  @NonNull
  public final TextView textViewFragmentSettingsPasswordHeader;

  @NonNull
  public final TextView textViewFragmentSettingsPasswordLabel;

  /**
   * This field and Label2 are separate views with their own ids, distinct from
   * textViewFragmentSettingsPasswordLabel.
   */
  @NonNull
  public final TextView textViewFragmentSettingsPasswordLabel0;

  @NonNull
  public final TextView textViewFragmentSettingsPasswordLabel2;

  /**
   * Private, so only bind can create an instance, and bind calls it only after all thirteen views
   * were found; the order of parameters must match the call in bind.
   */
  private BottomSheetSettingsPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonSettingsPasswordClose,
      @NonNull MaterialButton buttonSettingsPasswordSave,
      @NonNull EditText editTextSettingsPasswordConfirmPassword,
      @NonNull EditText editTextSettingsPasswordCurrent,
      @NonNull EditText editTextSettingsPasswordNewPassword,
      @NonNull TextView passwordValidationHint,
      @NonNull TextInputLayout textInputLayoutSettingsConfirmnewPassword,
      @NonNull TextInputLayout textInputLayoutSettingsCurrentPassword,
      @NonNull TextInputLayout textInputLayoutSettingsNewPassword,
      @NonNull TextView textViewFragmentSettingsPasswordHeader,
      @NonNull TextView textViewFragmentSettingsPasswordLabel,
      @NonNull TextView textViewFragmentSettingsPasswordLabel0,
      @NonNull TextView textViewFragmentSettingsPasswordLabel2) {
    this.rootView = rootView;
    this.buttonSettingsPasswordClose = buttonSettingsPasswordClose;
    this.buttonSettingsPasswordSave = buttonSettingsPasswordSave;
    this.editTextSettingsPasswordConfirmPassword = editTextSettingsPasswordConfirmPassword;
    this.editTextSettingsPasswordCurrent = editTextSettingsPasswordCurrent;
    this.editTextSettingsPasswordNewPassword = editTextSettingsPasswordNewPassword;
    this.passwordValidationHint = passwordValidationHint;
    this.textInputLayoutSettingsConfirmnewPassword = textInputLayoutSettingsConfirmnewPassword;
    this.textInputLayoutSettingsCurrentPassword = textInputLayoutSettingsCurrentPassword;
    this.textInputLayoutSettingsNewPassword = textInputLayoutSettingsNewPassword;
    this.textViewFragmentSettingsPasswordHeader = textViewFragmentSettingsPasswordHeader;
    this.textViewFragmentSettingsPasswordLabel = textViewFragmentSettingsPasswordLabel;
    this.textViewFragmentSettingsPasswordLabel0 = textViewFragmentSettingsPasswordLabel0;
    this.textViewFragmentSettingsPasswordLabel2 = textViewFragmentSettingsPasswordLabel2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only so the root gets matching layout params; attaching is left to
    // the check below, not to the inflater.
    View root = inflater.inflate(R.layout.bottom_sheet_settings_password, parent, false);
    // A true attachToParent with a null parent fails inside addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required id fails in bind right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static BottomSheetSettingsPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Because id is set before every search, a break leaves it at the view that was not found; the
    // lookups run in the order below, and the first missing id is the one reported.
    missingId: {
      id = R.id.button_settings_password_close;
      // findChildViewById returns null rather than throwing when no view below rootView has this
      // id.
      MaterialButton buttonSettingsPasswordClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsPasswordClose == null) {
        break missingId;
      }

      id = R.id.button_settings_password_save;
      MaterialButton buttonSettingsPasswordSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsPasswordSave == null) {
        break missingId;
      }

      // Example: if both buttons are found but editText_settings_password_confirmPassword is not,
      // the block ends here and the remaining eleven lookups are skipped.
      id = R.id.editText_settings_password_confirmPassword;
      EditText editTextSettingsPasswordConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextSettingsPasswordConfirmPassword == null) {
        break missingId;
      }

      id = R.id.editText_settings_password_current;
      EditText editTextSettingsPasswordCurrent = ViewBindings.findChildViewById(rootView, id);
      if (editTextSettingsPasswordCurrent == null) {
        break missingId;
      }

      id = R.id.editText_settings_password_newPassword;
      EditText editTextSettingsPasswordNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextSettingsPasswordNewPassword == null) {
        break missingId;
      }

      id = R.id.password_validation_hint;
      TextView passwordValidationHint = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidationHint == null) {
        break missingId;
      }

      id = R.id.text_input_layout_settings_confirmnewPassword;
      TextInputLayout textInputLayoutSettingsConfirmnewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSettingsConfirmnewPassword == null) {
        break missingId;
      }

      id = R.id.text_input_layout_settings_currentPassword;
      TextInputLayout textInputLayoutSettingsCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSettingsCurrentPassword == null) {
        break missingId;
      }

      id = R.id.text_input_layout_settings_newPassword;
      TextInputLayout textInputLayoutSettingsNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSettingsNewPassword == null) {
        break missingId;
      }

      id = R.id.text_view_fragmentSettingsPassword_header;
      TextView textViewFragmentSettingsPasswordHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewFragmentSettingsPasswordHeader == null) {
        break missingId;
      }

      // The layout name is not part of the R.id constant, so the email and localization sheet
      // bindings look up this same constant.
      id = R.id.text_view_fragmentSettingsPassword_label;
      TextView textViewFragmentSettingsPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewFragmentSettingsPasswordLabel == null) {
        break missingId;
      }

      id = R.id.text_view_fragmentSettingsPassword_label0;
      TextView textViewFragmentSettingsPasswordLabel0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFragmentSettingsPasswordLabel0 == null) {
        break missingId;
      }

      id = R.id.text_view_fragmentSettingsPassword_label2;
      TextView textViewFragmentSettingsPasswordLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFragmentSettingsPasswordLabel2 == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a NestedScrollView.
      return new BottomSheetSettingsPasswordBinding((NestedScrollView) rootView,
          buttonSettingsPasswordClose, buttonSettingsPasswordSave,
          editTextSettingsPasswordConfirmPassword, editTextSettingsPasswordCurrent,
          editTextSettingsPasswordNewPassword, passwordValidationHint,
          textInputLayoutSettingsConfirmnewPassword, textInputLayoutSettingsCurrentPassword,
          textInputLayoutSettingsNewPassword, textViewFragmentSettingsPasswordHeader,
          textViewFragmentSettingsPasswordLabel, textViewFragmentSettingsPasswordLabel0,
          textViewFragmentSettingsPasswordLabel2);
    }
    // The resource name, in package:id/entry form, makes the message point at the view that is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
