/*
 * Maps one search filter category from the JSON keys Id and Title. id is a primitive int, so a
 * missing Id reads as 0.
 */
package com.evrano.android.data.plantSearchFilterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A filter category of the plant search.
 */
public class Cats {
    @SerializedName("Id")
    @Expose
    private int id;
    @SerializedName("Title")
    @Expose
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
