/*
 * Shows one plant as a card with its names, description and image, and lets the user expand the
 * description, open details, save to a garden or toggle a favourite. bind reads snapshots of two
 * shared view models to pick the garden button label and the starting favourite icon, then wires
 * the click handlers. The favourite toggle flips the item's flag and icon at once and posts the
 * new state to the server; the response callback shows a toast worded from the flag as it stands
 * then. Detail, image and save clicks all go to one listener, which tells them apart by the view
 * passed.
 */
package com.evrano.android.ui.globalSearch.recyclerItem;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.android.volley.Request;
import com.evrano.android.R;
import com.evrano.android.data.plantDetail.PlantDetail;
import com.evrano.android.data.plantSearchModel.Plant;
import com.evrano.android.databinding.RecyclerViewPlantSearchPlantItemBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.StringUtils;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.BadgesIconVM;
import com.evrano.android.viewModelData.GlobalSearchDataViewModel;
import com.evrano.android.viewModelData.evranoPlus.MyEvranoDataViewModel;
import com.xwray.groupie.databinding.BindableItem;

import java.util.List;
import java.util.Optional;

public class MyGardenPlantCardItem extends BindableItem<RecyclerViewPlantSearchPlantItemBinding> {
    private PlantDetail plantDetail;
    private OnPlantClickListener onPlantClickListener;
    private boolean checked = false;
    /**
     * The description state and the favourite flag are kept on the item, not the view, so a
     * recycled row is repainted from them on each bind.
     */
    private boolean expand = false;
    private boolean isFavourite = false;
    private MyEvranoDataViewModel evranoDataViewModel;
    private GlobalSearchDataViewModel globalSearchDataViewModel;
    /**
     * Picks both the favourite list checked in bind and the source value sent when toggling; only
     * "plantSearch" and "myGarden" are acted on.
     */
    private String origin = null;
    private Context context;


    public interface OnPlantClickListener {
        void onClick(PlantDetail plant, RecyclerViewPlantSearchPlantItemBinding binding, View v);
    }

