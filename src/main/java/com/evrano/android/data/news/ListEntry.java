/*
 * Holds one news article that Gson maps from JSON, with EntryImages read as a list of Image
 * objects. Nothing writes a field after construction, and the getters only read them.
 */
package com.evrano.android.data.news;

import com.evrano.android.data.general.Image;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A news article. Title, Description and ImageUrl are also filled by the constructor, for a global
 * search hit.
 */
public class ListEntry {
    /**
     * A boxed Integer, so an absent Id stays null instead of becoming 0.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("EntryImages")
    @Expose
    private List<Image> entryImages;

    /**
     * Sets only the three fields a search hit carries. id, createdDate and entryImages stay null,
     * so getEntryImages returns null here, not an empty list.
     */
    public ListEntry(String title, String description, String imageUrl) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public List<Image> getEntryImages() {
        return entryImages;
    }
}
