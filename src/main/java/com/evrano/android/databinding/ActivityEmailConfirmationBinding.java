/*
 * Typed holder for the activity_email_confirmation layout. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up the single required child, a ProgressBar, and wraps it
 * together with the root, which it casts to ConstraintLayout.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class ActivityEmailConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarConfirmEmail;

  private ActivityEmailConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarConfirmEmail) {
    this.rootView = rootView;
    this.progressBarConfirmEmail = progressBarConfirmEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, but the call
    // returns the inflated layout itself rather than parent. The attach is then done separately
    // below.
    View root = inflater.inflate(R.layout.activity_email_confirmation, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check. Breaking out of this labeled block
    // therefore leaves id holding the resource that was not found.
    missingId: {
      id = R.id.progressBar_confirm_email;
      ProgressBar progressBarConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (progressBarConfirmEmail == null) {
        break missingId;
      }

      return new ActivityEmailConfirmationBinding((ConstraintLayout) rootView,
          progressBarConfirmEmail);
    }
    // getResourceName turns the int id into its readable resource name so the exception message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
