/*
 * Holds typed references to the five required children of the splash subscription layout: a
 * guideline, two image views and two text views. inflate creates the view tree and passes its root
 * to bind, or a caller passes an existing root to bind directly. bind looks up each ID in turn and
 * either builds the binding or throws a NullPointerException naming the first absent view.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class FragmentPlusSubscriptionSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivPlusSubscriptionClose;

  @NonNull
  public final ImageView ivSubscriptionSplashNext;

  @NonNull
  public final TextView tvSubscriptionSplashHeadline;

  @NonNull
  public final TextView tvSubscriptionSplashSubHeadline;

  private FragmentPlusSubscriptionSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline3, @NonNull ImageView ivPlusSubscriptionClose,
      @NonNull ImageView ivSubscriptionSplashNext, @NonNull TextView tvSubscriptionSplashHeadline,
      @NonNull TextView tvSubscriptionSplashSubHeadline) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.ivPlusSubscriptionClose = ivPlusSubscriptionClose;
    this.ivSubscriptionSplashNext = ivSubscriptionSplashNext;
    this.tvSubscriptionSplashHeadline = tvSubscriptionSplashHeadline;
    this.tvSubscriptionSplashSubHeadline = tvSubscriptionSplashSubHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlusSubscriptionSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller adds getRoot() to a container itself if it
    // needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlusSubscriptionSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the layout's own root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_plus_subscription_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlusSubscriptionSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one so the failure path below
      // reports the right ID.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_plus_subscription_close;
      ImageView ivPlusSubscriptionClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusSubscriptionClose == null) {
        break missingId;
      }

      id = R.id.iv_subscription_splash_next;
      ImageView ivSubscriptionSplashNext = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionSplashNext == null) {
        break missingId;
      }

      id = R.id.tv_subscription_splash_headline;
      TextView tvSubscriptionSplashHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionSplashHeadline == null) {
        break missingId;
      }

      id = R.id.tv_subscription_splash_subHeadline;
      TextView tvSubscriptionSplashSubHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionSplashSubHeadline == null) {
        break missingId;
      }

      // Only reached after every lookup returned a view; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new FragmentPlusSubscriptionSplashBinding((ConstraintLayout) rootView, guideline3,
          ivPlusSubscriptionClose, ivSubscriptionSplashNext, tvSubscriptionSplashHeadline,
          tvSubscriptionSplashSubHeadline);
    }
    // A layout without guideline3, for example, produces a message ending in id/guideline3,
    // because the ID is reported by resource name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
