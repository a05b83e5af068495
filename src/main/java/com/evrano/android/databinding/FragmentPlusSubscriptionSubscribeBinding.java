/*
 * Binds the twenty-nine required child views of the subscribe layout to public final fields: two
 * CardViews, a Guideline, three ImageViews, a ProgressBar, a RecyclerView, twenty TextViews and a
 * plain View. Eight groups come in Monthly and Yearly pairs (card, offer banner, button, per-month
 * text, decimal and round price, termination info, trial days), and a few text views exist for one
 * side only. Callers get an instance from inflate or bind; bind finds every view before calling
 * the private constructor and throws a NullPointerException naming the first ID that is absent.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class FragmentPlusSubscriptionSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Monthly and yearly cards are bound as separate fields, and the same split runs through most
   * fields below, so each Monthly view has a Yearly view with the matching suffix.
   */
  @NonNull
  public final CardView cvPlusSubscribeMonthly;

  @NonNull
  public final CardView cvPlusSubscribeYearly;

  /**
   * Draws nothing and only positions siblings, but bind treats it like any other required view.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivPlusSubscribeClose;

  @NonNull
  public final ImageView ivPlusSubscribeOfferBannerMonthly;

  @NonNull
  public final ImageView ivPlusSubscribeOfferBannerYearly;

  @NonNull
  public final ProgressBar progressBarPlusSubscribe;

  /**
   * bind finds this list but sets no adapter on it, so it shows no items until a caller supplies
   * one.
   */
  @NonNull
  public final RecyclerView rvPlusSubscriptionFaq;

  @NonNull
  public final TextView tvPlusSubscribeButtonMonthly;

  @NonNull
  public final TextView tvPlusSubscribeButtonYearly;

  @NonNull
  public final TextView tvPlusSubscribeMonthlyInfoYearlyPrice;

  @NonNull
  public final TextView tvPlusSubscribeOfferInfo;

  @NonNull
  public final TextView tvPlusSubscribePerMonthMonthly;

  @NonNull
  public final TextView tvPlusSubscribePerMonthYearly;

  @NonNull
  public final TextView tvPlusSubscribePriceDecimalMonthly;

  @NonNull
  public final TextView tvPlusSubscribePriceDecimalYearly;

  /**
   * PriceInfoYearly, YearlySaving and YearlyShopVoucher have no Monthly counterparts, while
   * MonthlyInfoYearlyPrice has no Yearly one, so these four break the pairing pattern.
   */
  @NonNull
  public final TextView tvPlusSubscribePriceInfoYearly;

  @NonNull
  public final TextView tvPlusSubscribePriceRoundMonthly;

  @NonNull
  public final TextView tvPlusSubscribePriceRoundYearly;

  @NonNull
  public final TextView tvPlusSubscribeTerminationInfoMonthly;

  @NonNull
  public final TextView tvPlusSubscribeTerminationInfoYearly;

  @NonNull
  public final TextView tvPlusSubscribeTrialDaysMonthly;

  @NonNull
  public final TextView tvPlusSubscribeTrialDaysYearly;

  @NonNull
  public final TextView tvPlusSubscribeTrialInfo;

  @NonNull
  public final TextView tvPlusSubscribeYearlySaving;

  @NonNull
  public final TextView tvPlusSubscribeYearlyShopVoucher;

  @NonNull
  public final TextView tvPlusSubscriptionFaq;

  @NonNull
  public final TextView tvPlusSubscriptionSelectAPlusSubscription;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies bind and no narrower type can be
   * assumed when using it.
   */
  @NonNull
  public final View viewBottom;

  private FragmentPlusSubscriptionSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPlusSubscribeMonthly, @NonNull CardView cvPlusSubscribeYearly,
      @NonNull Guideline guideline1, @NonNull ImageView ivPlusSubscribeClose,
      @NonNull ImageView ivPlusSubscribeOfferBannerMonthly,
      @NonNull ImageView ivPlusSubscribeOfferBannerYearly,
      @NonNull ProgressBar progressBarPlusSubscribe,
      @NonNull RecyclerView rvPlusSubscriptionFaq,
      @NonNull TextView tvPlusSubscribeButtonMonthly,
      @NonNull TextView tvPlusSubscribeButtonYearly,
      @NonNull TextView tvPlusSubscribeMonthlyInfoYearlyPrice,
      @NonNull TextView tvPlusSubscribeOfferInfo,
      @NonNull TextView tvPlusSubscribePerMonthMonthly,
      @NonNull TextView tvPlusSubscribePerMonthYearly,
      @NonNull TextView tvPlusSubscribePriceDecimalMonthly,
      @NonNull TextView tvPlusSubscribePriceDecimalYearly,
      @NonNull TextView tvPlusSubscribePriceInfoYearly,
      @NonNull TextView tvPlusSubscribePriceRoundMonthly,
      @NonNull TextView tvPlusSubscribePriceRoundYearly,
      @NonNull TextView tvPlusSubscribeTerminationInfoMonthly,
      @NonNull TextView tvPlusSubscribeTerminationInfoYearly,
      @NonNull TextView tvPlusSubscribeTrialDaysMonthly,
      @NonNull TextView tvPlusSubscribeTrialDaysYearly,
      @NonNull TextView tvPlusSubscribeTrialInfo,
      @NonNull TextView tvPlusSubscribeYearlySaving,
      @NonNull TextView tvPlusSubscribeYearlyShopVoucher,
      @NonNull TextView tvPlusSubscriptionFaq,
      @NonNull TextView tvPlusSubscriptionSelectAPlusSubscription, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.cvPlusSubscribeMonthly = cvPlusSubscribeMonthly;
    this.cvPlusSubscribeYearly = cvPlusSubscribeYearly;
    this.guideline1 = guideline1;
    this.ivPlusSubscribeClose = ivPlusSubscribeClose;
    this.ivPlusSubscribeOfferBannerMonthly = ivPlusSubscribeOfferBannerMonthly;
    this.ivPlusSubscribeOfferBannerYearly = ivPlusSubscribeOfferBannerYearly;
    this.progressBarPlusSubscribe = progressBarPlusSubscribe;
    this.rvPlusSubscriptionFaq = rvPlusSubscriptionFaq;
    this.tvPlusSubscribeButtonMonthly = tvPlusSubscribeButtonMonthly;
    this.tvPlusSubscribeButtonYearly = tvPlusSubscribeButtonYearly;
    this.tvPlusSubscribeMonthlyInfoYearlyPrice = tvPlusSubscribeMonthlyInfoYearlyPrice;
    this.tvPlusSubscribeOfferInfo = tvPlusSubscribeOfferInfo;
    this.tvPlusSubscribePerMonthMonthly = tvPlusSubscribePerMonthMonthly;
    this.tvPlusSubscribePerMonthYearly = tvPlusSubscribePerMonthYearly;
    this.tvPlusSubscribePriceDecimalMonthly = tvPlusSubscribePriceDecimalMonthly;
    this.tvPlusSubscribePriceDecimalYearly = tvPlusSubscribePriceDecimalYearly;
    this.tvPlusSubscribePriceInfoYearly = tvPlusSubscribePriceInfoYearly;
    this.tvPlusSubscribePriceRoundMonthly = tvPlusSubscribePriceRoundMonthly;
    this.tvPlusSubscribePriceRoundYearly = tvPlusSubscribePriceRoundYearly;
    this.tvPlusSubscribeTerminationInfoMonthly = tvPlusSubscribeTerminationInfoMonthly;
    this.tvPlusSubscribeTerminationInfoYearly = tvPlusSubscribeTerminationInfoYearly;
    this.tvPlusSubscribeTrialDaysMonthly = tvPlusSubscribeTrialDaysMonthly;
    this.tvPlusSubscribeTrialDaysYearly = tvPlusSubscribeTrialDaysYearly;
    this.tvPlusSubscribeTrialInfo = tvPlusSubscribeTrialInfo;
    this.tvPlusSubscribeYearlySaving = tvPlusSubscribeYearlySaving;
    this.tvPlusSubscribeYearlyShopVoucher = tvPlusSubscribeYearlyShopVoucher;
    this.tvPlusSubscriptionFaq = tvPlusSubscriptionFaq;
    this.tvPlusSubscriptionSelectAPlusSubscription = tvPlusSubscriptionSelectAPlusSubscription;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, cast to ConstraintLayout, on every call.
    return rootView;
  }

  @NonNull
  public static FragmentPlusSubscriptionSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlusSubscriptionSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is always this layout's own ConstraintLayout; when
    // attachToParent is true, addView appends root as the parent's last child, and a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_plus_subscription_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlusSubscriptionSubscribeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and read only on the failure path, so the exception names
    // exactly the lookup that broke out of the block.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if several views are
      // missing only the first is reported, and fixing it reveals the next one on the following
      // run.
      id = R.id.cv_plus_subscribe_monthly;
      // The lookup result is assigned to a CardView, so a different kind of widget under this ID
      // throws ClassCastException here rather than reaching the missing-ID path; the same holds
      // for every typed lookup below.
      CardView cvPlusSubscribeMonthly = ViewBindings.findChildViewById(rootView, id);
      if (cvPlusSubscribeMonthly == null) {
        break missingId;
      }

      id = R.id.cv_plus_subscribe_yearly;
      CardView cvPlusSubscribeYearly = ViewBindings.findChildViewById(rootView, id);
      if (cvPlusSubscribeYearly == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // Even though it draws nothing, a missing guideline1 stops binding at this step with its
      // name in the message.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_plus_subscribe_close;
      ImageView ivPlusSubscribeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusSubscribeClose == null) {
        break missingId;
      }

      id = R.id.iv_plus_subscribe_offer_banner_monthly;
      ImageView ivPlusSubscribeOfferBannerMonthly = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusSubscribeOfferBannerMonthly == null) {
        break missingId;
      }

      id = R.id.iv_plus_subscribe_offer_banner_yearly;
      ImageView ivPlusSubscribeOfferBannerYearly = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusSubscribeOfferBannerYearly == null) {
        break missingId;
      }

      id = R.id.progressBar_plus_subscribe;
      ProgressBar progressBarPlusSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlusSubscribe == null) {
        break missingId;
      }

      id = R.id.rv_plus_subscription_faq;
      // Needs the RecyclerView library classes present; a plain view under this ID fails the typed
      // assignment instead of returning null.
      RecyclerView rvPlusSubscriptionFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvPlusSubscriptionFaq == null) {
        break missingId;
      }

      id = R.id.tv_plus_subscribe_button_monthly;
      TextView tvPlusSubscribeButtonMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSubscribeButtonMonthly == null) {
        break missingId;
      }

      id = R.id.tv_plus_subscribe_button_yearly;
      TextView tvPlusSubscribeButtonYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSubscribeButtonYearly == null) {
        break missingId;
      }

      // Read before the offer, per-month and price views, so if both this and a later view are
      // missing, this one is named.
      id = R.id.tv_plus_subscribe_monthly_info_yearly_price;
      TextView tvPlusSubscribeMonthlyInfoYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSubscribeMonthlyInfoYearlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_plus_subscribe_offer_info;
      TextView tvPlusSubscribeOfferInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSubscribeOfferInfo == null) {
        break missingId;
      }

      id = R.id.tv_plus_subscribe_per_month_monthly;
      TextView tvPlusSubscribePerMonthMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSubscribePerMonthMonthly == null) {
        break missingId;
      }

      id = R.id.tv_plus_subscribe_per_month_yearly;
      TextView tvPlusSubscribePerMonthYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSubscribePerMonthYearly == null) {
        break missingId;
      }

      id = R.id.tv_plus_subscribe_price_decimal_monthly;
      TextView tvPlusSubscribePriceDecimalMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSubscribePriceDecimalMonthly == null) {
        break missingId;
      }

      id = R.id.tv_plus_subscribe_price_decimal_yearly;
      TextView tvPlusSubscribePriceDecimalYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSubscribePriceDecimalYearly == null) {
        break missingId;
      }

      id = R.id.tv_plus_subscribe_price_info_yearly;
      TextView tvPlusSubscribePriceInfoYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSubscribePriceInfoYearly == null) {
        break missingId;
      }

      id = R.id.tv_plus_subscribe_price_round_monthly;
      TextView tvPlusSubscribePriceRoundMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSubscribePriceRoundMonthly == null) {
        break missingId;
      }

      id = R.id.tv_plus_subscribe_price_round_yearly;
      TextView tvPlusSubscribePriceRoundYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSubscribePriceRoundYearly == null) {
        break missingId;
      }

      id = R.id.tv_plus_subscribe_termination_info_monthly;
      TextView tvPlusSubscribeTerminationInfoMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSubscribeTerminationInfoMonthly == null) {
        break missingId;
      }

      id = R.id.tv_plus_subscribe_termination_info_yearly;
      TextView tvPlusSubscribeTerminationInfoYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSubscribeTerminationInfoYearly == null) {
        break missingId;
      }

      id = R.id.tv_plus_subscribe_trial_days_monthly;
      TextView tvPlusSubscribeTrialDaysMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSubscribeTrialDaysMonthly == null) {
        break missingId;
      }

      id = R.id.tv_plus_subscribe_trial_days_yearly;
      TextView tvPlusSubscribeTrialDaysYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSubscribeTrialDaysYearly == null) {
        break missingId;
      }

      id = R.id.tv_plus_subscribe_trial_info;
      TextView tvPlusSubscribeTrialInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSubscribeTrialInfo == null) {
        break missingId;
      }

      id = R.id.tv_plus_subscribe_yearly_saving;
      TextView tvPlusSubscribeYearlySaving = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSubscribeYearlySaving == null) {
        break missingId;
      }

      id = R.id.tv_plus_subscribe_yearly_shop_voucher;
      TextView tvPlusSubscribeYearlyShopVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSubscribeYearlyShopVoucher == null) {
        break missingId;
      }

      id = R.id.tv_plus_subscription_faq;
      TextView tvPlusSubscriptionFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSubscriptionFaq == null) {
        break missingId;
      }

      // The last TextView lookup; all twenty TextView fields must be found before the single View
      // check that follows.
      id = R.id.tv_plus_subscription_select_a_plus_subscription;
      TextView tvPlusSubscriptionSelectAPlusSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSubscriptionSelectAPlusSubscription == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // The target type is View, so any widget passes; only absence of the ID can fail this step.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Built only when all twenty-nine lookups succeeded; arguments follow the constructor's
      // order, and the cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPlusSubscriptionSubscribeBinding((ConstraintLayout) rootView,
          cvPlusSubscribeMonthly, cvPlusSubscribeYearly, guideline1, ivPlusSubscribeClose,
          ivPlusSubscribeOfferBannerMonthly, ivPlusSubscribeOfferBannerYearly,
          progressBarPlusSubscribe, rvPlusSubscriptionFaq, tvPlusSubscribeButtonMonthly,
          tvPlusSubscribeButtonYearly, tvPlusSubscribeMonthlyInfoYearlyPrice,
          tvPlusSubscribeOfferInfo, tvPlusSubscribePerMonthMonthly, tvPlusSubscribePerMonthYearly,
          tvPlusSubscribePriceDecimalMonthly, tvPlusSubscribePriceDecimalYearly,
          tvPlusSubscribePriceInfoYearly, tvPlusSubscribePriceRoundMonthly,
          tvPlusSubscribePriceRoundYearly, tvPlusSubscribeTerminationInfoMonthly,
          tvPlusSubscribeTerminationInfoYearly, tvPlusSubscribeTrialDaysMonthly,
          tvPlusSubscribeTrialDaysYearly, tvPlusSubscribeTrialInfo, tvPlusSubscribeYearlySaving,
          tvPlusSubscribeYearlyShopVoucher, tvPlusSubscriptionFaq,
          tvPlusSubscriptionSelectAPlusSubscription, viewBottom);
    }
    // For example, a layout lacking view_bottom gives a message ending in id/view_bottom, since
    // getResourceName turns the stored numeric ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
