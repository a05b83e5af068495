/*
 * Offers the inflate and bind entry points for
 * R.layout.recycler_view_plant_doc_my_post_filter_item and has no child view fields, so its tree
 * is reached through the root alone. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload, which calls
 * ViewDataBinding with this layout id.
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
 * Data binding for R.layout.recycler_view_plant_doc_my_post_filter_item (no variables).
 */
public abstract class RecyclerViewPlantDocMyPostFilterItemBinding extends ViewDataBinding {
  /**
   * Passes straight to the base class; the subclass gives a count of 0 observable fields.
   */
  protected RecyclerViewPlantDocMyPostFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecyclerViewPlantDocMyPostFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path that takes a parent ends here.
   */
  @NonNull
  @Deprecated
  public static RecyclerViewPlantDocMyPostFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewPlantDocMyPostFilterItemBinding>inflateInternal(inflater, R.layout.recycler_view_plant_doc_my_post_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewPlantDocMyPostFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot set to false.
   */
  @NonNull
  @Deprecated
  public static RecyclerViewPlantDocMyPostFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewPlantDocMyPostFilterItemBinding>inflateInternal(inflater, R.layout.recycler_view_plant_doc_my_post_filter_item, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static RecyclerViewPlantDocMyPostFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast needs bind to return a binding for this layout id.
   */
  @Deprecated
  public static RecyclerViewPlantDocMyPostFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewPlantDocMyPostFilterItemBinding)bind(component, view, R.layout.recycler_view_plant_doc_my_post_filter_item);
  }
}
