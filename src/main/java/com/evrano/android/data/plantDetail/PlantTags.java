package com.evrano.android.data.plantDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shares its simple name with plantSearchFilterData.PlantTags, so imports must pick the right
 * package. A tag of a plant in its details: its title and the category it belongs to.
 */
public class PlantTags {
    @SerializedName("Id")
    @Expose
    private int id;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("CategoryId")
    @Expose
    private int categoryId;
    @SerializedName("CategoryTitle")
    @Expose
    private String categoryTitle;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }
}
