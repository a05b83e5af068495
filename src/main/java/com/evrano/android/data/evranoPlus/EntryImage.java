/*
 * Holds one image record as Gson fills it from the server's JSON, plus a few fields the screens
 * overwrite afterwards through setters. getLargestPath prefers the largest scaled copy and falls
 * back to the plain source path. The rating arrives from the rating dialog as a double and is
 * stored as a whole number. Boxed Integer fields stay null when their key is missing and the
 * boolean stays false, so callers that unbox an id or rating must check for null first.
 */
package com.evrano.android.data.evranoPlus;

import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;
import com.evrano.android.data.general.ImageSizeView;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One image of the garden archive or the community: its paths, texts, rating and the albums and
 * presentations it belongs to. Type, AlbumOrPresentationId/Name and AuthorUserId are set by the app
 * for the screen that shows the image.
 */
public class EntryImage {
    /**
     * Boxed, so a missing "Id" reads as null rather than 0; unboxing it into an int without a
     * check throws a NullPointerException.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("AlbumOrPresentationId")
    @Expose
    private Integer albumOrPresentationId;
    @SerializedName("AlbumOrPresentationName")
    @Expose
    private String albumOrPresentationName;
    /**
     * Albums and presentations come only from JSON and have no setters; either list is null when
     * its key is absent.
     */
    @SerializedName("Albums")
    @Expose
    private List<Album> albums;
    @SerializedName("Presentations")
    @Expose
    private List<Presentation> presentations;
    @SerializedName("Author")
    @Expose
    private String author;
    @SerializedName("AuthorUserId")
    @Expose
    private String authorUserId;
    @SerializedName("FullTitle")
    @Expose
    private String fullTitle;
    @SerializedName("FullDescription")
    @Expose
    private String fullDescription;
    @SerializedName("Note")
    @Expose
    private String note;
    @SerializedName("Tags")
    @Expose
    private String tags;
    @SerializedName("InsertDate")
    @Expose
    private String insertDate;
    @SerializedName("TakenDate")
    @Expose
    private String takenDate;
    /**
     * A primitive, so an image whose JSON lacks "IsOwnImage" reads as not the user's own.
     */
    @SerializedName("IsOwnImage")
    @Expose
    private boolean isOwnImage;
    @SerializedName("Rating")
    @Expose
    private Integer rating;
    /**
     * The base path that getLargestPath returns whenever no x4 copy is known, so setSrcAttr also
     * changes what that method yields in that case.
     */
    @SerializedName("SrcAttr")
    @Expose
    private String srcAttr;
    @SerializedName("SrcAttrOriginal")
    @Expose
    private String srcAttrOriginal;
    /**
     * Null when the server sends no scaled copies, which getLargestPath checks before asking for
     * x4.
     */
    @SerializedName("ImageSizeView")
    @Expose
    private ImageSizeView imageSizeView;

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getAlbumOrPresentationId() {
        return albumOrPresentationId;
    }

    public void setAlbumOrPresentationId(Integer albumOrPresentationId) {
        this.albumOrPresentationId = albumOrPresentationId;
    }

    public String getAlbumOrPresentationName() {
        return albumOrPresentationName;
    }

    public void setAlbumOrPresentationName(String albumOrPresentationName) {
        this.albumOrPresentationName = albumOrPresentationName;
    }

    public List<Album> getAlbums() {
        return albums;
    }

    public List<Presentation> getPresentations() {
        return presentations;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorUserId() {
        return authorUserId;
    }

    public void setAuthorUserId(String authorUserId) {
        this.authorUserId = authorUserId;
    }

    public String getFullTitle() {
        return fullTitle;
    }

    public void setFullTitle(String fullTitle) {
        this.fullTitle = fullTitle;
    }

    public String getFullDescription() {
        return fullDescription;
    }

    public void setFullDescription(String fullDescription) {
        this.fullDescription = fullDescription;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public String getTakenDate() {
        return takenDate;
    }

    public void setTakenDate(String takenDate) {
        this.takenDate = takenDate;
    }

    public boolean getIsOwnImage() {
        return isOwnImage;
    }

    public void setIsOwnImage(boolean isOwnImage) {
        this.isOwnImage = isOwnImage;
    }

    public Integer getRating() {
        return rating;
    }

    public String getSrcAttr() {
        return srcAttr;
    }

    public void setSrcAttr(String srcAttr) {
        this.srcAttr = srcAttr;
    }

    public String getSrcAttrOriginal() {
        return srcAttrOriginal;
    }

    public ImageSizeView getImageSizeView() {
        return imageSizeView;
    }

    /** The path of the largest size (x4) where the image has one, else SrcAttr. */
    public String getLargestPath() {
        // There are three cases: no ImageSizeView gives srcAttr, an ImageSizeView whose x4 is null
        // also gives srcAttr, and only a non-null x4 is returned; the result can still be null
        // when srcAttr is null too.
        return imageSizeView != null && imageSizeView.getX4() != null ? imageSizeView.getX4() : srcAttr;
    }

    /**
     * The rating is a whole number of stars; the rating dialog hands it over as a double.
     */
    public void setRating(double rating) {
        // The cast truncates toward zero, so 3.5 stars become 3 and 4.99 become 4; the value is
        // boxed into the Integer field, so after this call getRating is never null.
        this.rating = (int) rating;
    }
}
