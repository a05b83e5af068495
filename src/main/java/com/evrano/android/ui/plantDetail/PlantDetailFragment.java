/*
 * Loads one PlantDetail for the PLANT_ID argument. In onSuccessPlantDetail it fills each section
 * through a chain of show methods and ends with setupButtons. Each show method clears its
 * container first, so the sections can be filled again without stacking rows. isFavourite is
 * seeded from the arguments, then replaced by the server's value before the star is drawn. plantId
 * is reused later by the save and favourite actions. Callbacks check isAdded or binding, because a
 * reply can arrive after the view is destroyed.
 */
package com.evrano.android.ui.plantDetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.evrano.android.R;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.plantDetail.PlantDetail;
import com.evrano.android.data.plantDetail.PlantTags;
import com.evrano.android.data.plantSearchModel.Plant;
import com.evrano.android.databinding.FragmentPlantDetailBinding;
import com.evrano.android.databinding.ViewPlantBioIconBinding;
import com.evrano.android.databinding.ViewPlantDetailCategoryRowBinding;
import com.evrano.android.databinding.ViewPlantDetailSimilarPlantRowBinding;
import com.evrano.android.databinding.ViewPlantDetailTodoRowBinding;
import com.evrano.android.ui.globalSearch.recyclerItem.MyGardenPlantCardItem;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.StringUtils;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.BadgesIconVM;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A plant's details (reached by nav_controller_plant_detail with the bundle PLANT_ID, a String):
 * image, names, eco badges, description, family and groups, its tags by category, care tips,
 * similar plants (three, "show more" shows the rest), Google image search, save to my garden and
 * the favourite star.
 */
