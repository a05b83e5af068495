package com.evrano.android.data.saveToGarden;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A list of the user's garden; ListSelected marks the lists a plant is saved to.
 */
public class PlantList {
    @SerializedName("Id")
    @Expose
    private int id;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("ListSelected")
    @Expose
    private boolean listSelected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getListSelected() {
        return listSelected;
    }

    public void setListSelected(boolean listSelected) {
        this.listSelected = listSelected;
    }
}
