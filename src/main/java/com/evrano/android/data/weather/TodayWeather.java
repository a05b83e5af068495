/*
 * Gson model for a JSON object with a "$id" string and a "Forecasts" array. The @Expose marks only
 * matter when the Gson instance is built to honour them.
 */
package com.evrano.android.data.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TodayWeather {

    @SerializedName("$id")
    @Expose
    private String $id;
    /**
     * Stays null, not an empty list, when the JSON has no "Forecasts" key, so callers must check
     * before iterating.
     */
    @SerializedName("Forecasts")
    @Expose
    private List<Forecast> forecasts = null;

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public List<Forecast> getForecasts() {
        return forecasts;
    }

    public void setForecasts(List<Forecast> forecasts) {
        this.forecasts = forecasts;
    }

}
