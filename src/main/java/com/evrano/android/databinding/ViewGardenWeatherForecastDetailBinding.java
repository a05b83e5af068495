/*
 * Exposes the four text views of the weather forecast detail layout as final fields and supplies
 * static factories that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.view_garden_weather_forecast_detail. bind instead
 * attaches to a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while the ones that take a component are marked
 * deprecated. The concrete instance comes from the library for this layout, and its constructor
 * hands the views it found up through this class's protected constructor.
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

public abstract class ViewGardenWeatherForecastDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewWeatherAirPressure;

    @NonNull
    public final TextView textViewWeatherHumidity;

    @NonNull
    public final TextView textViewWeatherPrecipitation;

    @NonNull
    public final TextView textViewWeatherWindDirectionSpeed;

    /**
     * Receives views that a subclass has already located. The field count goes straight to
     * ViewDataBinding, and the Impl passes 0 because it observes no fields.
     */
    protected ViewGardenWeatherForecastDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView textViewWeatherAirPressure,
            TextView textViewWeatherHumidity, TextView textViewWeatherPrecipitation,
            TextView textViewWeatherWindDirectionSpeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewWeatherAirPressure = textViewWeatherAirPressure;
        this.textViewWeatherHumidity = textViewWeatherHumidity;
        this.textViewWeatherPrecipitation = textViewWeatherPrecipitation;
        this.textViewWeatherWindDirectionSpeed = textViewWeatherWindDirectionSpeed;
    }

    @NonNull
    public static ViewGardenWeatherForecastDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and, when attachToRoot is true, is the parent the inflated
        // view is added to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGardenWeatherForecastDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewGardenWeatherForecastDetailBinding>inflateInternal(inflater, R.layout.view_garden_weather_forecast_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGardenWeatherForecastDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGardenWeatherForecastDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root gets no container layout params and is not
        // attached anywhere.
        return ViewDataBinding.<ViewGardenWeatherForecastDetailBinding>inflateInternal(inflater, R.layout.view_garden_weather_forecast_detail, null, false, component);
    }

    public static ViewGardenWeatherForecastDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGardenWeatherForecastDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for this layout id from the existing view, and
        // the cast assumes that view was inflated from this layout.
        return (ViewGardenWeatherForecastDetailBinding)bind(component, view, R.layout.view_garden_weather_forecast_detail);
    }
}
