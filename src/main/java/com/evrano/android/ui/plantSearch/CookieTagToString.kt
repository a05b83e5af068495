/*
 * Converts a plant tag to text by writing out its id, so tags with equal ids match.
 */
package com.evrano.android.ui.plantSearch

import com.evrano.android.data.plantSearchFilterData.PlantTags
import kotlin.jvm.functions.Function1

internal object CookieTagToString : Function1<PlantTags, String> {
    override fun invoke(tags: PlantTags): String {
        return tags.id.toString() + ""
    }
}
