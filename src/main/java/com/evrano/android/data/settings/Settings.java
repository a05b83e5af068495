package com.evrano.android.data.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's alert settings.
 */
public class Settings {
    @SerializedName("AlertByEmail")
    @Expose
    private boolean alertByEmail;
    @SerializedName("FrostDegreeBuffer")
    @Expose
    private int frostDegreeBuffer;

    public boolean getAlertByEmail() {
        return alertByEmail;
    }

    public int getFrostDegreeBuffer() {
        return frostDegreeBuffer;
    }
}
