package com.evrano.android.data.plantSearchModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of plant search hits and the total number of hits.
 */
public class PlantsSearchModel {
    @SerializedName("Plants")
    @Expose
    private List<Plant> plants;
    @SerializedName("PlantCount")
    @Expose
    private Integer plantCount;

    public List<Plant> getPlants() {
        return plants;
    }

    public Integer getPlantCount() {
        return plantCount;
    }
}
