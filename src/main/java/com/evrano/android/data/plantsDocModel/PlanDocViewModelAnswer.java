package com.evrano.android.data.plantsDocModel;

import com.evrano.android.data.evranoPlus.community.CommunityAnswer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A plant-doc question as its answer page shows it.
 */
public class PlanDocViewModelAnswer {
    @SerializedName("PlantDocViewModel")
    @Expose
    private PlantDocViewModel plantDocViewModel;
    /** The answers to the question, oldest first. */
    @SerializedName("CommunityAnswerList")
    @Expose
    private List<CommunityAnswer> communityAnswerList;

    public PlantDocViewModel getPlantDocViewModel() {
        return plantDocViewModel;
    }

    public List<CommunityAnswer> getCommunityAnswerList() {
        return communityAnswerList;
    }
}
