/*
 * Declares the typed CheckBox of R.layout.recycler_view_plant_search_chip_item and the static
 * entry points that inflate or bind that layout. Short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which hand an
 * explicit component and this layout id to ViewDataBinding. The subclass finds the CheckBox and
 * passes it to the protected constructor.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.recycler_view_plant_search_chip_item (no variables).
 */
public abstract class RecyclerViewPlantSearchChipItemBinding extends ViewDataBinding {
  /**
   * Assigned once from the view the subclass maps from R.id.checkbox_plant_search_chip.
   */
  @NonNull
  public final CheckBox checkboxPlantSearchChip;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes no fields.
   */
  protected RecyclerViewPlantSearchChipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxPlantSearchChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxPlantSearchChip = checkboxPlantSearchChip;
  }

  /**
   * When attachToRoot is true, the inflated tree is also added to root.
   */
  @NonNull
  public static RecyclerViewPlantSearchChipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewPlantSearchChipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewPlantSearchChipItemBinding>inflateInternal(inflater, R.layout.recycler_view_plant_search_chip_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewPlantSearchChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and does not attach.
   */
  @NonNull
  @Deprecated
  public static RecyclerViewPlantSearchChipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewPlantSearchChipItemBinding>inflateInternal(inflater, R.layout.recycler_view_plant_search_chip_item, null, false, component);
  }

  /**
   * Uses the default component to wrap an already inflated view.
   */
  public static RecyclerViewPlantSearchChipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells bind which binding to create for view.
   */
  @Deprecated
  public static RecyclerViewPlantSearchChipItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewPlantSearchChipItemBinding)bind(component, view, R.layout.recycler_view_plant_search_chip_item);
  }
}
