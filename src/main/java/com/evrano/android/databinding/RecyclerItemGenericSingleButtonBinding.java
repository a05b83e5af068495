/*
 * Exposes the single Button of a one-button recycler row and the static ways to get a binding for
 * it: inflating the row layout, or wrapping a view that already holds it. Overloads without a
 * component fill in the default binding component and forward to deprecated variants. Those
 * variants pass the row layout resource to ViewDataBinding.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.recycler_item_generic_single_button (no variables).
 */
public abstract class RecyclerItemGenericSingleButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRecyclerItemGenericButton;

  /**
   * Only the button is stored; the local field count goes to the base class unchanged.
   */
  protected RecyclerItemGenericSingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRecyclerItemGenericButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRecyclerItemGenericButton = buttonRecyclerItemGenericButton;
  }

  @NonNull
  public static RecyclerItemGenericSingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params. A null root inflates the row standalone.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemGenericSingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemGenericSingleButtonBinding>inflateInternal(inflater, R.layout.recycler_item_generic_single_button, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemGenericSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemGenericSingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemGenericSingleButtonBinding>inflateInternal(inflater, R.layout.recycler_item_generic_single_button, null, false, component);
  }

  public static RecyclerItemGenericSingleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemGenericSingleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of this row layout.
    return (RecyclerItemGenericSingleButtonBinding)bind(component, view, R.layout.recycler_item_generic_single_button);
  }
}
