/*
 * Builds the garden screen as one RecyclerView of four sections in a fixed order: add plant, the
 * list and share buttons, the plants, and the eco slider. It loads the plants and the eco elements
 * as two independent requests. Only the last two sections are refilled when data arrives or after
 * a change. A tap on a plant stores it in the activity-scoped MyGardenPersistDataViewModel before
 * navigating, so the plant view can read the plant from there. Deleting a plant or switching an
 * eco element sends a request and then reloads the affected section.
 */
package com.evrano.android.ui.myGarden;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.evrano.android.R;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.myGarden.Eco.EcoElement;
import com.evrano.android.data.myGarden.MyGarden;
import com.evrano.android.databinding.FragmentMyGardenBinding;
import com.evrano.android.generic.CustomBottomSheetDialog;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.generic.recyclerItem.GenericButton;
import com.evrano.android.ui.myGarden.recyclerItems.AddNewPlantItem;
import com.evrano.android.ui.myGarden.recyclerItems.EcoElementCarouselItem;
import com.evrano.android.ui.myGarden.recyclerItems.EcoElementsSlider;
import com.evrano.android.ui.myGarden.recyclerItems.GardenSimpleCardItem;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

/**
 * My garden: "add plant", the buttons for the garden lists and the share link of my garden photos,
 * the plants of my garden (a tap opens the plant, its menu edits or deletes it) and the eco
 * elements of the garden, each switched on or off.
 */
public class MyGardenFragment extends Fragment {
    /**
     * Created anew in every onCreateView and read by the response callbacks after their isAdded
     * check.
     */
    private FragmentMyGardenBinding binding;
    /**
     * Scoped to the activity, not this fragment, so the selected plant and slider position outlive
     * this view and reach other garden screens.
     */
    private MyGardenPersistDataViewModel persistDataViewModel;
    /**
     * Both sections are fields so reloads replace only their items while the adapter keeps the
     * order set in onCreateView.
     */
    private final Section plantSection = new Section();
    private final Section ecoSection = new Section();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A logged-out user is sent to login with the back stack cleared. The setup below still
        // runs.
        if (!PreferencesUtility.getLoggedIn(requireContext())) {
            navigate(R.id.nav_controller_login, null, true);
        }
        UiUtils.setupToolbar(requireActivity(), getString(R.string.home_myGarden), 0, 2,
                R.drawable.evrano_my_evrano_icon, R.color.cardView_myGarden, true);
        binding = FragmentMyGardenBinding.inflate(inflater, container, false);
        persistDataViewModel = new ViewModelProvider(requireActivity()).get(MyGardenPersistDataViewModel.class);

