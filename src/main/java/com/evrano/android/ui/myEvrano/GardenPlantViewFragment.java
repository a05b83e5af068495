/*
 * Shows a single plant as a card in a grid list and routes the card's taps to other screens.
 * onCreate reads the plant id from the arguments. onCreateView then takes the activity-scoped
 * MyEvranoDataViewModel and builds a 12-span grid whose span sizes come from the Groupie adapter.
 * It adds one PlantCardItem section if the view model already holds a plant. Taps on the card
 * reach onPlantClickListener, which builds a bundle from the tapped plant and navigates to plant
 * detail, login or save-to-garden.
 */
package com.evrano.android.ui.myEvrano;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.plantDetail.PlantDetail;
import com.evrano.android.data.plantSearchModel.Plant;
import com.evrano.android.ui.plantSearch.recyclerItems.PlantCardItem;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.MyEvranoDataViewModel;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

public class GardenPlantViewFragment extends Fragment {

    /**
     * Key under which callers put the plant id; the click listener writes the same literal key
     * when it navigates onward.
     */
    public static final String PLANT_ID_ARG = "PLANT_ID";
    private Plant plant;
    private String plantId;
    private RecyclerView recyclerViewPlant;
    private GroupAdapter groupAdapter;
    private GridLayoutManager layoutManager;
    private ProgressBar progressBar;
    private Section payloadSection;
    private MyEvranoDataViewModel persistDataViewModel;
    private PlantDetail plantDetail;

    public GardenPlantViewFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments plantId stays null.
        if (getArguments() != null) {
            plantId = getArguments().getString(PLANT_ID_ARG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_single_plant_view, container, false);
        // Scoped to the activity, so this fragment reads the same view model instance as other
        // fragments of that activity; it is set before initializeView, which reads from it.
        persistDataViewModel = new ViewModelProvider(getActivity()).get(MyEvranoDataViewModel.class);
        initializeView(view);
        return view;
    }

    private void initializeView(View content) {
        recyclerViewPlant = content.findViewById(R.id.recycleView_myGarden_single_plant_view);
        progressBar = content.findViewById(R.id.progressBar_myGarden_single_plant_view);
        groupAdapter = new GroupAdapter();
        // The layout manager takes its span count from the adapter and uses the adapter's
        // span-size lookup, so each item decides how many of the 12 columns it fills.
        groupAdapter.setSpanCount(12);
        layoutManager = new GridLayoutManager(requireContext(), groupAdapter.getSpanCount());
        layoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());
        recyclerViewPlant.setLayoutManager(layoutManager);
        recyclerViewPlant.setAdapter(groupAdapter);
        // The value is read once and not observed, so later changes to the LiveData do not refresh
        // the card. When it is null no card is shown, because populateView dereferences it.
        plant = persistDataViewModel.getSinglePlantLiveData().getValue();
        if (plant != null) {
            populateView();
        }
    }

    private void populateView() {
        payloadSection = new Section();
        // The card is keyed by the plant id and reports taps on its views to onPlantClickListener.
        payloadSection.add(new PlantCardItem(plant.getId(), requireContext(), plant, "plantScan", true, false,onPlantClickListener));
        groupAdapter.add(payloadSection);
    }


    private void populateViewFromDetails() {
        // The plant id is appended directly to the search URL; the response is parsed into
        // PlantDetail and passed to onSuccess.
        String url = APP_URL.PLANT_SEARCH + plantId;
        RequestQueueSingleton.getInstance(requireContext()).typedRequest(url, this::onSuccess, null, PlantDetail.class, new RequestData(RequestType.PlantDetail));
    }

    private void onSuccess(PlantDetail plantDetail, RequestData requestData) {
        // Only stores the parsed detail; the view is not changed here.
        this.plantDetail = plantDetail;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * The two checks are separate ifs that compare the tapped view by identity against the card's
     * binding views, and each navigation passes the current network state to UiUtils.
     */
    private final PlantCardItem.OnPlantClickListener onPlantClickListener = (payload, binding, view, position) -> {
        if (binding.buttonRecyclerViewPLantSearchPlantItemDetail.equals(view) || binding.imageViewPlantSearchPlantImage.equals(view)) {
            Bundle bundle = new Bundle();
            bundle.putString("PLANT_ID", String.valueOf(payload.getId()));
            bundle.putBoolean("isInUserGarden", payload.getIsInUserGarden());
            UiUtils.navigateToFragment(R.id.nav_controller_plant_detail, getActivity(), false, bundle, requireContext(), NetworkUtils.isNetworkConnected(requireContext()));
        }
        if (binding.buttonPlantSearchSaveToGarden.equals(view)) {
            Bundle bundle = new Bundle();
            bundle.putString("PLANT_ID", String.valueOf(payload.getId()));
            bundle.putString("PLANT_NAME", String.valueOf(payload.getNameGerman()));
            // Saving needs a logged-in user; otherwise the same bundle goes to the login screen
            // instead.
            if (!PreferencesUtility.getLoggedIn(requireContext())) {
                UiUtils.navigateToFragment(R.id.nav_controller_login, getActivity(), false, bundle, requireContext(), NetworkUtils.isNetworkConnected(requireContext()));
            } else {
                UiUtils.navigateToFragment(R.id.nav_controller_save_to_garden_new, getActivity(), false, bundle, requireContext(), NetworkUtils.isNetworkConnected(requireContext()));
            }
        }
    };
}
