/*
 * Carries two lists of EntryImage, read from the JSON keys ListedImage and NoAssignedImage, plus a
 * "$id" string. Gson fills the fields by their serialized names, and callers read them through
 * plain getters.
 */
package com.evrano.android.data.evranoPlus.myGardenArchive;

import com.evrano.android.data.evranoPlus.EntryImage;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArchiveImages {
    @SerializedName("$id")
    private String id;
    /**
     * A key absent from the JSON leaves its list null, not empty, so check for null before
     * iterating.
     */
    @SerializedName("ListedImage")
    private List<EntryImage> listedImage;
    @SerializedName("NoAssignedImage")
    private List<EntryImage> noAssignedImage;

    public void setListedImage(List<EntryImage> listedImage) {
        this.listedImage = listedImage;
    }

    public List<EntryImage> getListedImage() {
        return listedImage;
    }

    public void setNoAssignedImage(List<EntryImage> noAssignedImage) {
        this.noAssignedImage = noAssignedImage;
    }

    public List<EntryImage> getNoAssignedImage() {
        return noAssignedImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
