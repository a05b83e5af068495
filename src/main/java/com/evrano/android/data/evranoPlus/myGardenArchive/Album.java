/*
 * Holds one garden-archive album parsed by Gson; its id, name and image list can be replaced
 * through setters, while the display mode is read-only.
 */
package com.evrano.android.data.evranoPlus.myGardenArchive;

import com.evrano.android.data.evranoPlus.EntryImage;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An album of the garden archive: its name, display mode and images.
 */
public class Album {
    /**
     * Boxed, so an album without "Id" reads as null until setId fills it.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * A primitive, so a missing key reads as 0; this class gives the numbers no meaning.
     */
    @SerializedName("ShowMode")
    @Expose
    private int showMode;
    @SerializedName("EntryImages")
    @Expose
    private List<EntryImage> entryImages;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getShowMode() {
        return showMode;
    }

    public List<EntryImage> getEntryImages() {
        return entryImages;
    }

    public void setEntryImages(List<EntryImage> entryImages) {
        this.entryImages = entryImages;
    }
}
