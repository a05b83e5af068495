/*
 * Maps the user's city and zip code from JSON. Both are Strings, so a zip code keeps leading zeros
 * and a missing key gives null.
 */
package com.evrano.android.data.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's place.
 */
public class Location {
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("Zip")
    @Expose
    private String zip;

    public String getCity() {
        return city;
    }

    public String getZip() {
        return zip;
    }
}
