/*
 * Binds the seven child views that the intro subscription layout must contain to typed, non-null
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind, and
 * bind is the only place an instance is created because the constructor is private. bind checks
 * each required ID in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find. The root must be a ConstraintLayout, since bind casts it to that type.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class FragmentPlusSubscriptionIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonPlusSubscriptionIntroDetails;

  @NonNull
  public final TextView buttonPlusSubscriptionIntroTestTrial;

  @NonNull
  public final ProgressBar buttonPlusSubscriptionProgressBar;

  @NonNull
  public final ImageView ivPlusSubscriptionIntroClose;

  @NonNull
  public final ImageView ivPlusSubscriptionIntroIcon;

  @NonNull
  public final TextView tvFeatures;

  @NonNull
  public final TextView tvTitle;

  private FragmentPlusSubscriptionIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonPlusSubscriptionIntroDetails,
      @NonNull TextView buttonPlusSubscriptionIntroTestTrial,
      @NonNull ProgressBar buttonPlusSubscriptionProgressBar,
      @NonNull ImageView ivPlusSubscriptionIntroClose,
      @NonNull ImageView ivPlusSubscriptionIntroIcon, @NonNull TextView tvFeatures,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonPlusSubscriptionIntroDetails = buttonPlusSubscriptionIntroDetails;
    this.buttonPlusSubscriptionIntroTestTrial = buttonPlusSubscriptionIntroTestTrial;
    this.buttonPlusSubscriptionProgressBar = buttonPlusSubscriptionProgressBar;
    this.ivPlusSubscriptionIntroClose = ivPlusSubscriptionIntroClose;
    this.ivPlusSubscriptionIntroIcon = ivPlusSubscriptionIntroIcon;
    this.tvFeatures = tvFeatures;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlusSubscriptionIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlusSubscriptionIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's own root rather than the parent,
    // while a non-null parent still supplies layout parameters. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_plus_subscription_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlusSubscriptionIntroBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block and is updated before each lookup, so after any break it
    // still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.button_plus_subscription_intro_details;
      TextView buttonPlusSubscriptionIntroDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlusSubscriptionIntroDetails == null) {
        break missingId;
      }

      id = R.id.button_plus_subscription_intro_testTrial;
      TextView buttonPlusSubscriptionIntroTestTrial = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlusSubscriptionIntroTestTrial == null) {
        break missingId;
      }

      id = R.id.button_plus_subscription_progressBar;
      ProgressBar buttonPlusSubscriptionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlusSubscriptionProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_plus_subscription_intro_close;
      ImageView ivPlusSubscriptionIntroClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusSubscriptionIntroClose == null) {
        break missingId;
      }

      id = R.id.iv_plus_subscription_intro_icon;
      ImageView ivPlusSubscriptionIntroIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusSubscriptionIntroIcon == null) {
        break missingId;
      }

      id = R.id.tv_features;
      TextView tvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatures == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; this cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentPlusSubscriptionIntroBinding((ConstraintLayout) rootView,
          buttonPlusSubscriptionIntroDetails, buttonPlusSubscriptionIntroTestTrial,
          buttonPlusSubscriptionProgressBar, ivPlusSubscriptionIntroClose,
          ivPlusSubscriptionIntroIcon, tvFeatures, tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so a layout without tv_title
    // gives a message ending in id/tv_title instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
