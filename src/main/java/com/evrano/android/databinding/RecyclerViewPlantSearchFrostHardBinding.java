/*
 * Gives typed access to the views of the recycler_view_plant_search_frost_hard layout: a SeekBar
 * and the TextView beside it, held in final fields that the constructor sets once. Callers get an
 * instance from an inflate overload, which runs ViewDataBinding.inflateInternal with this layout's
 * id, or from bind, for a view already inflated from that layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated twins, so both
 * paths end in the same library call.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.recycler_view_plant_search_frost_hard (no variables).
 */
public abstract class RecyclerViewPlantSearchFrostHardBinding extends ViewDataBinding {
  /**
   * Filled from the constructor argument of the same name;
   * RecyclerViewPlantSearchFrostHardBindingImpl passes the view it mapped to slot 2.
   */
  @NonNull
  public final SeekBar seekBarPlantSearchFrostHard;

  @NonNull
  public final TextView textViewPlantSearchFrostHardValue;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the Impl
   * subclass passes 0.
   */
  protected RecyclerViewPlantSearchFrostHardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBarPlantSearchFrostHard,
      TextView textViewPlantSearchFrostHardValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarPlantSearchFrostHard = seekBarPlantSearchFrostHard;
    this.textViewPlantSearchFrostHardValue = textViewPlantSearchFrostHardValue;
  }

  @NonNull
  public static RecyclerViewPlantSearchFrostHardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewPlantSearchFrostHardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<RecyclerViewPlantSearchFrostHardBinding>inflateInternal(inflater, R.layout.recycler_view_plant_search_frost_hard, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewPlantSearchFrostHardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewPlantSearchFrostHardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<RecyclerViewPlantSearchFrostHardBinding>inflateInternal(inflater, R.layout.recycler_view_plant_search_frost_hard, null, false, component);
  }

  public static RecyclerViewPlantSearchFrostHardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewPlantSearchFrostHardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from this layout id.
    return (RecyclerViewPlantSearchFrostHardBinding)bind(component, view, R.layout.recycler_view_plant_search_frost_hard);
  }
}
