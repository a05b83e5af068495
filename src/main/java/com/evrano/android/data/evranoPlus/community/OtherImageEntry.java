/*
 * Wraps an EntryImage of another user together with where it is shown and its author's id; every
 * value is read-only.
 */
package com.evrano.android.data.evranoPlus.community;

import com.evrano.android.data.evranoPlus.EntryImage;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An image of another user, with the album or presentation (id 0 if none) it is shown in.
 */
public class OtherImageEntry {
    @SerializedName("Image")
    @Expose
    private EntryImage image;
    /**
     * Both ids are primitives, so a missing key also reads as 0 and cannot be told apart from an
     * entry with no album or presentation.
     */
    @SerializedName("AlbumId")
    @Expose
    private int albumId;
    @SerializedName("PresentationId")
    @Expose
    private int presentationId;
    @SerializedName("AlbumOrPresentationName")
    @Expose
    private String albumOrPresentationName;
    @SerializedName("AuthorId")
    @Expose
    private String authorId;

    public EntryImage getImage() {
        return image;
    }

    public int getAlbumId() {
        return albumId;
    }

    public int getPresentationId() {
        return presentationId;
    }

    public String getAlbumOrPresentationName() {
        return albumOrPresentationName;
    }

    public String getAuthorId() {
        return authorId;
    }
}
