/*
 * Maps one to-do video, its URL and name, from the JSON keys VideoURL and VideoName. Both are
 * read-only after deserialization.
 */
package com.evrano.android.data.todos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A video of a plant's to-dos.
 */
public class TodoVideo {
    @SerializedName("VideoURL")
    @Expose
    private String videoURL;
    @SerializedName("VideoName")
    @Expose
    private String videoName;

    public String getVideoURL() {
        return videoURL;
    }

    public String getVideoName() {
        return videoName;
    }
}
