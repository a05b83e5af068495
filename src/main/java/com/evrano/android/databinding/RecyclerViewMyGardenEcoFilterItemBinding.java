/*
 * Gives the eco filter row layout a binding type that exposes an icon, a checkbox, a name label
 * and a nested LinearLayout. The static factories either inflate the layout or wrap a view already
 * inflated from it. Those without a component argument add DataBindingUtil's default component and
 * forward to deprecated twins, which call ViewDataBinding's helpers with this layout's id. A
 * subclass finds the views and passes them through the protected constructor.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.recycler_view_my_garden_eco_filter_item (no variables).
 */
public abstract class RecyclerViewMyGardenEcoFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewPlantFilterIcon;

  /**
   * A LinearLayout with its own id inside the row; the row's root view is a different object.
   */
  @NonNull
  public final LinearLayout linearLayoutRecyclerViewMyGardenEcoFilterItem;

  @NonNull
  public final CheckBox plantEcoFilterCheckbox;

  @NonNull
  public final TextView textViewMyGardenPlantFilterName;

  /**
   * Parameters follow the field names in sorted order, so the subclass must pass each view by its
   * name rather than by layout position.
   */
  protected RecyclerViewMyGardenEcoFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewPlantFilterIcon,
      LinearLayout linearLayoutRecyclerViewMyGardenEcoFilterItem,
      CheckBox plantEcoFilterCheckbox,
      TextView textViewMyGardenPlantFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPlantFilterIcon = imageViewPlantFilterIcon;
    this.linearLayoutRecyclerViewMyGardenEcoFilterItem = linearLayoutRecyclerViewMyGardenEcoFilterItem;
    this.plantEcoFilterCheckbox = plantEcoFilterCheckbox;
    this.textViewMyGardenPlantFilterName = textViewMyGardenPlantFilterName;
  }

  @NonNull
  public static RecyclerViewMyGardenEcoFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewMyGardenEcoFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and root not null, the row is added to root while it is inflated.
    return ViewDataBinding.<RecyclerViewMyGardenEcoFilterItemBinding>inflateInternal(inflater, R.layout.recycler_view_my_garden_eco_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewMyGardenEcoFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewMyGardenEcoFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the row detached.
    return ViewDataBinding.<RecyclerViewMyGardenEcoFilterItemBinding>inflateInternal(inflater, R.layout.recycler_view_my_garden_eco_filter_item, null, false, component);
  }

  public static RecyclerViewMyGardenEcoFilterItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewMyGardenEcoFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the base bind returns a different binding type.
    return (RecyclerViewMyGardenEcoFilterItemBinding)bind(component, view, R.layout.recycler_view_my_garden_eco_filter_item);
  }
}
