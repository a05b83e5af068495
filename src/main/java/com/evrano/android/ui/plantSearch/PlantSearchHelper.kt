package com.evrano.android.ui.plantSearch

/**
 * Common helper for the plant search.
 *
 * **/
object PlantSearchHelper {
}
