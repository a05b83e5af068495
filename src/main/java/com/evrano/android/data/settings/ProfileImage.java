/*
 * Wraps the user's profile images as a list of Image objects. The list is null if the Images key
 * is absent.
 */
package com.evrano.android.data.settings;

import com.evrano.android.data.general.Image;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's profile image.
 */
public class ProfileImage {
    @SerializedName("Images")
    @Expose
    private List<Image> images;

    public List<Image> getImages() {
        return images;
    }
}
