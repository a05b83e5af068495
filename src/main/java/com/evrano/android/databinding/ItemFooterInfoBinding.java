/*
 * Abstract data-binding type for item_footer_info, a layout with no variables and no id-mapped
 * views. Overloads that lack a component take DataBindingUtil's default one and pass through to
 * the deprecated forms. Those forms call ViewDataBinding's inflateInternal or bind with the
 * item_footer_info id and cast the result to this type.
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
 * Data binding for R.layout.item_footer_info (no variables).
 */
public abstract class ItemFooterInfoBinding extends ViewDataBinding {
  protected ItemFooterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFooterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only the component is filled in here; root and attachToRoot are passed on as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFooterInfoBinding>inflateInternal(inflater, R.layout.item_footer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFooterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent, so the returned root belongs to no container.
    return ViewDataBinding.<ItemFooterInfoBinding>inflateInternal(inflater, R.layout.item_footer_info, null, false, component);
  }

  public static ItemFooterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_footer_info for the cast to hold.
    return (ItemFooterInfoBinding)bind(component, view, R.layout.item_footer_info);
  }
}
