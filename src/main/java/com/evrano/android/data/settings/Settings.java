/*
 * Maps the user's alert and to-do notification choices from JSON. Every boolean is a primitive, so
 * a missing key reads as false.
 */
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
    /**
     * A primitive int, so a missing FrostDegreeBuffer reads as 0. Its unit is not stated here.
     */
    @SerializedName("FrostDegreeBuffer")
    @Expose
    private int frostDegreeBuffer;
    @SerializedName("AlertByPush")
    @Expose
    private boolean alertByPush;
    @SerializedName("TodoByEmail")
    @Expose
    private boolean todoByEmail;
    @SerializedName("TodoByPush")
    @Expose
    private boolean todoByPush;
    @SerializedName("Newsletter")
    @Expose
    private boolean newsletter;

    public boolean getAlertByEmail() {
        return alertByEmail;
    }

    public int getFrostDegreeBuffer() {
        return frostDegreeBuffer;
    }

    public boolean getAlertByPush() {
        return alertByPush;
    }

    public boolean getTodoByEmail() {
        return todoByEmail;
    }

    public boolean getTodoByPush() {
        return todoByPush;
    }

    public boolean getNewsletter() {
        return newsletter;
    }
}
