/*
 * Builds the list row for one plant and wires its controls. All constructors end in the long-id
 * one, which fixes the garden state when the item is created. bind fills the views on every bind
 * and routes taps on the image, the details button and the save button to one shared listener. The
 * favourite flag is the item's only changing state: the star flips it, redraws the icon and posts
 * the new value to the server. Because the flag lives on the item and not on the view, a later
 * rebind of the same item shows the flipped value.
 */
package com.evrano.android.ui.plantSearch.recyclerItems;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.evrano.android.R;
import com.evrano.android.data.plantSearchModel.Plant;
import com.evrano.android.databinding.RecyclerViewPlantSearchPlantItemBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.StringUtils;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.databinding.BindableItem;

/**
 * Card of one plant in a list: image, German and Latin name, "details", "save to my garden" (or
 * "move to another garden" for a plant already in the garden) and the favourite star. Taps on the
 * image and the buttons go to the listener; the star marks or unmarks the plant as a favourite of
 * the list's source ("plantSearch", "plantScan" or "myGarden") on the server.
 */
public class PlantCardItem extends BindableItem<RecyclerViewPlantSearchPlantItemBinding> {
    /**
     * Used for image loading, the login check, the request queue and the toast; it is held for as
     * long as the item lives.
     */
    private final Context context;
    private final Plant plant;
    private final String source;
    private final boolean isInUserGarden;
    private final OnPlantClickListener onPlantClickListener;
    /**
     * Not final: the star's click handler flips it, and bind reads it again on every rebind.
     */
    private boolean isFavourite;

    public PlantCardItem(int id, Context context, Plant plant, String source, boolean isInUserGarden, OnPlantClickListener onPlantClickListener) {
        // The favourite flag depends on the source. "plantScan" takes the scan-specific flag; any
        // other source, including "myGarden" and null, takes the general flag.
        this((long) id, context, plant, source, "plantScan".equals(source) ? plant.getIsFavouriteScan() : plant.getIsFavorite(),
                isInUserGarden, onPlantClickListener);
    }

    /**
     * The cast unboxes id, so a null id throws here.
     */
    public PlantCardItem(Integer id, Context context, Plant plant, String source, boolean isFavourite, boolean isInUserGarden, OnPlantClickListener onPlantClickListener) {
        this((long) id, context, plant, source, isFavourite, isInUserGarden, onPlantClickListener);
    }

    public PlantCardItem(long id, Context context, Plant plant, String source, boolean isFavourite, boolean isInUserGarden, OnPlantClickListener onPlantClickListener) {
        // Groupie uses this id to match the same plant across list updates.
        super(id);
        this.context = context;
        this.plant = plant;
        this.source = source;
        this.isFavourite = isFavourite;
        // The garden state is true if either the caller or the plant says so. A caller can force
        // the "move to another garden" label but cannot clear the plant's own flag.
        this.isInUserGarden = isInUserGarden || plant.getIsInUserGarden();
        this.onPlantClickListener = onPlantClickListener;
    }

    @Override
    public void bind(@NonNull RecyclerViewPlantSearchPlantItemBinding viewBinding, int position) {
        // The shared layout has flower-colour, synonym and description parts that this card never
        // shows, so they are hidden on each bind whatever the layout's defaults are.
        viewBinding.tvFlowerColorTitle.setVisibility(View.GONE);
        viewBinding.viewFlowerColorTitle.setVisibility(View.GONE);
        viewBinding.tvPlantSearchPlantNameSynonym.setVisibility(View.GONE);
        viewBinding.tvPlantSearchDescription.setVisibility(View.GONE);
        viewBinding.expandIconDescription.setVisibility(View.GONE);
        viewBinding.tvPlantSearchPlantName.setText(plant.getNameGerman());
        viewBinding.tvPlantSearchPlantNameLatin.setText(StringUtils.formatHtmlKTags(plant.getNameLatin()));
        viewBinding.buttonPlantSearchSaveToGarden.setText(isInUserGarden ? R.string.plantSearch_moveToAnotherGarden : R.string.all_storeInMyGarden);
        // Only the first image is used. With no image list, or an empty one, the loader is handed
        // null.
        String url = plant.getImages() == null || plant.getImages().isEmpty() ? null
                : APP_URL.BASE_ROUTE_INTERN + plant.getImages().get(0).getSrcAttr();
        UiUtils.loadImageUsingGlide(context, url, viewBinding.imageViewPlantSearchPlantImage);

        // All three controls call the same callback, so the listener tells them apart by
        // clickedView; position is the one passed to this bind.
        viewBinding.imageViewPlantSearchPlantImage.setOnClickListener(v -> onPlantClickListener.onClick(plant, viewBinding, v, position));
        viewBinding.buttonRecyclerViewPLantSearchPlantItemDetail.setOnClickListener(v -> onPlantClickListener.onClick(plant, viewBinding, v, position));
        viewBinding.buttonPlantSearchSaveToGarden.setOnClickListener(v -> onPlantClickListener.onClick(plant, viewBinding, v, position));

        // Favourites belong to an account: guests see no star.
        viewBinding.favouriteIcon.setVisibility(PreferencesUtility.getLoggedIn(context) ? View.VISIBLE : View.GONE);
        viewBinding.favouriteIcon.setImageResource(isFavourite ? R.drawable.favoriten_on : R.drawable.favoriten_off);
        viewBinding.favouriteIcon.setOnClickListener(v -> {
            // The star changes at once, before the server answers.
            isFavourite = !isFavourite;
            viewBinding.favouriteIcon.setImageResource(isFavourite ? R.drawable.favoriten_on : R.drawable.favoriten_off);
            // Maps the source to its number: plantScan gives 1, myGarden gives 2, and anything
            // else (plantSearch, null) gives 0.
            int sourceNumber = "plantScan".equals(source) ? 1 : "myGarden".equals(source) ? 2 : 0;
            // For example, starring plant 42 from myGarden posts to PLANT_SEARCH +
            // "setFavourite/42?source=2&setFavourite=true".
            String favouriteUrl = APP_URL.PLANT_SEARCH + "setFavourite/" + plant.getId() + "?source=" + sourceNumber + "&setFavourite=" + isFavourite;
            // Freezes the state this request sets, so the toast matches it even if the star is
            // tapped again before the response comes back.
            boolean added = isFavourite;
            RequestQueueSingleton.getInstance(context).stringRequest(favouriteUrl, Request.Method.POST, response ->
                    Toast.makeText(context, added ? R.string.my_evrano_added_as_favourite : R.string.my_evrano_removed_from_favourite,
                            Toast.LENGTH_SHORT).show(), null, null);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_view_plant_search_plant_item;
    }

    /**
     * The handler also gets the card's binding and the clicked view, so it can tell which control
     * was tapped and update the card itself.
     */
    public interface OnPlantClickListener {
        void onClick(Plant plant, RecyclerViewPlantSearchPlantItemBinding binding, View clickedView, int position);
    }
}
