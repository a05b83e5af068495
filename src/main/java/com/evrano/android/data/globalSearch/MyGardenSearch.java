package com.evrano.android.data.globalSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One hit of the global search in the user's own garden. SearchType is a GardenSearchType value;
 * OptionalId is the plant id of a plant hit.
 */
public class MyGardenSearch {
    @SerializedName("SearchType")
    @Expose
    private int searchType;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("OptionalId")
    @Expose
    private Integer optionalId;

    public int getSearchType() {
        return searchType;
    }

    public String getTitle() {
        return title;
    }

    public Integer getOptionalId() {
        return optionalId;
    }
}
