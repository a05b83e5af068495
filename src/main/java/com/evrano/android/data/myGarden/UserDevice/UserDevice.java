/*
 * Holds one garden device as Gson parses it, with a read-only name, count and the two alert flags.
 */
package com.evrano.android.data.myGarden.UserDevice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A device of the user's garden and its frost and wind alerts.
 */
public class UserDevice {
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * A primitive, so a missing count reads as 0; both alert flags likewise read false when their
     * keys are missing.
     */
    @SerializedName("Count")
    @Expose
    private int count;
    @SerializedName("NotifyForFrost")
    @Expose
    private boolean notifyForFrost;
    @SerializedName("NotifyForWind")
    @Expose
    private boolean notifyForWind;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public boolean getNotifyForFrost() {
        return notifyForFrost;
    }

    public boolean getNotifyForWind() {
        return notifyForWind;
    }
}