        GroupAdapter adapter = new GroupAdapter();
        adapter.add(new Section(new AddNewPlantItem(requireContext(), v -> navigate(R.id.nav_controller_plant_search, null, false))));
        adapter.add(new Section(new GenericButton.Builder(requireContext())
                .addNewButton(R.style.ButtonCancelStyle, R.string.myGarden_editLists, R.dimen.textView_all_textSize_body,
                        (text, view) -> navigate(R.id.nav_controller_my_garden_edit_user_garden_list, null, false))
                .addNewButton(R.style.ButtonCancelStyle, R.string.myGarden_sharePhotos, R.dimen.textView_all_textSize_body,
                        (text, view) -> new ShareGardenPhotosBottomSheetDialog(requireContext())
                                .show(getChildFragmentManager(), "ShareGardenPhotos"))
                .build()));
        adapter.add(plantSection);
        adapter.add(ecoSection);
        binding.recycleViewMyGarden.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recycleViewMyGarden.setAdapter(adapter);
        // The no-result hint stays hidden until the plant response says the list is empty. The
        // secondary progress bar is hidden here and never shown again by this class.
        binding.llMyGardenNoResult.setVisibility(View.GONE);
        binding.progressBarSecondary.setVisibility(View.GONE);
        loadPlants();
        loadEcoElements();
        return binding.getRoot();
    }

    private void loadPlants() {
        binding.progressBarPayload.setVisibility(View.VISIBLE);
        // skip=0 with take=all asks for every plant in one request, with no paging.
        RequestQueueSingleton.getInstance(requireContext()).typedRequest(APP_URL.USER_PLANT_API + "?skip=0&take=all",
                this::onPlants, (error, data) -> {
                    if (isAdded()) binding.progressBarPayload.setVisibility(View.GONE);
                }, MyGarden[].class, new RequestData(RequestType.MyGarden));
    }

    private void onPlants(MyGarden[] plants, RequestData requestData) {
        // The response may arrive after the fragment is detached, when the views and
        // requireActivity must not be used.
        if (!isAdded()) return;
        binding.progressBarPayload.setVisibility(View.GONE);
        binding.llMyGardenNoResult.setVisibility(plants.length == 0 ? View.VISIBLE : View.GONE);
        ((MainActivity) requireActivity()).showPlantCount(plants.length);
        plantSection.clear();
        for (MyGarden plant : plants) {
            // The user plant's id becomes the item id the adapter uses to tell the items apart.
            plantSection.add(new GardenSimpleCardItem(plant.getUserPlant().getId(), requireContext(), plant, onPlantClickListener));
        }
    }

    /**
     * The options text opens the edit and delete menu. Any other tapped view stores the plant for
     * the single plant view and opens it.
     */
    private final GardenSimpleCardItem.OnGardenSimpleCardListener onPlantClickListener = (myGarden, viewBinding, gridBinding, view, position) -> {
        if (view == viewBinding.textviewMyGardenPlantOptions) {
            showPlantMenu(view, myGarden);
        } else {
            persistDataViewModel.setMyGardenLiveData(myGarden);
            navigate(R.id.nav_controller_my_garden_plant_view, null, false);
        }
    };

    private void showPlantMenu(View anchor, MyGarden plant) {
        PopupMenu popup = new PopupMenu(requireContext(), anchor);
        popup.inflate(R.menu.menu_mygarden_plantoption);
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.edit_plant) {
                Bundle bundle = new Bundle();
                // The edit screen gets the plant's plantId as text, not the user plant's own id
                // used for the list item.
                bundle.putString("PLANT_ID", String.valueOf(plant.getUserPlant().getPlantId()));
                bundle.putString("PLANT_NAME", plant.getUserPlant().getName());
                navigate(R.id.nav_controller_save_to_garden_edit_new, bundle, false);
            } else {
                new CustomBottomSheetDialog<>(R.string.all_delete, plant,
                        "Willst du " + plant.getUserPlant().getName() + " " + getString(R.string.myGarden_reallyDelete),
                        "Ja", "ButtonWarning", true, this::deletePlant)
                        .show(getChildFragmentManager(), "BottomSheet");
            }
            return true;
        });
        popup.show();
    }

    private void deletePlant(int stringId, MyGarden plant) {
        // The plant is removed from every user list through its plant id and garden id in the
        // path. Success shows a confirmation and reloads the plants.
        String url = APP_URL.USER_PLANT_API + "deleteUserPlantFromAllUserList/" + plant.getUserPlant().getPlantId()
                + "/" + plant.getUserPlant().getGardenid();
        RequestQueueSingleton.getInstance(requireContext()).stringRequest(url, Request.Method.DELETE, response -> {
            if (!isAdded()) return;
            UiUtils.displayAlertDialog(requireContext(), getString(R.string.myGarden_deletingPlantSuccessful));
            loadPlants();
        }, error -> {
            if (isAdded()) UiUtils.showErrorDialogNetworkParsed(requireContext(), error);
        }, null);
    }

    /**
     * Every load replaces the whole slider with a new one, which starts at the position kept in
     * the view model.
     */
    private void loadEcoElements() {
        RequestQueueSingleton.getInstance(requireContext()).typedRequest(APP_URL.USER_GARDEN_API + "ecoelements",
                (EcoElement[] elements, RequestData data) -> {
                    if (!isAdded()) return;
                    ecoSection.clear();
                    ecoSection.add(new EcoElementsSlider(requireContext(), Arrays.asList(elements),
                            persistDataViewModel.getMyGardenEcoElementPosition(), onEcoClickListener, (scrolling, element, viewBinding, view, position) -> {
                            }));
                }, null, EcoElement[].class, new RequestData(RequestType.MyGarden));
    }

    /** "Mehr erfahren" opens the element's detail; the switch stores whether the garden has the element. */
    private final EcoElementCarouselItem.OnEcoClickListener onEcoClickListener = (ecoElement, viewBinding, view, position) -> {
        // Only the name is passed, and the detail screen looks the element up by that name again.
        if (view == viewBinding.buttonMyGardenEcoMoreDetail) {
            Bundle bundle = new Bundle();
            bundle.putString(MyGardenEcoDetailFragment.ARG_ECO_ELEMENT, ecoElement.getName());
            navigate(R.id.nav_controller_my_garden_eco_detail, bundle, false);
            return;
        }
        // Taps on any other view of the carousel item are ignored.
        if (view != viewBinding.switchMyGardenEcoElement) return;
        JSONObject body = new JSONObject();
        try {
            body.put("Name", ecoElement.getName());
            // Read after the switch has toggled, so the body carries the state the user just
            // chose, for example {"Name": n, "Checked": true}.
            body.put("Checked", viewBinding.switchMyGardenEcoElement.isChecked());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        RequestQueueSingleton.getInstance(requireContext()).stringRequest(APP_URL.USER_GARDEN_API + "ecoelements",
                Request.Method.POST, response -> {
                    // Reloading rebuilds the slider from the server, so a switch that failed to
                    // save shows its stored state again.
                    if (isAdded()) loadEcoElements();
                }, error -> {
                    if (isAdded()) UiUtils.showErrorDialogNetworkParsed(requireContext(), error);
                }, body);
    };

    /**
     * Every navigation passes the current connectivity to UiUtils along with the target, the
     * bundle and whether to clear the back stack.
     */
    private void navigate(int id, Bundle bundle, boolean clearBackStack) {
        UiUtils.navigateToFragment(id, requireActivity(), clearBackStack, bundle, requireContext(),
                NetworkUtils.isNetworkConnected(requireContext()));
    }
}
