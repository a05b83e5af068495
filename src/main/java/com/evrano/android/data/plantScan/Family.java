/*
 * Holds one string from the JSON key scientificNameWithoutAuthor, filled by Gson through
 * @SerializedName and read by a getter and setter. It is null when that key is absent.
 */
package com.evrano.android.data.plantScan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Family {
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