public class PlantDetailFragment extends Fragment {
    /**
     * Similar plants at index 3 and beyond are inflated but start hidden.
     */
    private static final int SIMILAR_PLANTS_SHOWN = 3;
    private FragmentPlantDetailBinding binding;
    private String plantId;
    private boolean isFavourite;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlantDetailBinding.inflate(inflater, container, false);
        UiUtils.setupToolbar(requireActivity(), "PFLANZENDETAILS", 9, 14, R.drawable.evrano_app_icon_pflanzensuche,
                R.color.toolbar_plantSearch_setupToolbar, true);
        plantId = requireArguments().getString("PLANT_ID");
        // This value only holds until the detail arrives, at which point onSuccessPlantDetail
        // overwrites it.
        isFavourite = requireArguments().getBoolean("isFavourite");
        binding.progressbar.setVisibility(View.VISIBLE);
        RequestQueueSingleton.getInstance(requireContext()).typedRequest(APP_URL.PLANT_SEARCH + plantId + APP_URL.isAndroid(),
                this::onSuccessPlantDetail, this::onErrorPlantDetail, PlantDetail.class, new RequestData(RequestType.PlantDetail));
        return binding.getRoot();
    }

    private void onErrorPlantDetail(VolleyError error, RequestData requestData) {
        // The reply may arrive after the fragment has left its activity, and requireContext would
        // then throw.
        if (!isAdded()) return;
        binding.progressbar.setVisibility(View.GONE);
        UiUtils.showErrorDialogNetworkParsed(requireContext(), error);
    }

    private void onSuccessPlantDetail(PlantDetail detail, RequestData requestData) {
        if (!isAdded()) return;
        // The server's value takes precedence over the one passed in the bundle.
        isFavourite = detail.getIsFavorite();
        binding.progressbar.setVisibility(View.GONE);

        binding.textViewPlantsDetailsNameGerman.setText(detail.getNameGerman());
        binding.textViewPlantsDetailsNameLatin.setText(StringUtils.formatHtmlKTags(detail.getNameLatin()));
        showOrHide(binding.textViewPlantsDetailsNameSynonym, detail.getSynonym());
        // The slider stays hidden, and only the first image is shown in the single image view.
        binding.sliderViewPlantsDetailsImageSlider.setVisibility(View.GONE);
        // With no images, null is passed to the Glide helper.
        String image = detail.getImages() == null || detail.getImages().isEmpty() ? null
                : APP_URL.BASE_ROUTE_INTERN + detail.getImages().get(0).getSrcAttr();
        UiUtils.loadImageUsingGlide(requireContext(), image, binding.imageViewPlantsDetailsPlantImage);

        binding.textViewPlantsDetailsDescription.setText(StringUtils.formatHtmlKTags(detail.getDescription()));
        binding.linearLayoutPlantsDetailsDescription.setVisibility(TextUtils.isEmpty(detail.getDescription()) ? View.GONE : View.VISIBLE);
        binding.textViewPlantsDetailsFamilyName.setText(detail.getFamily());
        binding.linearLayoutPlantsDetailsPlantFamily.setVisibility(TextUtils.isEmpty(detail.getFamily()) ? View.GONE : View.VISIBLE);
        // For example, ["Herbs", "Perennials"] becomes "Herbs, Perennials". A null or empty list
        // gives "", which hides the row.
        String groups = detail.getGroups() == null ? "" : TextUtils.join(", ", detail.getGroups());
        binding.textViewPlantsDetailsGroupName.setText(groups);
        binding.linearLayoutPlantsDetailsPlantGroup.setVisibility(groups.isEmpty() ? View.GONE : View.VISIBLE);
        // The origin row is always hidden.
        binding.linearLayoutPlantsDetailsPlantOrigin.setVisibility(View.GONE);

        showBioIcons(detail);
        showCategories(detail);
        showTodos();
        showSimilarPlants(detail.getSimilarPlants());
        setupButtons(detail);
    }

    /**
     * TextUtils.isEmpty covers both null and "", so either one hides the view and leaves an empty
     * text.
     */
    private static void showOrHide(android.widget.TextView view, String text) {
        view.setText(text == null ? "" : StringUtils.formatHtmlKTags(text));
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** One icon per eco badge among the plant's tags. */
    private void showBioIcons(PlantDetail detail) {
        // Cleared so that a repeated call does not stack icons.
        binding.linearLayoutBioIcons.removeAllViews();
        // Icons follow the order of EcoBadges, not the order of the plant's tags.
        for (BadgesIconVM badge : BadgesIconVM.EcoBadges) {
            if (!hasTag(detail, badge.getTagID())) continue;
            ViewPlantBioIconBinding icon = ViewPlantBioIconBinding.inflate(getLayoutInflater(), binding.linearLayoutBioIcons, true);
            // A resId of 0 means no drawable was found, and the icon keeps its layout default.
            int resId = MyGardenPlantCardItem.getResId(requireContext(), badge);
            if (resId != 0) icon.plantBioIcon.setImageResource(resId);
            icon.plantBioIcon.setContentDescription(badge.getName());
        }
        // The scroller is hidden when none of the badges matched.
        binding.horizontalScrollViewBioIcons.setVisibility(binding.linearLayoutBioIcons.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    private static boolean hasTag(PlantDetail detail, int tagId) {
        // A linear scan over the tags. Null tags mean no badge matches.
        if (detail.getTags() != null) for (PlantTags tag : detail.getTags()) if (tag.getId() == tagId) return true;
        return false;
    }

    /** A row per category: its title and the plant's tags of that category. */
    private void showCategories(PlantDetail detail) {
        binding.linearLayoutPlantDetailCategoryTable.removeAllViews();
        // LinkedHashMap keeps the categories in the order their first tag appears. Tags Soil:Loam,
        // Light:Sun, Soil:Sand give the rows "Soil – Loam, Sand" and then "Light – Sun".
        Map<String, List<String>> byCategory = new LinkedHashMap<>();
        if (detail.getTags() != null) {
            for (PlantTags tag : detail.getTags()) {
                List<String> titles = byCategory.get(tag.getCategoryTitle());
                // The assignment inside put creates the list and stores it in one step. The add
                // below then goes into that list.
                if (titles == null) byCategory.put(tag.getCategoryTitle(), titles = new ArrayList<>());
                titles.add(tag.getTitle());
            }
        }
        boolean first = true;
        for (Map.Entry<String, List<String>> category : byCategory.entrySet()) {
            ViewPlantDetailCategoryRowBinding row = ViewPlantDetailCategoryRowBinding.inflate(getLayoutInflater(),
                    binding.linearLayoutPlantDetailCategoryTable, true);
            // Only the first row shows the table header.
            row.linearLayoutDetailHeader.setVisibility(first ? View.VISIBLE : View.GONE);
            row.textViewDetailCategoryName.setText(category.getKey());
            row.textViewDetailCategoryTags.setText(TextUtils.join(", ", category.getValue()));
            first = false;
        }
        // With no tags, the whole card is hidden.
        binding.cv.setVisibility(byCategory.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The catalogue has no care tips for its plants yet: the section says so. */
    private void showTodos() {
        binding.linearLayoutPlantDetailTodo.removeAllViews();
        ViewPlantDetailTodoRowBinding row = ViewPlantDetailTodoRowBinding.inflate(getLayoutInflater(), binding.linearLayoutPlantDetailTodo, true);
        row.textViewDetailTodoName.setVisibility(View.GONE);
        row.textViewDetailTodoDescription.setVisibility(View.GONE);
        row.textViewDetailNoTodo.setVisibility(View.VISIBLE);
    }

    private void showSimilarPlants(List<Plant> similarPlants) {
        binding.gridLayoutPlantDetail.removeAllViews();
        binding.progressBarPlantDetailMorePlants.setVisibility(View.GONE);
        boolean none = similarPlants == null || similarPlants.isEmpty();
        binding.textViewPlantDetailNoSimilarPlants.setVisibility(none ? View.VISIBLE : View.GONE);
        if (none) {
            binding.buttonPlantDetailShowMore.setVisibility(View.GONE);
            return;
        }
        // Every plant is inflated, and the ones after the first three are only hidden, so "show
        // more" just flips visibility. With 5 plants, cells 0–2 are visible, cells 3–4 are hidden
        // and the button appears.
        for (int i = 0; i < similarPlants.size(); i++) {
            Plant plant = similarPlants.get(i);
            ViewPlantDetailSimilarPlantRowBinding cell = ViewPlantDetailSimilarPlantRowBinding.inflate(getLayoutInflater(),
                    binding.gridLayoutPlantDetail, true);
            String image = plant.getImages() == null || plant.getImages().isEmpty() ? null
                    : APP_URL.BASE_ROUTE_INTERN + plant.getImages().get(0).getSrcAttr();
            UiUtils.loadImageUsingGlide(requireContext(), image, cell.imageViewDetailSimilarImage);
            cell.imageViewDetailSimilarImage.setContentDescription(plant.getNameGerman());
            cell.getRoot().setVisibility(i < SIMILAR_PLANTS_SHOWN ? View.VISIBLE : View.GONE);
            cell.getRoot().setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The id is passed as a String because the detail screen reads PLANT_ID with
                // getString. The garden and favourite flags are passed so that the next screen can
                // use them before its own detail loads.
                bundle.putString("PLANT_ID", String.valueOf(plant.getId()));
                bundle.putBoolean("isInUserGarden", plant.getIsInUserGarden());
                bundle.putBoolean("isFavourite", plant.getIsFavorite());
                UiUtils.navigateToFragment(R.id.nav_controller_plant_detail, getActivity(), false, bundle, requireContext(),
                        NetworkUtils.isNetworkConnected(requireContext()));
            });
        }
        // The button appears only above three plants. Exactly three plants show no button.
        binding.buttonPlantDetailShowMore.setVisibility(similarPlants.size() > SIMILAR_PLANTS_SHOWN ? View.VISIBLE : View.GONE);
        binding.buttonPlantDetailShowMore.setOnClickListener(v -> {
            // Every cell is made visible, then the button hides itself, since nothing is left to
            // reveal.
            for (int i = 0; i < binding.gridLayoutPlantDetail.getChildCount(); i++) {
                binding.gridLayoutPlantDetail.getChildAt(i).setVisibility(View.VISIBLE);
            }
            v.setVisibility(View.GONE);
        });
    }

    private void setupButtons(PlantDetail detail) {
        // The Latin name is URL-encoded into a Google image search, which opens with ACTION_VIEW.
        binding.buttonPlantsDetailsGoogleImageSearch.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.google.com/search?tbm=isch&q=" + Uri.encode(detail.getNameLatin())))));

        boolean hasVideos = detail.getTodoVideos() != null && !detail.getTodoVideos().isEmpty();
        binding.buttonPlantsDetailsTodoVideo.setVisibility(hasVideos ? View.VISIBLE : View.GONE);
        binding.recyclerviewPlantsDetailsTodoVideo.setVisibility(View.GONE);
        if (hasVideos) {
            binding.buttonPlantsDetailsTodoVideo.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(detail.getTodoVideos().get(0).getVideoURL()))));
        }

        // The plant counts as in the garden if either the server or the argument says so. That
        // decides the button label and sets USER_PLANT_ADD_NEW to its opposite.
        boolean inGarden = detail.getIsInUserGarden() || requireArguments().getBoolean("isInUserGarden");
        binding.buttonPlantsDetailsSaveGarden.setText(inGarden ? R.string.plantSearch_moveToAnotherGarden : R.string.all_storeInMyGarden);
        binding.buttonPlantsDetailsSaveGarden.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("PLANT_ID", plantId);
            bundle.putBoolean("USER_PLANT_ADD_NEW", !inGarden);
            bundle.putString("PLANT_NAME", detail.getNameGerman());
            boolean loggedIn = PreferencesUtility.getLoggedIn(requireContext());
            // Guests are sent to the login screen instead, with the same bundle.
            UiUtils.navigateToFragment(loggedIn ? R.id.nav_controller_save_to_garden_edit_new : R.id.nav_controller_login,
                    getActivity(), false, bundle, requireContext(), NetworkUtils.isNetworkConnected(requireContext()));
        });

        // Favourites belong to an account: guests see no star.
        binding.favouriteIcon.setVisibility(PreferencesUtility.getLoggedIn(requireContext()) ? View.VISIBLE : View.GONE);
        binding.favouriteIcon.setImageResource(isFavourite ? R.drawable.favoriten_on : R.drawable.favoriten_off);
        binding.favouriteIcon.setOnClickListener(v -> {
            // The flag is toggled before the request is sent, so the star changes at once.
            isFavourite = !isFavourite;
            binding.favouriteIcon.setImageResource(isFavourite ? R.drawable.favoriten_on : R.drawable.favoriten_off);
            // The value is captured so that both callbacks use the state chosen by this tap, even
            // if later taps change the field.
            boolean added = isFavourite;
            // For plantId "123" the URL ends in "setFavourite/123?source=0&setFavourite=true".
            String url = APP_URL.PLANT_SEARCH + "setFavourite/" + plantId + "?source=0&setFavourite=" + added;
            RequestQueueSingleton.getInstance(requireContext()).stringRequest(url, Request.Method.POST, response -> {
                if (isAdded()) Toast.makeText(requireContext(), added ? R.string.my_evrano_added_as_favourite
                        : R.string.my_evrano_removed_from_favourite, Toast.LENGTH_SHORT).show();
            }, error -> {
                // On failure the flag goes back to its state before the tap, and the star is
                // redrawn if the view still exists.
                isFavourite = !added;
                if (binding != null) binding.favouriteIcon.setImageResource(isFavourite ? R.drawable.favoriten_on : R.drawable.favoriten_off);
                if (isAdded()) UiUtils.showErrorDialogNetworkParsed(requireContext(), error);
            }, null);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
