/*
 * Abstract binding for the item_plus_subscription_faq layout, exposing its icon, its expandable
 * ConstraintLayout, its question text and a divider view as public fields. Every static inflate
 * and bind overload passes this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking overloads.
 * ItemPlusSubscriptionFaqBindingImpl supplies the concrete instance and fills these fields from
 * its mapped views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;

public abstract class ItemPlusSubscriptionFaqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlusSubscriptionFaqIcon;

  @NonNull
  public final ConstraintLayout relativeLayoutPlusSubscriptionFaqExpandableView;

  @NonNull
  public final TextView tvPlusSubscriptionFaqQuestion;

  @NonNull
  public final View viewLine1;

  /**
   * Protected so that instances come only from subclasses. _localFieldCount is the number of
   * observed fields the base class tracks; the Impl subclass passes 0.
   */
  protected ItemPlusSubscriptionFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlusSubscriptionFaqIcon, ConstraintLayout relativeLayoutPlusSubscriptionFaqExpandableView,
      TextView tvPlusSubscriptionFaqQuestion, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlusSubscriptionFaqIcon = ivPlusSubscriptionFaqIcon;
    this.relativeLayoutPlusSubscriptionFaqExpandableView = relativeLayoutPlusSubscriptionFaqExpandableView;
    this.tvPlusSubscriptionFaqQuestion = tvPlusSubscriptionFaqQuestion;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static ItemPlusSubscriptionFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this call behaves the same as the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlusSubscriptionFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: a non-null root supplies the layout
    // params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemPlusSubscriptionFaqBinding>inflateInternal(inflater, R.layout.item_plus_subscription_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlusSubscriptionFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlusSubscriptionFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout params written on the root element of the layout are not
    // applied.
    return ViewDataBinding.<ItemPlusSubscriptionFaqBinding>inflateInternal(inflater, R.layout.item_plus_subscription_faq, null, false, component);
  }

  public static ItemPlusSubscriptionFaqBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlusSubscriptionFaqBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of item_plus_subscription_faq; the cast narrows the
    // general binding that the base class returns.
    return (ItemPlusSubscriptionFaqBinding)bind(component, view, R.layout.item_plus_subscription_faq);
  }
}
