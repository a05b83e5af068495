package com.evrano.android.data.plantDetail;

import com.evrano.android.data.general.Image;
import com.evrano.android.data.plantSearchModel.Plant;
import com.evrano.android.data.todos.TodoVideo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The details of a plant: names, description, images, to-do videos, and for the plant detail
 * screen its family, groups, tags (with their categories), the user's favourite and garden flags
 * and similar plants.
 */
public class PlantDetail {
    /**
     * A boxed Integer, so a missing Id reads as null, not 0.
     */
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
    @SerializedName("Family")
    @Expose
    private String family;
    @SerializedName("Groups")
    @Expose
    private List<String> groups;
    /**
     * Each element is a PlantTags object; the list is null when the Tags key is absent.
     */
    @SerializedName("Tags")
    @Expose
    private List<PlantTags> tags;
    /**
     * This and isInUserGarden are primitives, so a missing key reads as false and cannot be told
     * apart from a sent false.
     */
    @SerializedName("IsFavorite")
    @Expose
    private boolean isFavorite;
    @SerializedName("IsInUserGarden")
    @Expose
    private boolean isInUserGarden;
    /**
     * Uses the same Plant type as search results, so similar plants have the search-hit shape
     * rather than a full PlantDetail.
     */
    @SerializedName("SimilarPlants")
    @Expose
    private List<Plant> similarPlants;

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

    public String getFamily() {
        return family;
    }

    public List<String> getGroups() {
        return groups;
    }

    public List<PlantTags> getTags() {
        return tags;
    }

    /**
     * Named getIsFavorite, not isFavorite, so callers and any Kotlin property access use that
     * name.
     */
    public boolean getIsFavorite() {
        return isFavorite;
    }

    public boolean getIsInUserGarden() {
        return isInUserGarden;
    }

    public List<Plant> getSimilarPlants() {
        return similarPlants;
    }
}
