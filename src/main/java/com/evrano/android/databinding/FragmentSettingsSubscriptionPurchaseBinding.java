/*
 * Maps the fragment_settings_subscription_purchase layout to final, typed references for 26 views
 * plus its ConstraintLayout root, so callers need no id lookups of their own. inflate builds the
 * view tree from that layout resource, optionally adds it to a parent, and passes the root to
 * bind. bind looks up each required view by id and throws at the first one it cannot find, so any
 * instance it returns has every field set. Fields are assigned once in the private constructor and
 * never reassigned, so each instance stays tied to the single tree it was bound to.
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
import com.google.android.material.button.MaterialButton;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the inflated tree through
 * getRoot.
 */
public final class FragmentSettingsSubscriptionPurchaseBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, cast to ConstraintLayout; it stays private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSubscriptionsConfirm;

  @NonNull
  public final MaterialButton buttonSubscriptionsNext;

  @NonNull
  public final ConstraintLayout constraintLayoutSubscriptionInfo;

  @NonNull
  public final ConstraintLayout constraintLayoutSubscriptionOptions;

  /**
   * imageIconPoint1 to imageIconPoint6 are numbered to match textViewPoint1 to textViewPoint6
   * further down, so each icon can be handled together with the text of the same number.
   */
  @NonNull
  public final ImageView imageIconPoint1;

  @NonNull
  public final ImageView imageIconPoint2;

  @NonNull
  public final ImageView imageIconPoint3;

  @NonNull
  public final ImageView imageIconPoint4;

  @NonNull
  public final ImageView imageIconPoint5;

  @NonNull
  public final ImageView imageIconPoint6;

  @NonNull
  public final ImageView imageViewBackArrow;

  @NonNull
  public final ImageView imageViewSubscriptionMonthly;

  /**
   * Each CheckBox image is a separate view from the subscription image it is named after, so
   * changing one of them does not change the other.
   */
  @NonNull
  public final ImageView imageViewSubscriptionMonthlyCheckBox;

  @NonNull
  public final ImageView imageViewSubscriptionYearly;

  @NonNull
  public final ImageView imageViewSubscriptionYearlyCheckBox;

  @NonNull
  public final ProgressBar progressBarPlusSubscription;

  @NonNull
  public final TextView textViewHeader1;

  @NonNull
  public final TextView textViewHeader2;

  @NonNull
  public final TextView textViewPoint1;

  @NonNull
  public final TextView textViewPoint2;

  @NonNull
  public final TextView textViewPoint3;

  @NonNull
  public final TextView textViewPoint4;

  @NonNull
  public final TextView textViewPoint5;

  @NonNull
  public final TextView textViewPoint6;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitle2;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. Many parameters share
   * a type, so swapping two ImageView or TextView arguments still compiles but binds the wrong
   * views; the order here must match the call in bind exactly.
   */
  private FragmentSettingsSubscriptionPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSubscriptionsConfirm,
      @NonNull MaterialButton buttonSubscriptionsNext,
      @NonNull ConstraintLayout constraintLayoutSubscriptionInfo,
      @NonNull ConstraintLayout constraintLayoutSubscriptionOptions,
      @NonNull ImageView imageIconPoint1, @NonNull ImageView imageIconPoint2,
      @NonNull ImageView imageIconPoint3, @NonNull ImageView imageIconPoint4,
      @NonNull ImageView imageIconPoint5, @NonNull ImageView imageIconPoint6,
      @NonNull ImageView imageViewBackArrow, @NonNull ImageView imageViewSubscriptionMonthly,
      @NonNull ImageView imageViewSubscriptionMonthlyCheckBox,
      @NonNull ImageView imageViewSubscriptionYearly,
      @NonNull ImageView imageViewSubscriptionYearlyCheckBox,
      @NonNull ProgressBar progressBarPlusSubscription, @NonNull TextView textViewHeader1,
      @NonNull TextView textViewHeader2, @NonNull TextView textViewPoint1,
      @NonNull TextView textViewPoint2, @NonNull TextView textViewPoint3,
      @NonNull TextView textViewPoint4, @NonNull TextView textViewPoint5,
      @NonNull TextView textViewPoint6, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTitle2) {
    // Each argument is stored without copying or checking, so the fields refer to the same view
    // objects that sit in the tree.
    this.rootView = rootView;
    this.buttonSubscriptionsConfirm = buttonSubscriptionsConfirm;
    this.buttonSubscriptionsNext = buttonSubscriptionsNext;
    this.constraintLayoutSubscriptionInfo = constraintLayoutSubscriptionInfo;
    this.constraintLayoutSubscriptionOptions = constraintLayoutSubscriptionOptions;
    this.imageIconPoint1 = imageIconPoint1;
    this.imageIconPoint2 = imageIconPoint2;
    this.imageIconPoint3 = imageIconPoint3;
    this.imageIconPoint4 = imageIconPoint4;
    this.imageIconPoint5 = imageIconPoint5;
    this.imageIconPoint6 = imageIconPoint6;
    this.imageViewBackArrow = imageViewBackArrow;
    this.imageViewSubscriptionMonthly = imageViewSubscriptionMonthly;
    this.imageViewSubscriptionMonthlyCheckBox = imageViewSubscriptionMonthlyCheckBox;
    this.imageViewSubscriptionYearly = imageViewSubscriptionYearly;
    this.imageViewSubscriptionYearlyCheckBox = imageViewSubscriptionYearlyCheckBox;
    this.progressBarPlusSubscription = progressBarPlusSubscription;
    this.textViewHeader1 = textViewHeader1;
    this.textViewHeader2 = textViewHeader2;
    this.textViewPoint1 = textViewPoint1;
    this.textViewPoint2 = textViewPoint2;
    this.textViewPoint3 = textViewPoint3;
    this.textViewPoint4 = textViewPoint4;
    this.textViewPoint5 = textViewPoint5;
    this.textViewPoint6 = textViewPoint6;
    this.textViewTitle = textViewTitle;
    this.textViewTitle2 = textViewTitle2;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object first passed to bind, not a new or wrapped view.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsSubscriptionPurchaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is built with no parent, and LayoutInflater then
    // has no parent to resolve the root's layout_ attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsSubscriptionPurchaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root itself; with
    // true it would return the parent instead. The parent is still passed so the root's layout
    // params can be generated from it.
    View root = inflater.inflate(R.layout.fragment_settings_subscription_purchase, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    // Adding the view after inflating gives the same result as attaching during inflation, while
    // root keeps pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding are split so that a caller who already has a tree, for example one
    // inflated elsewhere, can call bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsSubscriptionPurchaseBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    // Every break missingId skips the return at the end of the block and falls through to the
    // exception below. Lookups run in a fixed order and stop at the first null: if both
    // textViewPoint3 and textViewTitle are absent, only textViewPoint3 is reported.
    missingId: {
      id = R.id.button_subscriptions_confirm;
      // findChildViewById infers its result type from the variable, so a view with this id but of
      // another class makes the assignment throw ClassCastException rather than return null.
      MaterialButton buttonSubscriptionsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscriptionsConfirm == null) {
        break missingId;
      }

      id = R.id.button_subscriptions_next;
      MaterialButton buttonSubscriptionsNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscriptionsNext == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSubscriptionInfo;
      ConstraintLayout constraintLayoutSubscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSubscriptionInfo == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSubscriptionOptions;
      ConstraintLayout constraintLayoutSubscriptionOptions = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSubscriptionOptions == null) {
        break missingId;
      }

      // The six point icons are checked in number order, so a gap at imageIconPoint4 is reported
      // before any later view is looked up.
      id = R.id.imageIconPoint1;
      ImageView imageIconPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (imageIconPoint1 == null) {
        break missingId;
      }

      id = R.id.imageIconPoint2;
      ImageView imageIconPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (imageIconPoint2 == null) {
        break missingId;
      }

      id = R.id.imageIconPoint3;
      ImageView imageIconPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (imageIconPoint3 == null) {
        break missingId;
      }

      id = R.id.imageIconPoint4;
      ImageView imageIconPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (imageIconPoint4 == null) {
        break missingId;
      }

      id = R.id.imageIconPoint5;
      ImageView imageIconPoint5 = ViewBindings.findChildViewById(rootView, id);
      if (imageIconPoint5 == null) {
        break missingId;
      }

      id = R.id.imageIconPoint6;
      ImageView imageIconPoint6 = ViewBindings.findChildViewById(rootView, id);
      if (imageIconPoint6 == null) {
        break missingId;
      }

      id = R.id.imageViewBackArrow;
      ImageView imageViewBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackArrow == null) {
        break missingId;
      }

      id = R.id.imageViewSubscriptionMonthly;
      ImageView imageViewSubscriptionMonthly = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSubscriptionMonthly == null) {
        break missingId;
      }

      id = R.id.imageViewSubscriptionMonthlyCheckBox;
      ImageView imageViewSubscriptionMonthlyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSubscriptionMonthlyCheckBox == null) {
        break missingId;
      }

      id = R.id.imageViewSubscriptionYearly;
      ImageView imageViewSubscriptionYearly = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSubscriptionYearly == null) {
        break missingId;
      }

      id = R.id.imageViewSubscriptionYearlyCheckBox;
      ImageView imageViewSubscriptionYearlyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSubscriptionYearlyCheckBox == null) {
        break missingId;
      }

      // A ProgressBar found here is bound with whatever visibility the layout gives it; nothing in
      // this class shows or hides it.
      id = R.id.progressBarPlusSubscription;
      ProgressBar progressBarPlusSubscription = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlusSubscription == null) {
        break missingId;
      }

      id = R.id.textViewHeader1;
      TextView textViewHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader1 == null) {
        break missingId;
      }

      id = R.id.textViewHeader2;
      TextView textViewHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader2 == null) {
        break missingId;
      }

      id = R.id.textViewPoint1;
      TextView textViewPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoint1 == null) {
        break missingId;
      }

      id = R.id.textViewPoint2;
      TextView textViewPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoint2 == null) {
        break missingId;
      }

      id = R.id.textViewPoint3;
      TextView textViewPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoint3 == null) {
        break missingId;
      }

      id = R.id.textViewPoint4;
      TextView textViewPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoint4 == null) {
        break missingId;
      }

      id = R.id.textViewPoint5;
      TextView textViewPoint5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoint5 == null) {
        break missingId;
      }

      id = R.id.textViewPoint6;
      TextView textViewPoint6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoint6 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle2;
      TextView textViewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle2 == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a ConstraintLayout. Any other type throws
      // ClassCastException here, after all 26 child lookups have already succeeded.
      return new FragmentSettingsSubscriptionPurchaseBinding((ConstraintLayout) rootView,
          buttonSubscriptionsConfirm, buttonSubscriptionsNext, constraintLayoutSubscriptionInfo,
          constraintLayoutSubscriptionOptions, imageIconPoint1, imageIconPoint2, imageIconPoint3,
          imageIconPoint4, imageIconPoint5, imageIconPoint6, imageViewBackArrow,
          imageViewSubscriptionMonthly, imageViewSubscriptionMonthlyCheckBox,
          imageViewSubscriptionYearly, imageViewSubscriptionYearlyCheckBox,
          progressBarPlusSubscription, textViewHeader1, textViewHeader2, textViewPoint1,
          textViewPoint2, textViewPoint3, textViewPoint4, textViewPoint5, textViewPoint6,
          textViewTitle, textViewTitle2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a failed
    // textViewPoint3 lookup yields a message ending in id/textViewPoint3 rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than a null binding returned, so callers never receive
    // an instance with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
