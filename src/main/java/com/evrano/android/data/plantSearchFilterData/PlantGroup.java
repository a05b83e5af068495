/*
 * Maps the filter data of the plant search into two lists of id-and-name pairs, one for plant
 * groups and one for garden groups. Each list is null when its key is absent.
 */
package com.evrano.android.data.plantSearchFilterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The plant groups and garden groups the plant search filters by.
 */
public class PlantGroup {
    @SerializedName("Groups")
    @Expose
    private List<Group> groups;
    @SerializedName("GardenGroups")
    @Expose
    private List<GardenGroup> gardenGroups;

    public List<Group> getGroups() {
        return groups;
    }

    public List<GardenGroup> getGardenGroups() {
        return gardenGroups;
    }

    /**
     * Static nested, so Gson can create it without an enclosing PlantGroup instance.
     */
    public static class Group {
        @SerializedName("Id")
        @Expose
        private int id;
        @SerializedName("Name")
        @Expose
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Has the same JSON shape as Group but is its own type, so the two lists cannot hold each
     * other's entries.
     */
    public static class GardenGroup {
        @SerializedName("Id")
        @Expose
        private int id;
        @SerializedName("Name")
        @Expose
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
