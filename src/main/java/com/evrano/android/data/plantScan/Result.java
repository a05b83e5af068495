package com.evrano.android.data.plantScan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A candidate species of a plant scan, its score (0..1) and reference images. Keys are camelCase.
 */
public class Result {
    @SerializedName("species")
    @Expose
    private Species species;
    @SerializedName("score")
    @Expose
    private double score;
    @SerializedName("images")
    @Expose
    private List<ResultImage> images;

    public Species getSpecies() {
        return species;
    }

    public double getScore() {
        return score;
    }

    public List<ResultImage> getImages() {
        return images;
    }
}
