/*
 * Holds one plant of the user's garden as Gson parses it, linking the catalogue Plant with the
 * user's own data. Almost every value is read-only; only the favourite flag and the to-do video
 * list can be changed in the app through setters.
 */
package com.evrano.android.data.myGarden;

import com.evrano.android.data.general.Image;
import com.evrano.android.data.plantSearchModel.Plant;
import com.evrano.android.data.todos.TodoVideo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A plant of the user's garden: the plant it is, its names, images, own photos, to-do videos, how
 * many stand in the garden, in pots and indoors, and the user's note.
 */
public class UserPlant {
    /**
     * The entry's own id is a primitive int, while PlantId is a boxed Integer, so a missing "Id"
     * reads 0 but a missing "PlantId" reads null.
     */
    @SerializedName("Id")
    @Expose
    private int id;
    @SerializedName("PlantId")
    @Expose
    private Integer plantId;
    /**
     * The key is spelt "Gardenid" and Gson matches it exactly, so a server key with other casing
     * would leave this at 0.
     */
    @SerializedName("Gardenid")
    @Expose
    private int gardenid;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("NameLatin")
    @Expose
    private String nameLatin;
    /**
     * Images and OwnImages come from separate keys, and each list is null when its key is missing.
     */
    @SerializedName("Images")
    @Expose
    private List<Image> images;
    @SerializedName("OwnImages")
    @Expose
    private List<Image> ownImages;
    @SerializedName("Plant")
    @Expose
    private Plant plant;
    @SerializedName("Favourite")
    @Expose
    private boolean favourite;
    @SerializedName("TodoVideos")
    @Expose
    private List<TodoVideo> todoVideos;
    /**
     * The three counts are primitives and read 0 when missing; nothing here checks them against
     * each other or against a total.
     */
    @SerializedName("CountGarden")
    @Expose
    private int countGarden;
    @SerializedName("CountPot")
    @Expose
    private int countPot;
    @SerializedName("CountRoom")
    @Expose
    private int countRoom;
    @SerializedName("Notes")
    @Expose
    private String notes;

    public int getId() {
        return id;
    }

    public Integer getPlantId() {
        return plantId;
    }

    public int getGardenid() {
        return gardenid;
    }

    public String getName() {
        return name;
    }

    public String getNameLatin() {
        return nameLatin;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<Image> getOwnImages() {
        return ownImages;
    }

    public Plant getPlant() {
        return plant;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public void setTodoVideos(List<TodoVideo> todoVideos) {
        this.todoVideos = todoVideos;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public int getCountGarden() {
        return countGarden;
    }

    public int getCountPot() {
        return countPot;
    }

    public int getCountRoom() {
        return countRoom;
    }

    public String getNotes() {
        return notes;
    }
}
