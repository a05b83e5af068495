/*
 * Describes a contact entry that Gson fills from JSON or the app builds with one of two
 * constructors; it has no setters, so its values stay as built.
 */
package com.evrano.android.data.evranoPlus.community;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A contact of the user. The "$id" "-1" marks the row that adds a new contact.
 */
public class Contact {
    /**
     * Mapped from the JSON key "$id".
     */
    @SerializedName("$id")
    @Expose
    private String $id;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("FullName")
    @Expose
    private String fullName;
    @SerializedName("UserId")
    @Expose
    private String userId;

    /**
     * Leaves fullName null; the four-argument constructor calls this one and then sets fullName.
     */
    public Contact(String $id, String userName, String userId) {
        this.$id = $id;
        this.userName = userName;
        this.userId = userId;
    }

    public Contact(String $id, String userName, String fullName, String userId) {
        this($id, userName, userId);
        this.fullName = fullName;
    }

    public String get$id() {
        return $id;
    }

    public String getUserName() {
        return userName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getUserId() {
        return userId;
    }
}
