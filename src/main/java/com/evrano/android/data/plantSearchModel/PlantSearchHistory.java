/*
 * Maps one search-history record between JSON and Java through Gson, carrying two ids (the "$id"
 * string and the numeric "Id"), the query text and a list of tag names. Unlike the read-only
 * response model, it has setters, so a record can be built or changed in code before it is
 * serialized.
 */
package com.evrano.android.data.plantSearchModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlantSearchHistory {

    @SerializedName("$id")
    @Expose
    private String $id;
    @SerializedName("Id")
    @Expose
    private int id;
    @SerializedName("SearchQuery")
    @Expose
    private String searchQuery;
    /**
     * Starts as null and stays null unless the JSON supplies the key or the setter is called.
     */
    @SerializedName("SearchTagNameList")
    @Expose
    private List<String> searchTagNameList = null;

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public List<String> getSearchTagNameList() {
        return searchTagNameList;
    }

    public void setSearchTagNameList(List<String> searchTagNameList) {
        this.searchTagNameList = searchTagNameList;
    }

}
