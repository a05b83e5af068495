/*
 * Holds one community answer, either parsed by Gson or built in the app through the three-argument
 * constructor and then completed with setters. Server images sit in AnswerImages, while the local
 * image URI lets a screen show a picture before the server has one. ProfileImage and the author's
 * full name can also be set afterwards.
 */
package com.evrano.android.data.evranoPlus.community;

import com.evrano.android.data.evranoPlus.EntryImage;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An answer to a community question. AnswerLocalImageUri is the picture the user just attached,
 * shown while the answer has no image from the server.
 */
public class CommunityAnswer {
    /**
     * A primitive, so an answer built by the constructor has id 0 until setAnswerId is called.
     */
    @SerializedName("AnswerId")
    @Expose
    private int answerId;
    @SerializedName("AnswerText")
    @Expose
    private String answerText;
    @SerializedName("AutorName")
    @Expose
    private String autorName;
    @SerializedName("AutorFullName")
    @Expose
    private String autorFullName;
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("IsFromAdmin")
    @Expose
    private boolean isFromAdmin;
    @SerializedName("AnswerImages")
    @Expose
    private List<EntryImage> answerImages;
    @SerializedName("AnswerLocalImageUri")
    @Expose
    private String answerLocalImageUri;
    /**
     * A list of EntryImage that stays null unless JSON or setProfileImage fills it.
     */
    @SerializedName("ProfileImage")
    @Expose
    private List<EntryImage> profileImage;
    @SerializedName("Post")
    @Expose
    private Post post;

    /**
     * Sets only the text, author name and date; the id stays 0, isFromAdmin stays false, and every
     * list and the post start null.
     */
    public CommunityAnswer(String answerText, String autorName, String date) {
        this.answerText = answerText;
        this.autorName = autorName;
        this.date = date;
    }

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public String getAutorName() {
        return autorName;
    }

    public void setAutorName(String autorName) {
        this.autorName = autorName;
    }

    public String getAutorFullName() {
        return autorFullName;
    }

    public String getDate() {
        return date;
    }

    public boolean getIsFromAdmin() {
        return isFromAdmin;
    }

    public void setIsFromAdmin(boolean isFromAdmin) {
        this.isFromAdmin = isFromAdmin;
    }

    public List<EntryImage> getAnswerImages() {
        return answerImages;
    }

    public String getAnswerLocalImageUri() {
        return answerLocalImageUri;
    }

    public void setAnswerLocalImageUri(String answerLocalImageUri) {
        this.answerLocalImageUri = answerLocalImageUri;
    }

    public List<EntryImage> getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(List<EntryImage> profileImage) {
        this.profileImage = profileImage;
    }

    public Post getPost() {
        return post;
    }

    /**
     * Writes the JSON field "AutorFullName", which getAutorFullName reads back, even though the
     * setter's name is spelt differently.
     */
    public void setAuthorFullName(String autorFullName) {
        this.autorFullName = autorFullName;
    }
}
