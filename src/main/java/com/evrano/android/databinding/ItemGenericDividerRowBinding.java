/*
 * Exposes the divider row layout through a typed binding whose only view field, viewLine, is
 * handed in by a subclass constructor after slot mapping. Callers reach it through inflate, whose
 * overloads add the default component or a null, unattached parent before calling inflateInternal
 * with this layout's id, or through bind for a view already inflated.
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
 * Data binding for R.layout.item_generic_divider_row (no variables).
 */
public abstract class ItemGenericDividerRowBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; it is the view registered under the
   * view_line id.
   */
  @NonNull
  public final View viewLine;

  protected ItemGenericDividerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemGenericDividerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericDividerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenericDividerRowBinding>inflateInternal(inflater, R.layout.item_generic_divider_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenericDividerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericDividerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and attachToRoot false returns a root that is not yet part of any
    // hierarchy.
    return ViewDataBinding.<ItemGenericDividerRowBinding>inflateInternal(inflater, R.layout.item_generic_divider_row, null, false, component);
  }

  public static ItemGenericDividerRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenericDividerRowBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding returned for a different layout makes this cast throw ClassCastException.
    return (ItemGenericDividerRowBinding)bind(component, view, R.layout.item_generic_divider_row);
  }
}
