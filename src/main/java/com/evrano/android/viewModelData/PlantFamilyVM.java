/*
 * Plain mutable pair of a plant family name and a checked flag; the name is null and checked is
 * false until their setters run.
 */
package com.evrano.android.viewModelData;

public class PlantFamilyVM {
    private String plantFamilyName;
    private boolean checked;

    public String getPlantFamilyName() {
        return plantFamilyName;
    }

    public void setPlantFamilyName(String plantFamilyName) {
        this.plantFamilyName = plantFamilyName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
