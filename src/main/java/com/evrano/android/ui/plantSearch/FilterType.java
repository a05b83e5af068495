/*
 * Kinds of filter input that DetailMenu entries name for each search section.
 */
package com.evrano.android.ui.plantSearch;

public enum FilterType {
    cookieTag,
    ecoTag,
    colorsTag,
    excludeTag,
    leafColorsTag,
    autumnColorsTag,
    plantGroup,
    plantFamily,
    slider;
}
