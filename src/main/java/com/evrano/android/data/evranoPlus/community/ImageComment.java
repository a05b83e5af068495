/*
 * Holds one image comment, parsed by Gson or built in the app with the three-argument constructor
 * from comment text, user name and date. The images in EntryImages come only from JSON, while the
 * author's image URL, full name and a local image URI are written afterwards through setters.
 */
package com.evrano.android.data.evranoPlus.community;

import com.evrano.android.data.evranoPlus.EntryImage;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A comment on a community image. AuthorImageUrl, AuthorFullName and LocalImageUri are set by the app.
 */
public class ImageComment {
    @SerializedName("Comment")
    @Expose
    private String comment;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("Date")
    @Expose
    private String date;
    /**
     * Null for a comment built by the constructor, since nothing else in this class sets it.
     */
    @SerializedName("EntryImages")
    @Expose
    private List<EntryImage> entryImages;
    @SerializedName("AuthorImageUrl")
    @Expose
    private String authorImageUrl;
    @SerializedName("AuthorFullName")
    @Expose
    private String authorFullName;
    /**
     * Null unless setLocalImageUri is called, which includes comments parsed from JSON without
     * this key.
     */
    @SerializedName("LocalImageUri")
    @Expose
    private String localImageUri;

    /**
     * Sets only these three fields; all others start null.
     */
    public ImageComment(String comment, String userName, String date) {
        this.comment = comment;
        this.userName = userName;
        this.date = date;
    }

    public String getComment() {
        return comment;
    }

    public String getUserName() {
        return userName;
    }

    public String getDate() {
        return date;
    }

    public List<EntryImage> getEntryImages() {
        return entryImages;
    }

    public String getAuthorImageUrl() {
        return authorImageUrl;
    }

    public void setAuthorImageUrl(String authorImageUrl) {
        this.authorImageUrl = authorImageUrl;
    }

    public void setAuthorFullName(String authorFullName) {
        this.authorFullName = authorFullName;
    }

    public String getLocalImageUri() {
        return localImageUri;
    }

    public void setLocalImageUri(String localImageUri) {
        this.localImageUri = localImageUri;
    }
}
