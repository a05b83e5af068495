/*
 * Copies the checked state of the captured badge onto whichever badge view-model it is invoked
 * with.
 */
package com.evrano.android.ui.plantSearch

import com.evrano.android.viewModelData.BadgesIconVM
import kotlin.jvm.functions.Function1

internal class BadgeCheckedSetter(private val badgesVM: BadgesIconVM) : Function1<BadgesIconVM, Unit> {
    override fun invoke(o: BadgesIconVM) {
        o.isChecked = badgesVM.isChecked
    }
}
