/*
 * Supplies the inflate and bind entry points for
 * R.layout.recycler_view_my_garden_plant_detail_filter_item. The binding declares no child view
 * fields, so callers reach the tree only through the root. Short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which take the
 * component explicitly and call ViewDataBinding with this layout id.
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
 * Data binding for R.layout.recycler_view_my_garden_plant_detail_filter_item (no variables).
 */
public abstract class RecyclerViewMyGardenPlantDetailFilterItemBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class; the subclass passes a local field count of 0.
   */
  protected RecyclerViewMyGardenPlantDetailFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is true, the new tree is added to root; if false, root is used only to resolve
   * layout params.
   */
  @NonNull
  public static RecyclerViewMyGardenPlantDetailFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewMyGardenPlantDetailFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewMyGardenPlantDetailFilterItemBinding>inflateInternal(inflater, R.layout.recycler_view_my_garden_plant_detail_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewMyGardenPlantDetailFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach, so the root's layout params are not resolved against a
   * parent.
   */
  @NonNull
  @Deprecated
  public static RecyclerViewMyGardenPlantDetailFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewMyGardenPlantDetailFilterItemBinding>inflateInternal(inflater, R.layout.recycler_view_my_garden_plant_detail_filter_item, null, false, component);
  }

  public static RecyclerViewMyGardenPlantDetailFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type, using this layout id.
   */
  @Deprecated
  public static RecyclerViewMyGardenPlantDetailFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewMyGardenPlantDetailFilterItemBinding)bind(component, view, R.layout.recycler_view_my_garden_plant_detail_filter_item);
  }
}
