/*
 * Binds the reset-password layout to typed references under a ConstraintLayout root. inflate
 * creates the tree from R.layout.activity_reset_password and passes its root to bind. bind finds a
 * button, a card, two password edit fields with their input layouts, a guideline and a progress
 * bar. It either returns a binding whose eight child fields are all non-null and final, or throws
 * naming the first id it could not resolve.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonResetPassword;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * One of two TextInputEditText fields; this one is found by
   * edit_text_reset_login_password_confirm and the other by edit_text_reset_password, so swapping
   * those ids in the layout silently swaps which field is which.
   */
  @NonNull
  public final TextInputEditText editTextResetLoginPasswordConfirm;

  @NonNull
  public final TextInputEditText editTextResetPassword;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, yet it is still required here:
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressBarResetPassword;

  @NonNull
  public final TextInputLayout textInputPasswordConfirmLayout;

  @NonNull
  public final TextInputLayout textInputPasswordLayout;

  /**
   * Private; instances come only from bind, after all eight lookups succeed.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonResetPassword, @NonNull MaterialCardView cardView,
      @NonNull TextInputEditText editTextResetLoginPasswordConfirm,
      @NonNull TextInputEditText editTextResetPassword, @NonNull Guideline guideline,
      @NonNull ProgressBar progressBarResetPassword,
      @NonNull TextInputLayout textInputPasswordConfirmLayout,
      @NonNull TextInputLayout textInputPasswordLayout) {
    this.rootView = rootView;
    this.buttonResetPassword = buttonResetPassword;
    this.cardView = cardView;
    this.editTextResetLoginPasswordConfirm = editTextResetLoginPasswordConfirm;
    this.editTextResetPassword = editTextResetPassword;
    this.guideline = guideline;
    this.progressBarResetPassword = progressBarResetPassword;
    this.textInputPasswordConfirmLayout = textInputPasswordConfirmLayout;
    this.textInputPasswordLayout = textInputPasswordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must put getRoot into a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; any attachment happens in the next step, so
    // bind sees the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // A true attachToParent with a null parent fails here, because parent is dereferenced without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the single throw below. Example: if card_view is
    // missing, buttonResetPassword is found, id becomes R.id.card_view, that lookup returns null,
    // and the error names that id.
    missingId: {
      id = R.id.button_reset_password;
      MaterialButton buttonResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetPassword == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edit_text_reset_login_password_confirm;
      TextInputEditText editTextResetLoginPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editTextResetLoginPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.edit_text_reset_password;
      TextInputEditText editTextResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextResetPassword == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progressBar_reset_password;
      ProgressBar progressBarResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (progressBarResetPassword == null) {
        break missingId;
      }

      id = R.id.textInput_passwordConfirmLayout;
      TextInputLayout textInputPasswordConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputPasswordConfirmLayout == null) {
        break missingId;
      }

      id = R.id.textInput_passwordLayout;
      TextInputLayout textInputPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputPasswordLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all the lookups have succeeded.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, buttonResetPassword,
          cardView, editTextResetLoginPasswordConfirm, editTextResetPassword, guideline,
          progressBarResetPassword, textInputPasswordConfirmLayout, textInputPasswordLayout);
    }
    // id holds the last id tried, which is the missing one, because the chain stops at the first
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
