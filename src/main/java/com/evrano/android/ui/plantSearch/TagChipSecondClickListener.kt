package com.evrano.android.ui.plantSearch

import android.view.View
import com.evrano.android.data.plantSearchFilterData.PlantTags
import kotlin.jvm.internal.Ref

/**
 * Forwards a tag click to the fragment, passing the tag, index, list and holder captured when
 * bound.
 */
class TagChipSecondClickListener(
    private val fragment: QuickPlantSearchFragment,
    private val tags: PlantTags,
    private val index: Int,
    private val list: List<*>,
    private val ref: Ref.ObjectRef<*>
) : View.OnClickListener {
    /**
     * Sends the click on to removeTagChipSecond along with the captured values and the view.
     */
    override fun onClick(view: View) {
        fragment.removeTagChipSecond(tags, index, list, ref, view)
    }
}
