/*
 * This predicate is true when any entry in DetailMenu.menuList has a category equal to the cat's
 * title, ignoring case. An empty menu list gives false.
 */
package com.evrano.android.ui.plantSearch

import com.evrano.android.data.plantSearchFilterData.Cats
import kotlin.jvm.functions.Function1

internal object CategoryMatchesMenu : Function1<Cats, Boolean> {
    override fun invoke(cat: Cats): Boolean {
        return DetailMenu.menuList.stream()
            .anyMatch { detailMenu: DetailMenu ->
                detailMenu.category.equals(cat.title, ignoreCase = true)
            }
    }
}
