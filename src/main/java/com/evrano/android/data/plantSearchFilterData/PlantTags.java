/*
 * Maps a tag from the JSON keys "$id", CategoryId, Id and Title, and adds a checked flag that is
 * not read from JSON. The simple name PlantTags is also used in plantDetail, so imports must name
 * this package.
 */
package com.evrano.android.data.plantSearchFilterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlantTags {
    @SerializedName("$id")
    @Expose
    private String $id;
    @SerializedName("CategoryId")
    @Expose
    private int CategoryId;
    @SerializedName("Id")
    @Expose
    private int Id;
    @SerializedName("Title")
    @Expose
    private String Title;

    private boolean checked = false;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }


}
