/*
 * Binds the fragment_garden_weather layout, whose root is a ScrollView, to typed references for
 * its bar and combined charts, two cards, divider, icon, progress bar, hourly-forecast
 * RecyclerView and four text labels. Inflate produces the root detached and passes it to bind.
 * Bind resolves each child by id in a fixed order and throws on the first one missing. The scroll
 * view field is the root itself rather than a looked-up child, so it and getRoot return the same
 * object.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;

public final class FragmentGardenWeatherBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BarChart barChartWeatherSunshine;

  @NonNull
  public final CardView cardViewCharts;

  @NonNull
  public final CardView cardViewWeatherToday;

  @NonNull
  public final CombinedChart combinedChartWeather;

  @NonNull
  public final View dividerWeather;

  @NonNull
  public final ImageView imageViewWeatherIcon;

  @NonNull
  public final ProgressBar progressBarWeather;

  @NonNull
  public final RecyclerView recycleViewWeatherHourlyForecast;

  /**
   * Same object as rootView: bind fills it from the cast root, not from a child lookup.
   */
  @NonNull
  public final ScrollView scrollViewGardenWeather;

  @NonNull
  public final TextView textViewWeatherCelsiusLabel;

  @NonNull
  public final TextView textViewWeatherCityLabel;

  @NonNull
  public final TextView textViewWeatherClarityLabel;

  @NonNull
  public final TextView textViewWeatherDateLabel;

  /**
   * Private, so instances come only from bind, after all twelve child lookups have returned
   * non-null views.
   */
  private FragmentGardenWeatherBinding(@NonNull ScrollView rootView,
      @NonNull BarChart barChartWeatherSunshine, @NonNull CardView cardViewCharts,
      @NonNull CardView cardViewWeatherToday, @NonNull CombinedChart combinedChartWeather,
      @NonNull View dividerWeather, @NonNull ImageView imageViewWeatherIcon,
      @NonNull ProgressBar progressBarWeather,
      @NonNull RecyclerView recycleViewWeatherHourlyForecast,
      @NonNull ScrollView scrollViewGardenWeather,
      @NonNull TextView textViewWeatherCelsiusLabel, @NonNull TextView textViewWeatherCityLabel,
      @NonNull TextView textViewWeatherClarityLabel, @NonNull TextView textViewWeatherDateLabel) {
    this.rootView = rootView;
    this.barChartWeatherSunshine = barChartWeatherSunshine;
    this.cardViewCharts = cardViewCharts;
    this.cardViewWeatherToday = cardViewWeatherToday;
    this.combinedChartWeather = combinedChartWeather;
    this.dividerWeather = dividerWeather;
    this.imageViewWeatherIcon = imageViewWeatherIcon;
    this.progressBarWeather = progressBarWeather;
    this.recycleViewWeatherHourlyForecast = recycleViewWeatherHourlyForecast;
    this.scrollViewGardenWeather = scrollViewGardenWeather;
    this.textViewWeatherCelsiusLabel = textViewWeatherCelsiusLabel;
    this.textViewWeatherCityLabel = textViewWeatherCityLabel;
    this.textViewWeatherClarityLabel = textViewWeatherClarityLabel;
    this.textViewWeatherDateLabel = textViewWeatherDateLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGardenWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGardenWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // AttachToRoot is always false here, so a given parent is used only for layout params. The
    // root is attached by hand, and bind runs on the same root view on both paths. Passing
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_garden_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGardenWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed check breaks out with id set to that lookup, so the message names the first
    // missing view in this order. If both the divider and the date label are missing, only
    // divider_weather is reported.
    missingId: {
      id = R.id.bar_chart_weather_sunshine;
      BarChart barChartWeatherSunshine = ViewBindings.findChildViewById(rootView, id);
      if (barChartWeatherSunshine == null) {
        break missingId;
      }

      id = R.id.card_view_charts;
      CardView cardViewCharts = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCharts == null) {
        break missingId;
      }

      id = R.id.card_view_weather_today;
      CardView cardViewWeatherToday = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWeatherToday == null) {
        break missingId;
      }

      id = R.id.combined_chart_weather;
      CombinedChart combinedChartWeather = ViewBindings.findChildViewById(rootView, id);
      if (combinedChartWeather == null) {
        break missingId;
      }

      id = R.id.divider_weather;
      View dividerWeather = ViewBindings.findChildViewById(rootView, id);
      if (dividerWeather == null) {
        break missingId;
      }

      id = R.id.imageView_weather_icon;
      ImageView imageViewWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeatherIcon == null) {
        break missingId;
      }

      id = R.id.progressBar_weather;
      ProgressBar progressBarWeather = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWeather == null) {
        break missingId;
      }

      id = R.id.recycleView_weather_hourly_forecast;
      RecyclerView recycleViewWeatherHourlyForecast = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewWeatherHourlyForecast == null) {
        break missingId;
      }

      // There is no lookup and no id update here. The root is cast before the four label lookups,
      // so a root that is not a ScrollView throws ClassCastException even if labels are also
      // missing.
      ScrollView scrollViewGardenWeather = (ScrollView) rootView;

      id = R.id.textView_weather_celsius_label;
      TextView textViewWeatherCelsiusLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherCelsiusLabel == null) {
        break missingId;
      }

      id = R.id.textView_weather_city_label;
      TextView textViewWeatherCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherCityLabel == null) {
        break missingId;
      }

      id = R.id.textView_weather_clarity_label;
      TextView textViewWeatherClarityLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherClarityLabel == null) {
        break missingId;
      }

      id = R.id.textView_weather_date_label;
      TextView textViewWeatherDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherDateLabel == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so this argument and the scroll view
      // argument are the same view.
      return new FragmentGardenWeatherBinding((ScrollView) rootView, barChartWeatherSunshine,
          cardViewCharts, cardViewWeatherToday, combinedChartWeather, dividerWeather,
          imageViewWeatherIcon, progressBarWeather, recycleViewWeatherHourlyForecast,
          scrollViewGardenWeather, textViewWeatherCelsiusLabel, textViewWeatherCityLabel,
          textViewWeatherClarityLabel, textViewWeatherDateLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, which is then thrown in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
