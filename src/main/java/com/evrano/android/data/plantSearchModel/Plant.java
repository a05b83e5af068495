/*
 * Holds one plant that Gson maps from JSON for list screens. id and nameGerman can also be changed
 * after deserialization through setters. The boolean flags are primitives, so a missing key reads
 * as false, while the String, List and Integer fields read as null.
 */
package com.evrano.android.data.plantSearchModel;

import com.evrano.android.data.general.Image;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A plant as the plant search, the scan and the favourite and history lists return it.
 */
public class Plant {
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("NameGerman")
    @Expose
    private String nameGerman;
    @SerializedName("NameLatin")
    @Expose
    private String nameLatin;
    @SerializedName("Images")
    @Expose
    private List<Image> images;
    @SerializedName("IsFavorite")
    @Expose
    private boolean isFavorite;
    @SerializedName("IsInUserGarden")
    @Expose
    private boolean isInUserGarden;
    /**
     * Spelled Favourite, unlike IsFavorite above; the JSON key must match this exact spelling or
     * the flag stays false.
     */
    @SerializedName("IsFavouriteScan")
    @Expose
    private boolean isFavouriteScan;
    /**
     * A path string passed through as sent; no code here checks or opens it.
     */
    @SerializedName("ImageFilePath")
    @Expose
    private String imageFilePath;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;

    public Integer getId() {
        return id;
    }

    /**
     * Only id and the German name have setters, so code can adjust those two. Every other field
     * keeps its deserialized value.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getNameGerman() {
        return nameGerman;
    }

    public void setNameGerman(String nameGerman) {
        this.nameGerman = nameGerman;
    }

    public String getNameLatin() {
        return nameLatin;
    }

    public List<Image> getImages() {
        return images;
    }

    public boolean getIsFavorite() {
        return isFavorite;
    }

    public boolean getIsInUserGarden() {
        return isInUserGarden;
    }

    public boolean getIsFavouriteScan() {
        return isFavouriteScan;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
