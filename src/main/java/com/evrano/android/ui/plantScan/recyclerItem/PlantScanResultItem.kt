/*
 * Renders one plant identification result as a Groupie list row: the scientific name, the first
 * common name if there is one, the score as a whole percentage and up to four result images. bind
 * fills the generated binding from the Result given at construction. It sends taps on the plant
 * search view to the optional listener, which receives that same Result. Image and name views are
 * shown or hidden on every bind, because a recycled row may still carry the visibility set for an
 * earlier result.
 */
package com.evrano.android.ui.plantScan.recyclerItem

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.evrano.android.R
import com.evrano.android.data.plantScan.Result
import com.evrano.android.databinding.RecyclerItemPlantScanResultBinding
import com.evrano.android.utils.UiUtils
import com.xwray.groupie.databinding.BindableItem

/**
 * The context is used here only for image loading. With a null listener, a tap on plant search
 * does nothing.
 */
class PlantScanResultItem(private val context: Context, private val result: Result,
                          private val onItemClickListener: OnItemClickListener?) : BindableItem<RecyclerItemPlantScanResultBinding>(){

    /**
     * Callback for the plant search view; it is handed the Result this row was built from.
     */
    interface OnItemClickListener {
        fun onItemClick(result: Result)
    }

    private var viewBinding: RecyclerItemPlantScanResultBinding? = null

    override fun bind(viewBinding: RecyclerItemPlantScanResultBinding, position: Int) {
        this.viewBinding = viewBinding

        viewBinding.textViewPlantScanResultNameLatin.text = result.species.scientificNameWithoutAuthor

        // checks if the result have commonName and shows it if so
        if (result.species.commonNames.isNotEmpty()){
            viewBinding.textViewPlantScanResultNameGerman.visibility = View.VISIBLE
            // Only the first common name is shown, even when several exist.
            viewBinding.textViewPlantScanResultNameGerman.text = result.species.commonNames[0]
        }else{
            // GONE, unlike the INVISIBLE used for the image slots, removes the name's space from
            // the layout.
            viewBinding.textViewPlantScanResultNameGerman.visibility = View.GONE
        }

        // converts result score into percentage and displays it
        val score: Int = (result.score * 100).toInt()
        // The score is scaled by 100 and truncated, not rounded: a score of 0.876 gives 87, shown
        // as "87%".
        viewBinding.textViewPlantScanResultSimilarity.text ="$score%"

        // loops the result images(maximum four) and adds them to the imageViews
        if (result.images.isEmpty()){
            // INVISIBLE keeps the four slots' space in the layout while showing nothing.
            viewBinding.imageViewPlantScanResultImageOne.visibility = ImageView.INVISIBLE
            viewBinding.imageViewPlantScanResultImageTwo.visibility = ImageView.INVISIBLE
            viewBinding.imageViewPlantScanResultImageThree.visibility = ImageView.INVISIBLE
            viewBinding.imageViewPlantScanResultImageFour.visibility = ImageView.INVISIBLE
        }
        // The iterator advances in step with i, so image holds the link of the i-th entry.
        val iterator = result.images.iterator()
        for (i in 0 until (result.images.count())){
            val image = iterator.next().link
            // The loop stops at the fifth image, so only indices 0 to 3 reach the four views. With
            // no images the loop never runs; the image views were hidden above.
            if (i == 4){
                break
            }

            // hides the remaining imageViews if the images are less than four
            if (result.images.count() == 1){
                // These checks depend only on the total count, so repeating them on each pass
                // gives the same outcome. For example, with two images, slots three and four are
                // hidden and slots one and two are shown below.
                viewBinding.imageViewPlantScanResultImageTwo.visibility = ImageView.INVISIBLE
                viewBinding.imageViewPlantScanResultImageThree.visibility = ImageView.INVISIBLE
                viewBinding.imageViewPlantScanResultImageFour.visibility = ImageView.INVISIBLE
            }
            if (result.images.count() == 2){
                viewBinding.imageViewPlantScanResultImageThree.visibility = ImageView.INVISIBLE
                viewBinding.imageViewPlantScanResultImageFour.visibility = ImageView.INVISIBLE
            }
            if (result.images.count() == 3){
                viewBinding.imageViewPlantScanResultImageFour.visibility = ImageView.INVISIBLE
            }

            // shows each image in the corresponding imageView
            when (i) {
                // Each slot is made visible again before loading, which undoes any hiding left by
                // an earlier bind of the same view.
                0 -> {
                    viewBinding.imageViewPlantScanResultImageOne.visibility = ImageView.VISIBLE
                    UiUtils.loadImageUsingGlide(context, image, viewBinding.imageViewPlantScanResultImageOne)
                }
                1 -> {
                    viewBinding.imageViewPlantScanResultImageTwo.visibility = ImageView.VISIBLE
                    UiUtils.loadImageUsingGlide(context, image, viewBinding.imageViewPlantScanResultImageTwo)
                }
                2 -> {
                    viewBinding.imageViewPlantScanResultImageThree.visibility = ImageView.VISIBLE
                    UiUtils.loadImageUsingGlide(context, image, viewBinding.imageViewPlantScanResultImageThree)
                }
                3 -> {
                    viewBinding.imageViewPlantScanResultImageFour.visibility = ImageView.VISIBLE
                    UiUtils.loadImageUsingGlide(context, image, viewBinding.imageViewPlantScanResultImageFour)
                }
            }
        }

        // plantSearch btn event
        viewBinding.textViewPlantScanResultPlantSearch.setOnClickListener{
            // The Result passed is the one this item was constructed with, whatever position the
            // row is bound at.
            onItemClickListener?.onItemClick(result)
        }
    }

    override fun getLayout(): Int = R.layout.recycler_item_plant_scan_result
}
