/*
 * Holds one plant-doc question that Gson maps from JSON, or that the constructor builds from a
 * search hit. The two sources fill different fields. A search-hit instance carries a plain image
 * URL and no Image list, while a JSON instance carries whatever keys the response sent.
 */
package com.evrano.android.data.plantsDocModel;

import com.evrano.android.data.general.Image;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A plant-doc question: topic, text, date, images and number of answers. The constructor makes
 * one from a global search hit, whose image is a URL.
 */
public class PlantDocViewModel {
    /**
     * A boxed Integer, so an absent QuestionId stays null.
     */
    @SerializedName("QuestionId")
    @Expose
    private Integer questionId;
    @SerializedName("Thema")
    @Expose
    private String thema;
    @SerializedName("QuestionText")
    @Expose
    private String questionText;
    @SerializedName("PublishDate")
    @Expose
    private String publishDate;
    @SerializedName("Images")
    @Expose
    private List<Image> images;
    /**
     * A primitive int, so a missing TotalAnswers reads as 0.
     */
    @SerializedName("TotalAnswers")
    @Expose
    private int totalAnswers;
    @SerializedName("ImageUrlForGlobalSearch")
    @Expose
    private String imageUrlForGlobalSearch;

    /**
     * Leaves images null and totalAnswers at 0. Code showing a search-hit question must use
     * getImageUrlForGlobalSearch, not getImages.
     */
    public PlantDocViewModel(Integer questionId, String thema, String questionText, String publishDate, String imageUrlForGlobalSearch) {
        this.questionId = questionId;
        this.thema = thema;
        this.questionText = questionText;
        this.publishDate = publishDate;
        this.imageUrlForGlobalSearch = imageUrlForGlobalSearch;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public String getThema() {
        return thema;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public List<Image> getImages() {
        return images;
    }

    public int getTotalAnswers() {
        return totalAnswers;
    }

    public String getImageUrlForGlobalSearch() {
        return imageUrlForGlobalSearch;
    }
}
