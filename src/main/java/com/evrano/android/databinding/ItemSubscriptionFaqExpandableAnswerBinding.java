/*
 * Abstract binding for the item_subscription_faq_expandable_answer layout, exposing only the
 * answer TextView as a public field. Every static inflate and bind overload passes the layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads. No concrete
 * subclass for this layout appears here.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;

public abstract class ItemSubscriptionFaqExpandableAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewPlusSubscriptionFaqAnswer;

  /**
   * Protected so that instances come only from subclasses. _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected ItemSubscriptionFaqExpandableAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewPlusSubscriptionFaqAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewPlusSubscriptionFaqAnswer = textViewPlusSubscriptionFaqAnswer;
  }

  @NonNull
  public static ItemSubscriptionFaqExpandableAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionFaqExpandableAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root provides the layout params, and the view is attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSubscriptionFaqExpandableAnswerBinding>inflateInternal(inflater, R.layout.item_subscription_faq_expandable_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionFaqExpandableAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionFaqExpandableAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout params declared on the root element of the layout are not
    // applied.
    return ViewDataBinding.<ItemSubscriptionFaqExpandableAnswerBinding>inflateInternal(inflater, R.layout.item_subscription_faq_expandable_answer, null, false, component);
  }

  public static ItemSubscriptionFaqExpandableAnswerBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionFaqExpandableAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of item_subscription_faq_expandable_answer; the cast
    // narrows the base class result to this type.
    return (ItemSubscriptionFaqExpandableAnswerBinding)bind(component, view, R.layout.item_subscription_faq_expandable_answer);
  }
}