    public MyGardenPlantCardItem(long id, Context context, PlantDetail plantDetail, String origin, OnPlantClickListener onPlantClickListener) {
        super(id);
        this.onPlantClickListener = onPlantClickListener;
        this.plantDetail = plantDetail;
        this.context = context;
        this.origin = origin;
        // Stores an inset marker in the item's Groupie extras map for code that reads the item's
        // extras.
        this.getExtras().put("inset_type", "inset");
        // The context must also be a ViewModelStoreOwner, or this cast throws ClassCastException;
        // both view models come from that owner's store and are shared with anything else using
        // it.
        ViewModelProvider viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) this.context);
        this.evranoDataViewModel = viewModelProvider.get(MyEvranoDataViewModel.class);
        this.globalSearchDataViewModel = viewModelProvider.get(GlobalSearchDataViewModel.class);
    }

    @Override
    public void bind(@NonNull RecyclerViewPlantSearchPlantItemBinding viewBinding, int position) {
        // This is a one-off read of the current value, not an observer, so later changes to the
        // user's plant list show only on the next bind.
        List<String> plantListUser = globalSearchDataViewModel.getUserPlantListLiveData().getValue();
        viewBinding.tvFlowerColorTitle.setVisibility(View.GONE);
        viewBinding.viewFlowerColorTitle.setVisibility(View.GONE);

        // Membership is tested by the German name; a null or not yet loaded list gives the
        // store-in-garden label.
        if (plantListUser != null && plantListUser.contains(this.plantDetail.getNameGerman())){
            viewBinding.buttonPlantSearchSaveToGarden.setText(R.string.plantSearch_moveToAnotherGarden);
        } else {
            viewBinding.buttonPlantSearchSaveToGarden.setText(context.getResources().getString(R.string.all_storeInMyGarden));
        }

        //initialize showMore/showLess functions
        adjustDescriptionMaxLines(viewBinding);

        // A NullPointerException anywhere in this block skips its remaining steps, while bind
        // carries on; for example, if getImages() returns null, no image is loaded.
        try {
            viewBinding.tvPlantSearchPlantNameLatin.setText(StringUtils.formatHtmlKTags(plantDetail.getNameLatin()));
            viewBinding.tvPlantSearchPlantName.setText(plantDetail.getNameGerman());
            // A synonym of two characters or fewer is treated as empty and its view hidden; for
            // example, "-" is hidden and "Abc" is shown.
            if(plantDetail.getSynonym() != null && plantDetail.getSynonym().length() > 2) {
                viewBinding.tvPlantSearchPlantNameSynonym.setText(StringUtils.formatHtmlKTags(plantDetail.getSynonym()));
                viewBinding.tvPlantSearchPlantNameSynonym.setVisibility(View.VISIBLE);
            }else {
                viewBinding.tvPlantSearchPlantNameSynonym.setVisibility(View.GONE);
            }
            viewBinding.tvPlantSearchDescription.setText(StringUtils.formatHtmlKTags(plantDetail.getDescription()));
            // Only the first image is used, with its source path appended to the internal base
            // route.
            String url = APP_URL.BASE_ROUTE_INTERN + plantDetail.getImages().get(0).getSrcAttr();
            UiUtils.loadImageUsingGlide(context, url, viewBinding.imageViewPlantSearchPlantImage);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }


        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // set onClick Listeners

        viewBinding.buttonRecyclerViewPLantSearchPlantItemDetail.setOnClickListener(view ->
                onPlantClickListener.onClick(plantDetail, viewBinding, viewBinding.buttonRecyclerViewPLantSearchPlantItemDetail)
        );
        viewBinding.imageViewPlantSearchPlantImage.setOnClickListener(view ->
                onPlantClickListener.onClick(plantDetail, viewBinding, viewBinding.imageViewPlantSearchPlantImage)
        );
        viewBinding.buttonPlantSearchSaveToGarden.setOnClickListener(view ->
                onPlantClickListener.onClick(plantDetail, viewBinding, viewBinding.buttonPlantSearchSaveToGarden)
        );

        // The origin picks which favourite list marks the icon. Any other origin, or a list not
        // loaded yet, leaves the icon at the item's own flag.
        viewBinding.favouriteIcon.setImageResource(isFavourite ? R.drawable.favoriten_on : R.drawable.favoriten_off);
        // The lookup below can only set the flag to true; a true flag from an earlier toggle
        // survives even when the list lacks the plant.
        if (origin != null) {

            List<Plant> gardenPlantItemList = null;
            switch (origin) {
                case "plantSearch":
                    gardenPlantItemList = evranoDataViewModel.getPlantSearchFavListLiveData().getValue();
                    break;
                case "myGarden":
                    gardenPlantItemList = evranoDataViewModel.getGardenPlantFavListLiveData().getValue();
                    break;
            }
            if (gardenPlantItemList != null) {

                // intValue unboxes the detail's id so the test compares numbers; the first plant
                // with the same id marks the item as a favourite.
                Optional<Plant> filteredList = gardenPlantItemList.stream().filter(item -> item.getId() == plantDetail.getId().intValue()).findFirst();
                if (filteredList != null && filteredList.isPresent()) {
                    viewBinding.favouriteIcon.setImageResource(R.drawable.favoriten_on);
                    isFavourite = true;
                }

            }
        }

        // Attaches the toggle handler, which reads origin and isFavourite when clicked, not now.
        adjustFavourite(viewBinding);
    }

    private void adjustDescriptionMaxLines(@NonNull RecyclerViewPlantSearchPlantItemBinding viewBinding) {
        viewBinding.expandIconDescription.setImageResource(expand ? R.drawable.collapse : R.drawable.expand);
        // The collapsed view shows four lines and the expanded view up to fifty.
        viewBinding.tvPlantSearchDescription.setMaxLines(expand ? 50 : 4);

        // The handler flips the item's flag, so the chosen state is kept when the row is rebound.
        viewBinding.expandIconDescription.setOnClickListener(view -> {
            if (!expand) {
                viewBinding.expandIconDescription.setImageResource(R.drawable.collapse);
                viewBinding.tvPlantSearchDescription.setMaxLines(50);
                expand = true;
            } else {
                viewBinding.expandIconDescription.setImageResource(R.drawable.expand);
                viewBinding.tvPlantSearchDescription.setMaxLines(4);
                expand = false;
            }
        });
    }

    private void adjustFavourite(@NonNull RecyclerViewPlantSearchPlantItemBinding viewBinding) {
        viewBinding.favouriteIcon.setOnClickListener(view -> {
            // Clicks with any other origin, including null, change nothing and send no request;
            // this also keeps the switch below from being given null.
            if (!"plantSearch".equals(origin) && !"myGarden".equals(origin)) {
                return;
            }

            // The flag and icon flip before the request, so the URL carries the new state and the
            // view updates without waiting for the server.
            if (isFavourite) {
                viewBinding.favouriteIcon.setImageResource(R.drawable.favoriten_off);
                isFavourite = false;
            } else {
                viewBinding.favouriteIcon.setImageResource(R.drawable.favoriten_on);
                isFavourite = true;
            }

            // API Request
            String url = null;
            switch (origin) {
                case "plantSearch":
                    // source is 0 for plant search and 2 for my garden; for example, id 17 turned
                    // on from myGarden gives PLANT_SEARCH +
                    // "setFavourite/17?source=2&setFavourite=true".
                    url = APP_URL.PLANT_SEARCH + "setFavourite/" + plantDetail.getId() + "?source=" + 0 + "&setFavourite=" + isFavourite;
                    break;
                case "myGarden":
                    url = APP_URL.PLANT_SEARCH + "setFavourite/" + plantDetail.getId() + "?source=" + 2 + "&setFavourite=" + isFavourite;
                    break;

            }

            RequestQueueSingleton.getInstance(context).stringRequest(url, Request.Method.POST,
                    this::onChangedFavourite, null, null);
        });
    }

    /**
     * Reads isFavourite when the response arrives, so the toast wording follows the flag at that
     * moment, which a second tap before the reply may already have flipped.
     */
    private void onChangedFavourite(String s) {
        Log.d("TAG", "onChangedFavourite: " + s);
        String msg = "";
        if (isFavourite) {
            msg = context.getString(R.string.my_evrano_added_as_favourite);
        } else {
            msg = context.getString(R.string.my_evrano_removed_from_favourite);
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

    }

    /**
     * Builds a drawable name from "evrano_app_icon_" and the lowercased image name. getIdentifier
     * returns 0 when no such drawable exists.
     */
    public static int getResId(Context context, BadgesIconVM b) {
        // For example, an image named "Rose" looks up the drawable evrano_app_icon_rose in this
        // app's package.
        return context.getResources().getIdentifier("evrano_app_icon_" + b.getImage().toLowerCase(), "drawable",
                context.getApplicationInfo().packageName);
    }


    @Override
    public int getLayout() {
        return R.layout.recycler_view_plant_search_plant_item;
    }
}
