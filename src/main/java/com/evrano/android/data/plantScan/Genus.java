/*
 * Wraps a single string read from the JSON key scientificNameWithoutAuthor, with the same layout
 * as Family. It stays null if the response leaves out the key.
 */
package com.evrano.android.data.plantScan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Genus {
    @Expose
    @SerializedName("scientificNameWithoutAuthor")
    private String scientificNameWithoutAuthor;

    public String getScientificNameWithoutAuthor() {
        return scientificNameWithoutAuthor;
    }

    public void setScientificNameWithoutAuthor(String scientificNameWithoutAuthor) {
        this.scientificNameWithoutAuthor = scientificNameWithoutAuthor;
    }
}
