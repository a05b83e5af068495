/*
 * Provides typed creation of a binding for the fragment button layout, which defines no view
 * fields. The inflate overloads supply the default component or a null, unattached parent and
 * finish in inflateInternal with this layout's id, while bind wraps a view already inflated. Both
 * ItemGenericFragmentButtonBindingImpl and ItemGenericFragmentButtonBindingSw600dpImpl extend it,
 * so callers can hold either through this type.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.item_generic_fragment_button (no variables).
 */
public abstract class ItemGenericFragmentButtonBinding extends ViewDataBinding {
  /**
   * The field count is passed through unchanged; ItemGenericFragmentButtonBindingImpl and its
   * Sw600dp counterpart pass 0, so no observable fields are tracked.
   */
  protected ItemGenericFragmentButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGenericFragmentButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericFragmentButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenericFragmentButtonBinding>inflateInternal(inflater, R.layout.item_generic_fragment_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenericFragmentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component; the root comes back
    // detached because no parent is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericFragmentButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGenericFragmentButtonBinding>inflateInternal(inflater, R.layout.item_generic_fragment_button, null, false, component);
  }

  public static ItemGenericFragmentButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenericFragmentButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is of another type.
    return (ItemGenericFragmentButtonBinding)bind(component, view, R.layout.item_generic_fragment_button);
  }
}
