/*
 * Exposes a predicate matching a plant group whose id equals the list's first element; an empty
 * list throws.
 */
package com.evrano.android.ui.plantSearch

import com.evrano.android.data.plantSearchFilterData.PlantGroup

class PlantGroupIdMatcher (private val paramPlantGroup: List<Int>) : (PlantGroup.Group) -> Boolean {
    override fun invoke(p: PlantGroup.Group): Boolean {
        return p.id == paramPlantGroup[0]
    }

}
