/*
 * Holds one chat message parsed by Gson, with read-only access to its text, date, ownership flag
 * and whatever it shares. Attached images, a garden album and a garden presentation are separate
 * fields, and each is null when the JSON does not carry it.
 */
package com.evrano.android.data.evranoPlus.community;

import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A chat message, with the images, album or presentation it shares.
 */
public class Message {
    /**
     * Boxed, so a missing id reads as null rather than 0.
     */
    @SerializedName("CommunityInboxId")
    @Expose
    private Integer communityInboxId;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Date")
    @Expose
    private String date;
    /**
     * False when the key is absent, so such a message reads as not the user's own.
     */
    @SerializedName("IsMine")
    @Expose
    private boolean isMine;
    @SerializedName("AttachedImages")
    @Expose
    private List<EntryImage> attachedImages;
    @SerializedName("GardenAlbum")
    @Expose
    private Album gardenAlbum;
    @SerializedName("GardenPresentation")
    @Expose
    private Presentation gardenPresentation;

    public Integer getCommunityInboxId() {
        return communityInboxId;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public boolean getIsMine() {
        return isMine;
    }

    public List<EntryImage> getAttachedImages() {
        return attachedImages;
    }

    public Album getGardenAlbum() {
        return gardenAlbum;
    }

    public Presentation getGardenPresentation() {
        return gardenPresentation;
    }
}
