/*
 * Holds one plant scan record read from JSON by Gson. Each field takes the value of the key named
 * in its @SerializedName, and @Expose keeps the field included when Gson is built to skip fields
 * without that annotation. The accessors read and write the fields with no checks, so any key
 * missing from the JSON leaves its field null.
 */
package com.evrano.android.ui.plantScan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PlantItem {
    @SerializedName("$id")
    @Expose
    private String $id;
    @SerializedName("ImageFileName")
    @Expose
    private String imageFileName;
    @SerializedName("ImageFilePath")
    @Expose
    private String imageFilePath;
    @SerializedName("Date")
    @Expose
    private String date;
    /**
     * Declared as Object, so Gson stores whatever shape the JSON holds here, such as a String, a
     * Double, a map or a list. Callers must check the type before casting.
     */
    @SerializedName("GName")
    @Expose
    private Object gName;
    @SerializedName("PnName")
    @Expose
    private String pnName;
    @SerializedName("Family")
    @Expose
    private String family;

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Object getGName() {
        return gName;
    }

    public void setGName(Object gName) {
        this.gName = gName;
    }

    public String getPnName() {
        return pnName;
    }

    public void setPnName(String pnName) {
        this.pnName = pnName;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

}
