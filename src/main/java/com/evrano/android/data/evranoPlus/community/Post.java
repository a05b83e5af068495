/*
 * Holds one community question, parsed by Gson and also filled or changed in the app through its
 * setters. The id, text, author id and name, expert flag, publish date, images and the author's
 * profile image URL can be set; Thema and AutorName come only from JSON.
 */
package com.evrano.android.data.evranoPlus.community;

import com.evrano.android.data.evranoPlus.EntryImage;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A community question: text, author, date, images.
 */
public class Post {
    /**
     * Boxed, so a question without "QuestionId" reads as null.
     */
    @SerializedName("QuestionId")
    @Expose
    private Integer questionId;
    @SerializedName("QuestionText")
    @Expose
    private String questionText;
    @SerializedName("QuestionAuthorId")
    @Expose
    private String questionAuthorId;
    /**
     * Two author names are kept apart: "QuestionAuthorName" here and "AutorName" below are
     * separate JSON keys, and nothing in this class copies one into the other.
     */
    @SerializedName("QuestionAuthorName")
    @Expose
    private String questionAuthorName;
    @SerializedName("QuestionAuthorProfileImageUrl")
    @Expose
    private String questionAuthorProfileImageUrl;
    /**
     * A primitive, so a question without "IsOnlyExpert" reads as false.
     */
    @SerializedName("IsOnlyExpert")
    @Expose
    private boolean isOnlyExpert;
    @SerializedName("PublishDate")
    @Expose
    private String publishDate;
    /**
     * A list of EntryImage that stays null until JSON or setImages fills it; setImages stores the
     * given list itself, so later changes to that list show here.
     */
    @SerializedName("Images")
    @Expose
    private List<EntryImage> images;
    /**
     * Read-only; only JSON fills it.
     */
    @SerializedName("Thema")
    @Expose
    private String thema;
    @SerializedName("AutorName")
    @Expose
    private String autorName;

    public Integer getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getQuestionAuthorId() {
        return questionAuthorId;
    }

    public void setQuestionAuthorId(String questionAuthorId) {
        this.questionAuthorId = questionAuthorId;
    }

    public String getQuestionAuthorName() {
        return questionAuthorName;
    }

    public void setQuestionAuthorName(String questionAuthorName) {
        this.questionAuthorName = questionAuthorName;
    }

    public void setQuestionAuthorProfileImageUrl(String questionAuthorProfileImageUrl) {
        this.questionAuthorProfileImageUrl = questionAuthorProfileImageUrl;
    }

    public boolean getIsOnlyExpert() {
        return isOnlyExpert;
    }

    public void setIsOnlyExpert(boolean isOnlyExpert) {
        this.isOnlyExpert = isOnlyExpert;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public List<EntryImage> getImages() {
        return images;
    }

    public void setImages(List<EntryImage> images) {
        this.images = images;
    }

    public String getThema() {
        return thema;
    }

    public String getAutorName() {
        return autorName;
    }
}
