/*
 * Gives the daily weather row layout a binding type with no view fields, so it offers only static
 * factories that inflate the layout or wrap a row that is already inflated. The overloads without
 * a component argument add DataBindingUtil's default component and forward to deprecated twins.
 * Those twins call ViewDataBinding's helpers with this layout's id.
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
 * Data binding for R.layout.recycler_view_garden_weather_daily_weather_item_row (no variables).
 */
public abstract class RecyclerViewGardenWeatherDailyWeatherItemRowBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no view fields to store.
   */
  protected RecyclerViewGardenWeatherDailyWeatherItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecyclerViewGardenWeatherDailyWeatherItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component fills in for the missing argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewGardenWeatherDailyWeatherItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the row is added to root as it is inflated.
    return ViewDataBinding.<RecyclerViewGardenWeatherDailyWeatherItemRowBinding>inflateInternal(inflater, R.layout.recycler_view_garden_weather_daily_weather_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewGardenWeatherDailyWeatherItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewGardenWeatherDailyWeatherItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the row detached.
    return ViewDataBinding.<RecyclerViewGardenWeatherDailyWeatherItemRowBinding>inflateInternal(inflater, R.layout.recycler_view_garden_weather_daily_weather_item_row, null, false, component);
  }

  public static RecyclerViewGardenWeatherDailyWeatherItemRowBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewGardenWeatherDailyWeatherItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base bind returns another binding type.
    return (RecyclerViewGardenWeatherDailyWeatherItemRowBinding)bind(component, view, R.layout.recycler_view_garden_weather_daily_weather_item_row);
  }
}
