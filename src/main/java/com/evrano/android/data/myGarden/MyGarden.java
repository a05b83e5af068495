/*
 * Wraps one UserPlant from JSON; getUserPlant returns null when the entry has no "UserPlant" key.
 */
package com.evrano.android.data.myGarden;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An entry of the user's garden.
 */
public class MyGarden {
    @SerializedName("UserPlant")
    @Expose
    private UserPlant userPlant;

    public UserPlant getUserPlant() {
        return userPlant;
    }
}
