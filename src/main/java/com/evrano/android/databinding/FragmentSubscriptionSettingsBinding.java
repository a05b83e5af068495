/*
 * Wraps the inflated subscription-settings layout in an object holding direct references to its
 * child views. Either inflate method inflates the layout detached, adds it to the parent itself
 * when asked, and hands the root to bind. bind looks up each view by resource ID and passes the
 * results to the private constructor. Only the subscription label must be present; any other
 * lookup that finds nothing is stored as null, so callers have to null-check every field except
 * that label. When the label is missing, bind throws a NullPointerException naming the missing ID
 * instead of returning a binding.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

/**
 * Binding-Klasse für das Layout {@code res/layout/fragment_subscription_settings.xml}.
 *
 * <p>Stellt typsichere Referenzen auf alle benannten Views bereit.
 * Implementiert {@link ViewBinding}.</p>
 *
 * @see ViewBinding
 */
public final class FragmentSubscriptionSettingsBinding implements ViewBinding {
  /**
   * Root of the layout, set once from the view passed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Benannte Binding-Referenzen für alle Views mit gültigen IDs.
   */
  @Nullable
  public final Button buttonSubscriptionSettingsCancel;

  @Nullable
  public final CardView cardViewManageSubscription;

  @Nullable
  public final CardView cardViewSubHelp;

  @Nullable
  public final CardView cardViewSubscriptionInformation;

  @Nullable
  public final CardView cardViewSubscriptionSettingsIcon;

  @Nullable
  public final CardView cardViewSubscriptionSettingsOptions;

  @Nullable
  public final CardView cardViewSubscriptionSettingsSubscription;

  @Nullable
  public final ImageView imageViewSubStatusIcon;

  @Nullable
  public final ImageView imageViewSubscriptionSettingsCheckAnnual;

  @Nullable
  public final ImageView imageViewSubscriptionSettingsCheckMonthly;

  @Nullable
  public final ImageView imageViewSubscriptionSettingsCheckTest;

  @Nullable
  public final LinearLayout linearLayoutEvranoPlusStatus;

  @Nullable
  public final TextView textViewCardTag;

  @Nullable
  public final TextView textViewEvranoPlusStatus;

  @Nullable
  public final TextView textViewNaechsteZahlungLabel;

  @Nullable
  public final TextView textViewNextPaymentDate;

  @Nullable
  public final TextView textViewSubType;

  @Nullable
  public final TextView textViewSubscriptionSettingsEndsAt;

  @Nullable
  public final TextView textViewSubscriptionSettingsLabelOptions;

  /**
   * The one field bind checks before construction, so it is never null in a binding that bind
   * returns.
   */
  @NonNull
  public final TextView textViewSubscriptionSettingsLabelSubscription;

  @Nullable
  public final TextView textViewSubscriptionSettingsOptionAnnual;

  @Nullable
  public final TextView textViewSubscriptionSettingsOptionMonthly;

  @Nullable
  public final TextView textViewSubscriptionSettingsOptionTest;

  @Nullable
  public final TextView textViewSubscriptionSettingsPriceAnnual;

  @Nullable
  public final TextView textViewSubscriptionSettingsPriceMonthly;

  @Nullable
  public final TextView textViewSubscriptionSettingsStartsAt;

  @Nullable
  public final TextView textViewSubscriptionSettingsTitle;

  @Nullable
  public final View viewDivider;

  @Nullable
  public final View viewDivider2;

