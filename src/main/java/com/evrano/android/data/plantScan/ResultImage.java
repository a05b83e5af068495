package com.evrano.android.data.plantScan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A reference image of a scan result: its absolute URL.
 */
public class ResultImage {
    @SerializedName("link")
    @Expose
    private String link;

    public String getLink() {
        return link;
    }
}
