/*
 * Typed factories and view access for the recycler_plant_search_title_card layout; every inflate
 * and bind path ends in ViewDataBinding with that layout id and is cast to this type. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The one view field is filled by
 * the subclass constructor, which receives the view already found by id.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.recycler_plant_search_title_card (no variables).
 */
public abstract class RecyclerPlantSearchTitleCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewPlantSearchTitleCard;

  /**
   * Subclasses pass the mapped TextView here; _localFieldCount is the number of watched observable
   * fields, which is 0 in the Impl.
   */
  protected RecyclerPlantSearchTitleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewPlantSearchTitleCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewPlantSearchTitleCard = textViewPlantSearchTitleCard;
  }

  /**
   * root gives layout parameters and may be null; the view joins root only if attachToRoot is
   * true.
   */
  @NonNull
  public static RecyclerPlantSearchTitleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerPlantSearchTitleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerPlantSearchTitleCardBinding>inflateInternal(inflater, R.layout.recycler_plant_search_title_card, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerPlantSearchTitleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerPlantSearchTitleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerPlantSearchTitleCardBinding>inflateInternal(inflater, R.layout.recycler_plant_search_title_card, null, false, component);
  }

  public static RecyclerPlantSearchTitleCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerPlantSearchTitleCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of this layout, whose id lets the base bind return this class for the
    // cast.
    return (RecyclerPlantSearchTitleCardBinding)bind(component, view, R.layout.recycler_plant_search_title_card);
  }
}
