/*
 * Gives typed access to the two views of the recycler_view_plant_search_range_slider layout: a
 * Material Components RangeSlider and a TextView, held in final fields that the constructor sets
 * once. Callers obtain it from inflate, which ends in ViewDataBinding.inflateInternal with this
 * layout's id, or from bind, for a view already inflated from that layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated forms.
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
import com.google.android.material.slider.RangeSlider;

/**
 * Data binding for R.layout.recycler_view_plant_search_range_slider (no variables).
 */
public abstract class RecyclerViewPlantSearchRangeSliderBinding extends ViewDataBinding {
  /**
   * Set from the Impl's slot 2; a RangeSlider holds a list of thumb values rather than the single
   * progress of a SeekBar.
   */
  @NonNull
  public final RangeSlider rangeSliderPlantSearch;

  @NonNull
  public final TextView textViewPlantSearchRangeSliderValue;

  /**
   * The RangeSlider parameter comes before the TextView; the subclass must pass its slots in that
   * order.
   */
  protected RecyclerViewPlantSearchRangeSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RangeSlider rangeSliderPlantSearch,
      TextView textViewPlantSearchRangeSliderValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rangeSliderPlantSearch = rangeSliderPlantSearch;
    this.textViewPlantSearchRangeSliderValue = textViewPlantSearchRangeSliderValue;
  }

  @NonNull
  public static RecyclerViewPlantSearchRangeSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewPlantSearchRangeSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root immediately; otherwise root, if not null, only
    // lends layout parameters.
    return ViewDataBinding.<RecyclerViewPlantSearchRangeSliderBinding>inflateInternal(inflater, R.layout.recycler_view_plant_search_range_slider, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewPlantSearchRangeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewPlantSearchRangeSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<RecyclerViewPlantSearchRangeSliderBinding>inflateInternal(inflater, R.layout.recycler_view_plant_search_range_slider, null, false, component);
  }

  public static RecyclerViewPlantSearchRangeSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewPlantSearchRangeSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view; view must come from the range slider layout.
    return (RecyclerViewPlantSearchRangeSliderBinding)bind(component, view, R.layout.recycler_view_plant_search_range_slider);
  }
}
