/*
 * Holds one inbox row as Gson parses it; all four values are read-only.
 */
package com.evrano.android.data.evranoPlus.community;

import com.evrano.android.data.evranoPlus.EntryImage;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A conversation of the inbox: the other user and the number of unread messages.
 */
public class InboxContact {
    @SerializedName("ContactId")
    @Expose
    private String contactId;
    @SerializedName("ContactName")
    @Expose
    private String contactName;
    /**
     * A primitive, so a row without "UnreadMessageCount" reads as 0 unread.
     */
    @SerializedName("UnreadMessageCount")
    @Expose
    private int unreadMessageCount;
    /**
     * The other user's profile image as a list of EntryImage; it is null when the key is missing,
     * so callers must check it before taking an entry.
     */
    @SerializedName("ProfileImage")
    @Expose
    private List<EntryImage> profileImage;

    public String getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public List<EntryImage> getProfileImage() {
        return profileImage;
    }
}
