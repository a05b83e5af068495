/*
 * This predicate checks DetailMenu entries. It is true when an entry's category equals the
 * captured category's title, compared without regard to case.
 */
package com.evrano.android.ui.plantSearch

import com.evrano.android.data.plantSearchFilterData.Cats
import kotlin.jvm.functions.Function1

internal class DetailMenuCategoryMatcher(private val cat: Cats) : Function1<DetailMenu, Boolean> {
    override fun invoke(p: DetailMenu): Boolean {
        return p.category.equals(cat.title, ignoreCase = true)
    }
}
