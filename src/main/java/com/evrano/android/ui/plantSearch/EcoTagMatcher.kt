/*
 * Exposes a predicate that is true when a badge's id equals the given eco tag string.
 */
package com.evrano.android.ui.plantSearch

import com.evrano.android.viewModelData.BadgesIconVM

class EcoTagMatcher(private val paramsEcoTag: String):(BadgesIconVM) -> Boolean {
    override fun invoke(p: BadgesIconVM): Boolean {
        return p.id == paramsEcoTag
    }
}
