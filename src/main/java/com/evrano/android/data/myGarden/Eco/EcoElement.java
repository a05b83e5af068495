package com.evrano.android.data.myGarden.Eco;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An eco element of the garden (its name also names the drawable eco_<name>) and whether the
 * garden has it.
 */
public class EcoElement {
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("Checked")
    @Expose
    private boolean checked;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean getChecked() {
        return checked;
    }
}
