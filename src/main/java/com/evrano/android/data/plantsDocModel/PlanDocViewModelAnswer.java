package com.evrano.android.data.plantsDocModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A plant-doc question as its answer page shows it.
 */
public class PlanDocViewModelAnswer {
    @SerializedName("PlantDocViewModel")
    @Expose
    private PlantDocViewModel plantDocViewModel;

    public PlantDocViewModel getPlantDocViewModel() {
        return plantDocViewModel;
    }
}
