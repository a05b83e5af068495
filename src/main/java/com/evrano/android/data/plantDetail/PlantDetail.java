package com.evrano.android.data.plantDetail;

import com.evrano.android.data.general.Image;
import com.evrano.android.data.todos.TodoVideo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The details of a plant: names, description, images and to-do videos.
 */
public class PlantDetail {
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("NameGerman")
    @Expose
    private String nameGerman;
    @SerializedName("NameLatin")
    @Expose
    private String nameLatin;
    @SerializedName("Synonym")
    @Expose
    private String synonym;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("Images")
    @Expose
    private List<Image> images;
    @SerializedName("TodoVideos")
    @Expose
    private List<TodoVideo> todoVideos;

    public Integer getId() {
        return id;
    }

    public String getNameGerman() {
        return nameGerman;
    }

    public String getNameLatin() {
        return nameLatin;
    }

    public String getSynonym() {
        return synonym;
    }

    public String getDescription() {
        return description;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<TodoVideo> getTodoVideos() {
        return todoVideos;
    }
}
