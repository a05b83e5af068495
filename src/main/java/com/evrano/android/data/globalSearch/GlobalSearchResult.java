/*
 * Maps a JSON search response into two result lists, under the keys MyGardenSearch and
 * GlobalSearch, plus a "$id" string. Gson fills the fields, and the getters return the stored
 * lists as they are.
 */
package com.evrano.android.data.globalSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GlobalSearchResult {

    @SerializedName("$id")
    @Expose
    private String $id;
    /**
     * Starts as null and stays null if the key is absent, so a result with no matches needs a null
     * check before iterating.
     */
    @SerializedName("MyGardenSearch")
    @Expose
    private List<MyGardenSearch> myGardenSearch = null;
    @SerializedName("GlobalSearch")
    @Expose
    private List<GlobalSearch> globalSearch = null;

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public List<MyGardenSearch> getMyGardenSearch() {
        return myGardenSearch;
    }

    public void setMyGardenSearch(List<MyGardenSearch> myGardenSearch) {
        this.myGardenSearch = myGardenSearch;
    }

    public List<GlobalSearch> getGlobalSearch() {
        return globalSearch;
    }

    public void setGlobalSearch(List<GlobalSearch> globalSearch) {
        this.globalSearch = globalSearch;
    }

}
