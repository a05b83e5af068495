/*
 * This click listener for an eco chip passes the list, index, chip and badge view-model it was
 * built with, plus the clicked view, to the fragment's removeEcoChip.
 */
package com.evrano.android.ui.plantSearch

import android.view.View
import com.evrano.android.viewModelData.BadgesIconVM
import com.google.android.material.chip.Chip

class EcoChipClickListener(
    private val fragment: QuickPlantSearchFragment,
    private val list: List<*>,
    private val index: Int,
    private val chip: Chip,
    private val vm: BadgesIconVM
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.removeEcoChip(list, index, chip, vm, view)
    }
}
