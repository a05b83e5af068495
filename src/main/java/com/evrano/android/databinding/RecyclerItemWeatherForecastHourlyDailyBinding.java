/*
 * Binding type for the hourly and daily weather forecast row layout, which has no variables and no
 * views with ids, so only its root is reachable. The inflate and bind overloads pass this layout's
 * id to ViewDataBinding, and the short forms fill in DataBindingUtil's default component. The
 * concrete subclass calls the protected constructor.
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
 * Data binding for R.layout.recycler_item_weather_forecast_hourly_daily (no variables).
 */
public abstract class RecyclerItemWeatherForecastHourlyDailyBinding extends ViewDataBinding {
  /**
   * There are no view fields to assign, so only the base state is initialised, with the subclass
   * passing 0 observed fields.
   */
  protected RecyclerItemWeatherForecastHourlyDailyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecyclerItemWeatherForecastHourlyDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemWeatherForecastHourlyDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules: attaching adds the view to root,
    // otherwise root only supplies layout params.
    return ViewDataBinding.<RecyclerItemWeatherForecastHourlyDailyBinding>inflateInternal(inflater, R.layout.recycler_item_weather_forecast_hourly_daily, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemWeatherForecastHourlyDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemWeatherForecastHourlyDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attachment mean the caller must place the returned view.
    return ViewDataBinding.<RecyclerItemWeatherForecastHourlyDailyBinding>inflateInternal(inflater, R.layout.recycler_item_weather_forecast_hourly_daily, null, false, component);
  }

  public static RecyclerItemWeatherForecastHourlyDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemWeatherForecastHourlyDailyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (RecyclerItemWeatherForecastHourlyDailyBinding)bind(component, view, R.layout.recycler_item_weather_forecast_hourly_daily);
  }
}