  /**
   * Called only from bind and stores the references without checking them, so the non-null
   * guarantee for the subscription label comes from bind alone. Arguments are positional, so a new
   * view must be added at the same position here and in bind's call.
   */
  private FragmentSubscriptionSettingsBinding(@NonNull ConstraintLayout rootView,
      @Nullable Button buttonSubscriptionSettingsCancel,
      @Nullable CardView cardViewManageSubscription, @Nullable CardView cardViewSubHelp,
      @Nullable CardView cardViewSubscriptionInformation,
      @Nullable CardView cardViewSubscriptionSettingsIcon,
      @Nullable CardView cardViewSubscriptionSettingsOptions,
      @Nullable CardView cardViewSubscriptionSettingsSubscription,
      @Nullable ImageView imageViewSubStatusIcon,
      @Nullable ImageView imageViewSubscriptionSettingsCheckAnnual,
      @Nullable ImageView imageViewSubscriptionSettingsCheckMonthly,
      @Nullable ImageView imageViewSubscriptionSettingsCheckTest,
      @Nullable LinearLayout linearLayoutEvranoPlusStatus, @Nullable TextView textViewCardTag,
      @Nullable TextView textViewEvranoPlusStatus, @Nullable TextView textViewNaechsteZahlungLabel,
      @Nullable TextView textViewNextPaymentDate, @Nullable TextView textViewSubType,
      @Nullable TextView textViewSubscriptionSettingsEndsAt,
      @Nullable TextView textViewSubscriptionSettingsLabelOptions,
      @NonNull TextView textViewSubscriptionSettingsLabelSubscription,
      @Nullable TextView textViewSubscriptionSettingsOptionAnnual,
      @Nullable TextView textViewSubscriptionSettingsOptionMonthly,
      @Nullable TextView textViewSubscriptionSettingsOptionTest,
      @Nullable TextView textViewSubscriptionSettingsPriceAnnual,
      @Nullable TextView textViewSubscriptionSettingsPriceMonthly,
      @Nullable TextView textViewSubscriptionSettingsStartsAt,
      @Nullable TextView textViewSubscriptionSettingsTitle, @Nullable View viewDivider,
      @Nullable View viewDivider2) {
    this.rootView = rootView;
    this.buttonSubscriptionSettingsCancel = buttonSubscriptionSettingsCancel;
    this.cardViewManageSubscription = cardViewManageSubscription;
    this.cardViewSubHelp = cardViewSubHelp;
    this.cardViewSubscriptionInformation = cardViewSubscriptionInformation;
    this.cardViewSubscriptionSettingsIcon = cardViewSubscriptionSettingsIcon;
    this.cardViewSubscriptionSettingsOptions = cardViewSubscriptionSettingsOptions;
    this.cardViewSubscriptionSettingsSubscription = cardViewSubscriptionSettingsSubscription;
    this.imageViewSubStatusIcon = imageViewSubStatusIcon;
    this.imageViewSubscriptionSettingsCheckAnnual = imageViewSubscriptionSettingsCheckAnnual;
    this.imageViewSubscriptionSettingsCheckMonthly = imageViewSubscriptionSettingsCheckMonthly;
    this.imageViewSubscriptionSettingsCheckTest = imageViewSubscriptionSettingsCheckTest;
    this.linearLayoutEvranoPlusStatus = linearLayoutEvranoPlusStatus;
    this.textViewCardTag = textViewCardTag;
    this.textViewEvranoPlusStatus = textViewEvranoPlusStatus;
    this.textViewNaechsteZahlungLabel = textViewNaechsteZahlungLabel;
    this.textViewNextPaymentDate = textViewNextPaymentDate;
    this.textViewSubType = textViewSubType;
    this.textViewSubscriptionSettingsEndsAt = textViewSubscriptionSettingsEndsAt;
    this.textViewSubscriptionSettingsLabelOptions = textViewSubscriptionSettingsLabelOptions;
    this.textViewSubscriptionSettingsLabelSubscription = textViewSubscriptionSettingsLabelSubscription;
    this.textViewSubscriptionSettingsOptionAnnual = textViewSubscriptionSettingsOptionAnnual;
    this.textViewSubscriptionSettingsOptionMonthly = textViewSubscriptionSettingsOptionMonthly;
    this.textViewSubscriptionSettingsOptionTest = textViewSubscriptionSettingsOptionTest;
    this.textViewSubscriptionSettingsPriceAnnual = textViewSubscriptionSettingsPriceAnnual;
    this.textViewSubscriptionSettingsPriceMonthly = textViewSubscriptionSettingsPriceMonthly;
    this.textViewSubscriptionSettingsStartsAt = textViewSubscriptionSettingsStartsAt;
    this.textViewSubscriptionSettingsTitle = textViewSubscriptionSettingsTitle;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, as the ViewBinding contract requires;
   * no lookup happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout parameters from a
   * parent and stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentSubscriptionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. The parent is
    // passed only so the inflater can build layout parameters for the root, and the root rather
    // than the parent comes back to be bound. A true attachToParent requires a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_subscription_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so if the required label is missing the
    // exception is thrown while the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionSettingsBinding bind(@NonNull View rootView) {
    // Only the subscription label is required; all other views may be absent.
    int id;
    // The labelled block lets a failed required lookup jump out with break. Because the block ends
    // in a return, the code after it runs only in that case, and id then still holds the ID that
    // failed.
    missingId: {
      // Each lookup first stores its ID in id. ViewBindings.findChildViewById searches only the
      // children of rootView and their descendants, and returns null when nothing matches. Its
      // result is cast to the declared type on assignment, so a view with this ID but another
      // class fails with ClassCastException.
      id = R.id.button_subscriptionSettings_cancel;
      Button buttonSubscriptionSettingsCancel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cardView_manage_subscription;
      CardView cardViewManageSubscription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cardView_sub_help;
      CardView cardViewSubHelp = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cardView_subscription_information;
      CardView cardViewSubscriptionInformation = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cardView_subscriptionSettings_icon;
      CardView cardViewSubscriptionSettingsIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cardView_subscriptionSettings_options;
      CardView cardViewSubscriptionSettingsOptions = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cardView_subscriptionSettings_subscription;
      CardView cardViewSubscriptionSettingsSubscription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.image_view_sub_status_icon;
      ImageView imageViewSubStatusIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageView_subscriptionSettings_checkAnnual;
      ImageView imageViewSubscriptionSettingsCheckAnnual = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageView_subscriptionSettings_checkMonthly;
      ImageView imageViewSubscriptionSettingsCheckMonthly = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageView_subscriptionSettings_checkTest;
      ImageView imageViewSubscriptionSettingsCheckTest = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linear_layout_evrano_plus_status;
      LinearLayout linearLayoutEvranoPlusStatus = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textViewCardTag;
      TextView textViewCardTag = ViewBindings.findChildViewById(rootView, id);

      id = R.id.text_view_evrano_plus_status;
      TextView textViewEvranoPlusStatus = ViewBindings.findChildViewById(rootView, id);

      id = R.id.text_view_naechste_zahlung_label;
      TextView textViewNaechsteZahlungLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.text_view_next_payment_date;
      TextView textViewNextPaymentDate = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textView_sub_type;
      TextView textViewSubType = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textView_subscriptionSettings_endsAt;
      TextView textViewSubscriptionSettingsEndsAt = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textView_subscriptionSettings_labelOptions;
      TextView textViewSubscriptionSettingsLabelOptions = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textView_subscriptionSettings_labelSubscription;
      TextView textViewSubscriptionSettingsLabelSubscription = ViewBindings.findChildViewById(rootView, id);
      // The single required check: when the label is absent, break leaves the block with id equal
      // to R.id.textView_subscriptionSettings_labelSubscription, skipping every lookup below.
      if (textViewSubscriptionSettingsLabelSubscription == null) {
        break missingId;
      }

      // The remaining lookups only run once the label was found; like those before it, they accept
      // null.
      id = R.id.textView_subscriptionSettings_optionAnnual;
      TextView textViewSubscriptionSettingsOptionAnnual = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textView_subscriptionSettings_optionMonthly;
      TextView textViewSubscriptionSettingsOptionMonthly = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textView_subscriptionSettings_optionTest;
      TextView textViewSubscriptionSettingsOptionTest = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textView_subscriptionSettings_priceAnnual;
      TextView textViewSubscriptionSettingsPriceAnnual = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textView_subscriptionSettings_priceMonthly;
      TextView textViewSubscriptionSettingsPriceMonthly = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textView_subscriptionSettings_startsAt;
      TextView textViewSubscriptionSettingsStartsAt = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textView_subscriptionSettings_Title;
      TextView textViewSubscriptionSettingsTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);

      // The cast to ConstraintLayout throws ClassCastException if bind was handed a root of
      // another type, and it only happens after all lookups are done.
      return new FragmentSubscriptionSettingsBinding((ConstraintLayout) rootView,
          buttonSubscriptionSettingsCancel, cardViewManageSubscription, cardViewSubHelp,
          cardViewSubscriptionInformation, cardViewSubscriptionSettingsIcon,
          cardViewSubscriptionSettingsOptions, cardViewSubscriptionSettingsSubscription,
          imageViewSubStatusIcon, imageViewSubscriptionSettingsCheckAnnual,
          imageViewSubscriptionSettingsCheckMonthly, imageViewSubscriptionSettingsCheckTest,
          linearLayoutEvranoPlusStatus, textViewCardTag, textViewEvranoPlusStatus,
          textViewNaechsteZahlungLabel, textViewNextPaymentDate, textViewSubType,
          textViewSubscriptionSettingsEndsAt, textViewSubscriptionSettingsLabelOptions,
          textViewSubscriptionSettingsLabelSubscription, textViewSubscriptionSettingsOptionAnnual,
          textViewSubscriptionSettingsOptionMonthly, textViewSubscriptionSettingsOptionTest,
          textViewSubscriptionSettingsPriceAnnual, textViewSubscriptionSettingsPriceMonthly,
          textViewSubscriptionSettingsStartsAt, textViewSubscriptionSettingsTitle, viewDivider,
          viewDivider2);
    }
    // Reached only through break. getResourceName turns the int ID into its full
    // package:type/entry name, for example one ending in
    // id/textView_subscriptionSettings_labelSubscription, and throws Resources.NotFoundException
    // for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with that name appended, so the message
    // says which ID was absent rather than failing later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
