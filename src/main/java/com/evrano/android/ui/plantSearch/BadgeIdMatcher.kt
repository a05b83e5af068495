/*
 * This predicate is true for a badge view-model whose id equals the id of the captured badge.
 */
package com.evrano.android.ui.plantSearch

import com.evrano.android.viewModelData.BadgesIconVM
import kotlin.jvm.functions.Function1

internal class BadgeIdMatcher(private val badgesVM: BadgesIconVM) : Function1<BadgesIconVM, Boolean> {
    override fun invoke(it: BadgesIconVM): Boolean {
        return it.id == badgesVM.id
    }
}
