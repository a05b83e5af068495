package com.evrano.android.data.general;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Relative paths of an image's scaled copies, appended to the server's base route.
 */
public class ImageSizeView {
    @SerializedName("X1")
    @Expose
    private String x1;
    @SerializedName("X2")
    @Expose
    private String x2;
    @SerializedName("X4")
    @Expose
    private String x4;

    public String getX1() {
        return x1;
    }

    public String getX2() {
        return x2;
    }

    public String getX4() {
        return x4;
    }
}
