/*
 * Holds typed references to the views of the subscription bottom sheet: a confirm MaterialButton,
 * a ProgressBar, a LinearLayout, a TextView and several ImageViews, including monthly and yearly
 * views each paired with a CheckBox-named ImageView. Callers get an instance from inflate, which
 * inflates the layout and passes the root to bind, or from bind on an existing tree. bind resolves
 * the ids in the order the fields are declared and casts the root to ConstraintLayout only at the
 * end.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Typed handles to the bottom_sheet_evrano_plus_subscription layout. All eleven child views are
 * required, and bind throws on the first one absent, so no field is ever null.
 */
public final class BottomSheetEvranoPlusSubscriptionBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. It is not one of the eleven looked-up
   * children and has no public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id name, button_plus_announce_popup_close, as the announcement sheet's field.
   * R.id holds one integer per name, so both bindings search for the same id.
   */
  @NonNull
  public final ImageView buttonPlusAnnouncePopupClose;

  @NonNull
  public final MaterialButton buttonPlusSubscriptionConfirm;

  @NonNull
  public final ImageView imageViewPlusSubscriptionHeader;

  /**
   * The monthly and yearly options each come as two ImageViews, and bind requires all four.
   */
  @NonNull
  public final ImageView imageViewSubscriptionMonthly;

  @NonNull
  public final ImageView imageViewSubscriptionMonthlyCheckBox;

  @NonNull
  public final ImageView imageViewSubscriptionYearly;

  @NonNull
  public final ImageView imageViewSubscriptionYearlyCheckBox;

  @NonNull
  public final ImageView imageviewEvranoPlus;

  @NonNull
  public final LinearLayout linearLayoutFeatures;

  @NonNull
  public final ProgressBar progressBarPlusSubscription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private. bind is the only caller, and it passes the root already cast to ConstraintLayout
   * together with views it has null-checked.
   */
  private BottomSheetEvranoPlusSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonPlusAnnouncePopupClose,
      @NonNull MaterialButton buttonPlusSubscriptionConfirm,
      @NonNull ImageView imageViewPlusSubscriptionHeader,
      @NonNull ImageView imageViewSubscriptionMonthly,
      @NonNull ImageView imageViewSubscriptionMonthlyCheckBox,
      @NonNull ImageView imageViewSubscriptionYearly,
      @NonNull ImageView imageViewSubscriptionYearlyCheckBox,
      @NonNull ImageView imageviewEvranoPlus, @NonNull LinearLayout linearLayoutFeatures,
      @NonNull ProgressBar progressBarPlusSubscription, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonPlusAnnouncePopupClose = buttonPlusAnnouncePopupClose;
    this.buttonPlusSubscriptionConfirm = buttonPlusSubscriptionConfirm;
    this.imageViewPlusSubscriptionHeader = imageViewPlusSubscriptionHeader;
    this.imageViewSubscriptionMonthly = imageViewSubscriptionMonthly;
    this.imageViewSubscriptionMonthlyCheckBox = imageViewSubscriptionMonthlyCheckBox;
    this.imageViewSubscriptionYearly = imageViewSubscriptionYearly;
    this.imageViewSubscriptionYearlyCheckBox = imageViewSubscriptionYearlyCheckBox;
    this.imageviewEvranoPlus = imageviewEvranoPlus;
    this.linearLayoutFeatures = linearLayoutFeatures;
    this.progressBarPlusSubscription = progressBarPlusSubscription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEvranoPlusSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEvranoPlusSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root, which bind expects.
    // With a non-null parent, the root still receives layout parameters generated from it.
    View root = inflater.inflate(R.layout.bottom_sheet_evrano_plus_subscription, parent, false);
    // Attaching is done here because the inflate call never attaches. parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEvranoPlusSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this labeled block, leaving id at the value that failed. If
    // both textViewTitle and progressBarPlusSubscription are absent, the message names
    // progressBarPlusSubscription, since it is searched first.
    missingId: {
      id = R.id.button_plus_announce_popup_close;
      ImageView buttonPlusAnnouncePopupClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlusAnnouncePopupClose == null) {
        break missingId;
      }

      id = R.id.button_plus_subscription_confirm;
      MaterialButton buttonPlusSubscriptionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlusSubscriptionConfirm == null) {
        break missingId;
      }

      id = R.id.imageViewPlusSubscriptionHeader;
      ImageView imageViewPlusSubscriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlusSubscriptionHeader == null) {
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

      id = R.id.imageviewEvranoPlus;
      ImageView imageviewEvranoPlus = ViewBindings.findChildViewById(rootView, id);
      if (imageviewEvranoPlus == null) {
        break missingId;
      }

      id = R.id.linearLayoutFeatures;
      LinearLayout linearLayoutFeatures = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFeatures == null) {
        break missingId;
      }

      id = R.id.progressBarPlusSubscription;
      ProgressBar progressBarPlusSubscription = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlusSubscription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Only reached after all eleven lookups return views. The root cast runs here, so a root
      // that is not a ConstraintLayout throws ClassCastException instead of the missing-view
      // NullPointerException.
      return new BottomSheetEvranoPlusSubscriptionBinding((ConstraintLayout) rootView,
          buttonPlusAnnouncePopupClose, buttonPlusSubscriptionConfirm,
          imageViewPlusSubscriptionHeader, imageViewSubscriptionMonthly,
          imageViewSubscriptionMonthlyCheckBox, imageViewSubscriptionYearly,
          imageViewSubscriptionYearlyCheckBox, imageviewEvranoPlus, linearLayoutFeatures,
          progressBarPlusSubscription, textViewTitle);
    }
    // Produces a message such as "Missing required view with ID:
    // com.evrano.android:id/textViewTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
