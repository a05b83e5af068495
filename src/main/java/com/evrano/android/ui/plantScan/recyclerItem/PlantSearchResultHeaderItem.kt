/*
 * Renders a header row above plant search results, with an optional title, optional body text and
 * a back area whose tap goes to an optional listener. Callers use one of the two public
 * constructors, because the private primary one only stores the context. bind reads titleId and
 * textId when it runs, so changing these public fields before a rebind changes the text shown.
 */
package com.evrano.android.ui.plantScan.recyclerItem

import android.content.Context

import com.evrano.android.R
import com.evrano.android.databinding.RecyclerItemPlantScanSearchResultHeaderBinding
import com.xwray.groupie.databinding.BindableItem

class PlantSearchResultHeaderItem private constructor(private var context: Context) : BindableItem<RecyclerItemPlantScanSearchResultHeaderBinding>() {

    fun interface OnItemClickListener {
        fun onClick()
    }

    private var viewBinding: RecyclerItemPlantScanSearchResultHeaderBinding? = null
    var titleId: Int = 0
    var textId: Int = 0

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * This form leaves both IDs at 0, so bind keeps the texts defined in the layout.
     */
    constructor(context: Context, onItemClickListener: OnItemClickListener?) : this(context) {
        this.onItemClickListener = onItemClickListener
    }

    constructor(context: Context, titleId: Int, textId: Int, onItemClickListener: OnItemClickListener?) : this(context) {
        this.titleId = titleId
        this.textId = textId
        this.onItemClickListener = onItemClickListener
    }

    override fun bind(viewBinding: RecyclerItemPlantScanSearchResultHeaderBinding, position: Int) {
        this.viewBinding = viewBinding

        // Zero means no resource was given, so the layout's own text stays instead of being
        // replaced.
        if(titleId != 0) viewBinding.textViewPlantSearchResultHeaderTitle.setText(titleId)
        if(textId != 0) viewBinding.textViewPlantSearchResultText.setText(textId)

        viewBinding.relativeLayoutPlantSearchResultHeaderBack.setOnClickListener{
            onItemClickListener?.onClick()
        }
    }

    override fun getLayout(): Int = R.layout.recycler_item_plant_scan_search_result_header
}
