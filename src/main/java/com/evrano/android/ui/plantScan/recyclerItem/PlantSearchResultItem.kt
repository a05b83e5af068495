/*
 * Renders one plant from a plant search as a list row and sends changes to its favourite flag to
 * the server. bind styles the card by whether the plant's German or Latin name appears in the
 * user's plant list. It then fills in the names and the first image, sets the favourite icon from
 * the item's own isFavourite state, and wires the details, save and favourite taps. A favourite
 * tap flips isFavourite and the icon at once and posts the new value; the callback given to the
 * request queue then shows a toast chosen by isFavourite as it stands at that moment. The details
 * and save taps only forward the plant to the optional listener.
 */
package com.evrano.android.ui.plantScan.recyclerItem

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.android.volley.Request
import com.evrano.android.R
import com.evrano.android.data.plantSearchModel.Plant
import com.evrano.android.databinding.RecyclerItemPlantScanPlantSearchResultBinding
import com.evrano.android.utils.APP_URL
import com.evrano.android.utils.RequestQueueSingleton
import com.evrano.android.utils.StringUtils
import com.evrano.android.utils.UiUtils
import com.xwray.groupie.databinding.BindableItem

/**
 * userPlantList is matched against the plant's names by exact string equality.
 */
class PlantSearchResultItem (private val context: Context, private val plant: Plant, private val userPlantList: List<String>, private val onItemClickListener: OnItemClickListener?) : BindableItem<RecyclerItemPlantScanPlantSearchResultBinding>(){

    interface OnItemClickListener {
        fun onSaveToGarden(plant: Plant?)
        fun onGoToDetails(plant: Plant?)
    }

    private var viewBinding: RecyclerItemPlantScanPlantSearchResultBinding? = null

    override fun bind(viewBinding: RecyclerItemPlantScanPlantSearchResultBinding, position: Int) {
        this.viewBinding = viewBinding

        // Decides color and bg of the Save to garden btn and the card bg if the plant already exists

        if (!userPlantList.contains(plant.nameGerman) && !userPlantList.contains(plant.nameLatin)){
            // A match on either name counts as already saved. A plant not yet saved gets a white
            // card, an outlined button and green text; the else branch gives a light green card, a
            // solid button and white text.
            viewBinding.cardViewRecyclerViewPlantSearchResult.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
            viewBinding.textViewPlantSearchResultSaveToGarden.background = ContextCompat.getDrawable(context, R.drawable.rounded_button_border_background)
            viewBinding.textViewPlantSearchResultSaveToGarden.text = context.resources.getString(R.string.all_storeInMyGarden)
            viewBinding.textViewPlantSearchResultSaveToGarden.setTextColor(ContextCompat.getColor(context, R.color.textGreen))
        } else {
            viewBinding.cardViewRecyclerViewPlantSearchResult.setCardBackgroundColor(ContextCompat.getColor(context, R.color.lightBackGreen))
            viewBinding.textViewPlantSearchResultSaveToGarden.background = ContextCompat.getDrawable(context, R.drawable.rounded_button_solid_background)
            viewBinding.textViewPlantSearchResultSaveToGarden.text = context.resources.getString(R.string.all_savedInMyGarden)
            viewBinding.textViewPlantSearchResultSaveToGarden.setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        // The Latin name goes through StringUtils.formatHtmlKTags before display, while the German
        // name is shown as given.
        viewBinding.textViewPlantSearchResultNameLatin.text = StringUtils.formatHtmlKTags(plant.nameLatin)
        viewBinding.textViewPlantSearchResultNameGerman.text = plant.nameGerman

        if (!plant.images.isNullOrEmpty()){
            // Only the first image's x2 size is used. Its path is appended to the internal base
            // route. With no images, the image view is cleared.
            val imageUrl = APP_URL.BASE_ROUTE_INTERN + plant.images[0].imageSizeView.x2
            UiUtils.loadImageUsingGlide(context, imageUrl, viewBinding.imageViewPlantSearchResultImage)
        } else {
            // Clearing the drawable stops a recycled view from still showing the previous plant's
            // image.
            viewBinding.imageViewPlantSearchResultImage.setImageDrawable(null)
        }

        if(isFavourite) {
            // The icon follows the toggle state, which is seeded from the plant's flag, so for a
            // favourite the first tap removes the favourite.
            viewBinding.favouriteIcon.setImageResource(R.drawable.favoriten_on) // Show as favorite initially
        } else {
            viewBinding.favouriteIcon.setImageResource(R.drawable.favoriten_off)
        }

        // The favourite listener is set again on every bind, replacing the one from an earlier
        // bind and capturing the current binding for icon updates.
        adjustFavourite(viewBinding)

        viewBinding.imageViewPlantSearchResultDetails.setOnClickListener{
            // Both listener calls pass this item's non-null plant, although the interface accepts
            // null.
            onItemClickListener?.onGoToDetails(plant)
        }

        viewBinding.textViewPlantSearchResultSaveToGarden.setOnClickListener {
            onItemClickListener?.onSaveToGarden(plant)
        }
    }

    /**
     * Initialised from the plant's flag at construction, before any bind. It holds the state that
     * the next tap flips.
     */
    private var isFavourite = plant.isFavouriteScan

    private fun adjustFavourite(binding: RecyclerItemPlantScanPlantSearchResultBinding) {
        // The icon and state change at tap time, before any reply from the server.
        binding.favouriteIcon.setOnClickListener {
            if (isFavourite) {
                // Change to unfavorite
                binding.favouriteIcon.setImageResource(R.drawable.favoriten_off)
                isFavourite = false
            } else {
                // Change to favorite
                binding.favouriteIcon.setImageResource(R.drawable.favoriten_on)
                isFavourite = true
            }

            // Example: a tap that makes plant 42 a favourite builds PLANT_SEARCH followed by
            // "setFavourite/42?source=1&setFavourite=true". The Boolean is written as true or
            // false.
            val url = APP_URL.PLANT_SEARCH + "setFavourite/" + plant.id + "?source=1&setFavourite=" + isFavourite

            val queue = RequestQueueSingleton.getInstance(context)
            // The request uses POST with its values carried in the URL query. The lambda hands the
            // response text to onChangedFavourite.
            queue.stringRequest(url, Request.Method.POST, { response -> onChangedFavourite(response) }, null, null)
        }
    }

    /**
     * The response text is only logged. The toast reads isFavourite when the callback runs, so
     * after two quick taps both toasts reflect the latest state.
     */
    private fun onChangedFavourite(response: String){
        Log.d("TAG", "onChangedFavourite: $response")
        if (isFavourite){
            Toast.makeText(context, context.getString(R.string.my_evrano_added_as_favourite), Toast.LENGTH_SHORT).show()
        }else {
            Toast.makeText(context, context.getString(R.string.my_evrano_removed_from_favourite), Toast.LENGTH_SHORT).show()
        }
    }

    override fun getLayout(): Int = R.layout.recycler_item_plant_scan_plant_search_result
}
