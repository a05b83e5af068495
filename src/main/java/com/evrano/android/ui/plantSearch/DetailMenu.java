/*
 * Static tables for the expert plant search filter menu. menuList gives each filter section a
 * category, a name, a FilterType and a flag for whether several values may be chosen.
 * menuListOrder holds a sequence of section labels. getFrostHardIntervals returns comma-separated
 * id strings picked by position.
 */
package com.evrano.android.ui.plantSearch;

import java.util.Arrays;
import java.util.List;

public class DetailMenu {

    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException, and the non-final field can still be swapped. The first
     * string of each entry is the category and the second is the name, so a category can repeat
     * with different names. For example, "Licht" pairs with both "Standort" and "Licht", and
     * "Besonderheiten" pairs with both "Top-Filter" and "Besonderheiten".
     */
    public static List<DetailMenu> menuList = Arrays.asList(
            new DetailMenu("Licht","Standort", FilterType.cookieTag,true),
            new DetailMenu("Besonderheiten","Top-Filter", FilterType.cookieTag,false),
            new DetailMenu("Blühdauer","Blühdauer", FilterType.slider,false),
            new DetailMenu("Wuchshöhe","Wuchshöhe", FilterType.slider,false),
            new DetailMenu("Blütenfarben","Blütenfarben", FilterType.colorsTag, true),
            new DetailMenu("Verwendung","Verwendung", FilterType.cookieTag,true),
            new DetailMenu("Ausschlusskriterien","Ausschlusskriterien", FilterType.excludeTag, true),
            new DetailMenu("Besonderheiten","Besonderheiten", FilterType.cookieTag,true),
            new DetailMenu("Herbstfärbung","Herbstfärbung", FilterType.autumnColorsTag,true),
            new DetailMenu("Wuchs","Wuchs", FilterType.cookieTag,true),
            new DetailMenu("Nutzpflanzen","Nutzpflanzen", FilterType.cookieTag,true),
            new DetailMenu("Dekoaspekte","Dekoaspekte", FilterType.cookieTag,true),
            new DetailMenu("Blüten","Blüten", FilterType.cookieTag,true),
            new DetailMenu("Blütenform","Blütenform", FilterType.cookieTag,true),
            new DetailMenu("Blütengröße","Blütengröße", FilterType.cookieTag,false),
            new DetailMenu("Fruchtfarbe","Fruchtfarbe", FilterType.cookieTag, true),
            new DetailMenu("Früchte","Früchte", FilterType.cookieTag, false),
            new DetailMenu("Blütenstand","Blütenstand", FilterType.cookieTag, false),
            new DetailMenu("Blattfarbe","Blattfarbe", FilterType.leafColorsTag,true),
            new DetailMenu("Blattrand","Blattrand", FilterType.cookieTag,false),
            new DetailMenu("Blattstellung","Blattstellung", FilterType.cookieTag,false),
            new DetailMenu("Blattform","Blattform", FilterType.cookieTag,false),
            new DetailMenu("Laubrhythmus","Laubrhythmus", FilterType.cookieTag,false),
            new DetailMenu("Boden","Boden", FilterType.cookieTag,true),
            new DetailMenu("Licht","Licht", FilterType.cookieTag,true),
            new DetailMenu("Düngung","Düngung", FilterType.cookieTag,true),
            new DetailMenu("Schnitt","Schnitt", FilterType.cookieTag,true),
            new DetailMenu("Vermehrung","Vermehrung", FilterType.cookieTag,true),
            new DetailMenu("Wasserbedarf","Wasserbedarf", FilterType.cookieTag,false)
    );


    /**
     * Builds a new list of 12 strings on each call. Index 0 is empty and every other entry starts
     * with 433. From index 1 to 10 each entry drops trailing ids, so splitting on commas gives 10
     * ids at index 1 and 2 at index 10. Indexes 5 and 6 are equal, and index 11 ends in 285
     * instead.
     */
    public static List<String> getFrostHardIntervals() {
        return Arrays.asList("","433,286,287,288,289,290,291,292,293,294",
                "433,286,287,288,289,290,291,292,293",
                "433,286,287,288,289,290,291,292",
                "433,286,287,288,289,290,291",
                "433,286,287,288,289,290",
                "433,286,287,288,289,290",
                "433,286,287,288,289",
                "433,286,287,288",
                "433,286,287",
                "433,286",
                "433,285"
        );
    }

    /**
     * Holds 28 labels against menuList's 29 entries. "Licht" sits at positions 0 and 23, so
     * indexOf("Licht") returns 0.
     */
    public static List<String> menuListOrder = Arrays.asList(
            "Licht","Blühdauer","Wuchshöhe","Blütenfarben",
            "Verwendung","Ausschlusskriterien","Besonderheiten",
            "Herbstfärbung","Wuchs","Nutzpflanzen","Dekoaspekte",
            "Blüten", "Blütenform","Blütengröße", "Fruchtfarbe",
            "Früchte","Blütenstand","Blattfarbe","Blattrand",
            "Blattstellung","Blattform","Laubrhythmus","Boden",
            "Licht","Düngung","Schnitt","Vermehrung",
            "Wasserbedarf"
    );
    /**
     * Package-private with no accessors, so only code in this package reads or sets them.
     */
    String name;
    String category;
    FilterType filterType;
    boolean isMulti;

    /**
     * Leaves every field at its default: null strings and type, and isMulti false.
     */
    public DetailMenu(){

    }

    public DetailMenu(String category, String name, FilterType filterType, boolean isMulti) {
        this.category = category;
        this.name = name;
        this.filterType = filterType;
        this.isMulti = isMulti;
    }
}
