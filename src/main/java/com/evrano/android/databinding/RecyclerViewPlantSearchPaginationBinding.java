/*
 * Binding for the recycler_view_plant_search_pagination layout, which exposes no views as fields,
 * so callers reach its content only through getRoot(). Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and bind wraps a view already inflated
 * from that layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts, so
 * behaviour is the same on either path.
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
 * Data binding for R.layout.recycler_view_plant_search_pagination (no variables).
 */
public abstract class RecyclerViewPlantSearchPaginationBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; with no views to hold, the subclass passes nothing but the
   * component, the root and a field count of 0.
   */
  protected RecyclerViewPlantSearchPaginationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecyclerViewPlantSearchPaginationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewPlantSearchPaginationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is the intended parent; attachToRoot decides whether the inflated view is added to it
    // right away.
    return ViewDataBinding.<RecyclerViewPlantSearchPaginationBinding>inflateInternal(inflater, R.layout.recycler_view_plant_search_pagination, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewPlantSearchPaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewPlantSearchPaginationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place getRoot() in the
    // hierarchy.
    return ViewDataBinding.<RecyclerViewPlantSearchPaginationBinding>inflateInternal(inflater, R.layout.recycler_view_plant_search_pagination, null, false, component);
  }

  public static RecyclerViewPlantSearchPaginationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewPlantSearchPaginationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view, cast to this type; view must come from the pagination layout.
    return (RecyclerViewPlantSearchPaginationBinding)bind(component, view, R.layout.recycler_view_plant_search_pagination);
  }
}
