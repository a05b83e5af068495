package com.evrano.android.data.evranoPlus.community;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user found by the user search. ProfileImage is the full URL of the profile image, set by the app.
 */
public class ContactResult {
    @SerializedName("$id")
    @Expose
    private String $id;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("UserId")
    @Expose
    private String userId;
    @SerializedName("FullName")
    @Expose
    private String fullName;
    @SerializedName("ProfileImage")
    @Expose
    private String profileImage;

    public String get$id() {
        return $id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }
}
