/*
 * This predicate accepts a plant tag only when its id equals the id of the tag captured at
 * construction.
 */
package com.evrano.android.ui.plantSearch

import com.evrano.android.data.plantSearchFilterData.PlantTags
import kotlin.jvm.functions.Function1

internal class PlantTagIdFilter5(private val plantTags: PlantTags) : Function1<PlantTags, Boolean> {
    override fun invoke(tags: PlantTags): Boolean {
        return tags.id == plantTags.id
    }
}
