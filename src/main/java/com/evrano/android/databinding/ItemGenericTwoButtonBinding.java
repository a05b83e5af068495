/*
 * Gives typed access to the two CardViews and two TextViews of the item_generic_two_button layout,
 * and offers static inflate and bind entry points for it. Each overload either adds the default
 * component from DataBindingUtil or passes the caller's component, then calls ViewDataBinding with
 * R.layout.item_generic_two_button. The concrete subclass fills the four fields, and since the
 * layout has no variables nothing else is bound.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.item_generic_two_button (no variables).
 */
public abstract class ItemGenericTwoButtonBinding extends ViewDataBinding {
  /**
   * The card and text fields are set once by the constructor, from the views the subclass maps by
   * id.
   */
  @NonNull
  public final CardView cardViewGenericTwoButtonOne;

  @NonNull
  public final CardView cardViewGenericTwoButtonTwo;

  @NonNull
  public final TextView tvGenericTwoButtonOne;

  @NonNull
  public final TextView tvGenericTwoButtonTwo;

  protected ItemGenericTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewGenericTwoButtonOne,
      CardView cardViewGenericTwoButtonTwo,
      TextView tvGenericTwoButtonOne,
      TextView tvGenericTwoButtonTwo) {
    // ViewDataBinding receives the local field count first; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewGenericTwoButtonOne = cardViewGenericTwoButtonOne;
    this.cardViewGenericTwoButtonTwo = cardViewGenericTwoButtonTwo;
    this.tvGenericTwoButtonOne = tvGenericTwoButtonOne;
    this.tvGenericTwoButtonTwo = tvGenericTwoButtonTwo;
  }

  @NonNull
  public static ItemGenericTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the overload it calls does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenericTwoButtonBinding>inflateInternal(inflater, R.layout.item_generic_two_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenericTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached anywhere, and
    // LayoutInflater gives it no layout parameters from a parent.
    return ViewDataBinding.<ItemGenericTwoButtonBinding>inflateInternal(inflater, R.layout.item_generic_two_button, null, false, component);
  }

  public static ItemGenericTwoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenericTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_generic_two_button layout, because the
    // binding class is chosen by the layout id passed here.
    return (ItemGenericTwoButtonBinding)bind(component, view, R.layout.item_generic_two_button);
  }
}
