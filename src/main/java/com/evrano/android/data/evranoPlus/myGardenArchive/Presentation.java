/*
 * Maps one JSON object, key by key through @SerializedName, onto fields that describe how a list
 * of EntryImage items is shown: a show mode, a headline and whether to show it, whether to show
 * picture numbers, the author id and name, and a list under the key ProfilUrl. Every field is
 * marked @Expose, so it still takes part when Gson is limited to exposed fields. Plain getters and
 * setters give access with no checks.
 */
package com.evrano.android.data.evranoPlus.myGardenArchive;

import com.evrano.android.data.evranoPlus.EntryImage;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Presentation {

    public int getShowMode() {
        return showMode;
    }

    public void setShowMode(int showMode) {
        this.showMode = showMode;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public boolean isShowHeadline() {
        return showHeadline;
    }

    public void setShowHeadline(boolean showHeadline) {
        this.showHeadline = showHeadline;
    }

    public boolean isShowPictureNumber() {
        return showPictureNumber;
    }

    public void setShowPictureNumber(boolean showPictureNumber) {
        this.showPictureNumber = showPictureNumber;
    }

    /**
     * The JSON keys "$id" and "Id" fill separate fields: this one is a String and the other an
     * Integer.
     */
    @Expose
    @SerializedName("$id")
    private String $id;
    /**
     * Boxed Integer, so it stays null when "Id" is missing, while the primitive showMode falls
     * back to 0.
     */
    @Expose
    @SerializedName("Id")
    private Integer id;
    @Expose
    @SerializedName("PresentationId")
    private Integer presentationId;
    @Expose
    @SerializedName("EntryImages")
    private List<EntryImage> entryImages = null;
    /**
     * Primitive, so a missing ShowMode key reads as 0, and the two booleans below read as false.
     */
    @Expose
    @SerializedName("ShowMode")
    private int showMode;
    @Expose
    @SerializedName("AuthorId")
    private String authorId;
    @Expose
    @SerializedName("Headline")
    private String headline;
    @Expose
    @SerializedName("ShowHeadline")
    private boolean showHeadline;
    @Expose
    @SerializedName("ShowPictureNumber")
    private boolean showPictureNumber;
    @Expose
    @SerializedName("AuthorName")
    private String authorName;
    /**
     * The JSON key ProfilUrl fills a list of EntryImage, so the value under that key must be a
     * JSON array.
     */
    @Expose
    @SerializedName("ProfilUrl")
    private List<EntryImage> authorProfileImageList = null;

    /**
     * @return the $id
     */
    public String get$id() {
        return $id;
    }

    /**
     * @param $id id
     */
    public void set$id(String $id) {
        this.$id = $id;
    }

    /**
     * @return the id
     */
    public Integer getId() {
        return id;
    }

    /**
     * Stores the entryId argument into presentationId and changes no other field.
     */
    public void setPresentationId(Integer entryId) {
        this.presentationId = entryId;
    }

    public Integer getPresentationId() {
        return presentationId;
    }

    /**
     * @param id id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return the entryImages
     */
    public List<EntryImage> getEntryImages() {
        // Returns the stored list itself, so changes a caller makes to it show up in this object.
        return entryImages;
    }

    /**
     * @param entryImages img
     */
    public void setEntryImages(List<EntryImage> entryImages) {
        this.entryImages = entryImages;
    }


    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public List<EntryImage> getAuthorProfileImageList() {
        return authorProfileImageList;
    }

    public void setAuthorProfileImageList(List<EntryImage> authorProfileImageList) {
        this.authorProfileImageList = authorProfileImageList;
    }
}
