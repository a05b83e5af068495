package com.evrano.android.data.general;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An image of a plant, news entry, plant-doc post or profile: its path and scaled copies.
 */
public class Image {
    @SerializedName("SrcAttr")
    @Expose
    private String srcAttr;
    @SerializedName("FullDescription")
    @Expose
    private String fullDescription;
    @SerializedName("ImageSizeView")
    @Expose
    private ImageSizeView imageSizeView;

    public String getSrcAttr() {
        return srcAttr;
    }

    public String getFullDescription() {
        return fullDescription;
    }

    public ImageSizeView getImageSizeView() {
        return imageSizeView;
    }
}
