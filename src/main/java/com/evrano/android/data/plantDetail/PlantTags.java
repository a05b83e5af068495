package com.evrano.android.data.plantDetail;

/**
 * Shares its simple name with plantSearchFilterData.PlantTags, so imports must pick the right
 * package.
 */
public class PlantTags {
}
