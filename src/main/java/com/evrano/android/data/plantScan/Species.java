/*
 * Maps the species part of a scan result from camelCase JSON keys into a name and a list of common
 * names, both read-only after deserialization.
 */
package com.evrano.android.data.plantScan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The species of a scan result. Keys are camelCase.
 */
public class Species {
    @SerializedName("scientificNameWithoutAuthor")
    @Expose
    private String scientificNameWithoutAuthor;
    /**
     * Null when the key is absent; an empty list when the species has no common names.
     */
    @SerializedName("commonNames")
    @Expose
    private List<String> commonNames;

    public String getScientificNameWithoutAuthor() {
        return scientificNameWithoutAuthor;
    }

    public List<String> getCommonNames() {
        return commonNames;
    }
}
