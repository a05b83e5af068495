/*
 * Holds one news-feed post that Gson fills from the JSON keys named in each @SerializedName.
 * Nothing changes a field after construction, so the getters only read values.
 */
package com.evrano.android.data.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An Instagram post of the news feed. MediaType is "IMAGE" or "VIDEO"; a video shows its thumbnail.
 */
public class Datum {
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Caption")
    @Expose
    private String caption;
    @SerializedName("MediaType")
    @Expose
    private String mediaType;
    @SerializedName("MediaUrl")
    @Expose
    private String mediaUrl;
    @SerializedName("ThumbnailUrl")
    @Expose
    private String thumbnailUrl;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;

    /**
     * Sets the four fields a post built in code needs. id and createdDate stay null, so callers of
     * getId and getCreatedDate must allow null.
     */
    public Datum(String caption, String mediaUrl, String mediaType, String thumbnailUrl) {
        this.caption = caption;
        this.mediaUrl = mediaUrl;
        this.mediaType = mediaType;
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getId() {
        return id;
    }

    public String getCaption() {
        return caption;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
