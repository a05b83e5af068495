/*
 * Shows one eco-filter badge row in the plant search list and keeps its selection in a shared
 * PlantSearchViewModel. The selection is a map from "expert" or "quick" to a list of badges. bind
 * reads the list for this item's type to set the checkbox. Both click listeners either create that
 * map entry or add or remove this badge in the existing list, then report the badge and checkbox
 * state to OnFilterEcoClickListener. When resetSelected is true, the row instead shows a reset
 * label whose click reports a reset and clears PlantEcoFilterIconsCardItem.appliedFilter.
 */
package com.evrano.android.ui.plantSearch.recyclerItems;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.evrano.android.R;
import com.evrano.android.databinding.RecyclerViewMyGardenEcoFilterItemBinding;
import com.evrano.android.ui.myGarden.recyclerItems.PlantEcoFilterIconsCardItem;
import com.evrano.android.ui.plantSearch.PlantSearchViewModel;
import com.evrano.android.viewModelData.BadgesIconVM;
import com.xwray.groupie.databinding.BindableItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class QuickSearchEcoFilterCardItem extends BindableItem<RecyclerViewMyGardenEcoFilterItemBinding> {


    private BadgesIconVM badgesIconVM;
    /**
     * Picks the layout bind uses: the badge row when false, the reset label when true.
     */
    private boolean resetSelected = false;
    /**
     * When true, the checkbox is shown and row clicks are routed to the checkbox listener.
     */
    private boolean isMulti;
    private Context context;
    private OnFilterEcoClickListener onFilterEcoClickListener;
    private PlantSearchViewModel plantSearchViewModel;
    /**
     * "expert" reads the expert list; any other value reads the "quick" list.
     */
    private String type;

    public QuickSearchEcoFilterCardItem(Context context, BadgesIconVM badgesIconVM, boolean isMultiple, String type,
                                        OnFilterEcoClickListener onFilterEcoClickListener) {
        this.context = context;
        this.badgesIconVM = badgesIconVM;
        isMulti = isMultiple;
        this.type = type;
        this.onFilterEcoClickListener = onFilterEcoClickListener;
        // The cast throws ClassCastException unless the context is a ViewModelStoreOwner such as
        // an activity. Every item built with the same context gets the same PlantSearchViewModel,
        // so they all share one selection map.
        plantSearchViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(PlantSearchViewModel.class);
    }

    @Override
    public void bind(RecyclerViewMyGardenEcoFilterItemBinding viewBinding, int position) {
        List<BadgesIconVM> badgesIconVMSelectedList = null;

        // With no map value yet, the list stays null and the badge counts as unselected.
        if (plantSearchViewModel.getSelectedEcoFilterLiveData().getValue() != null) {

            if (type.equals("expert")) {
                badgesIconVMSelectedList = plantSearchViewModel.getSelectedEcoFilterLiveData().getValue().get("expert");
            } else {
                badgesIconVMSelectedList = plantSearchViewModel.getSelectedEcoFilterLiveData().getValue().get("quick");
            }


        }


        // A lambda can only capture an effectively final local, so the mutable state is held in an
        // AtomicBoolean. For example, if the "quick" list already holds this badge, the checkbox
        // starts checked.
        AtomicBoolean clickState = new AtomicBoolean((badgesIconVMSelectedList != null &&
                badgesIconVMSelectedList.contains(badgesIconVM)));
        if (!resetSelected) {
            viewBinding.textViewMyGardenPlantFilterName.setText(badgesIconVM.getName());
            viewBinding.textViewMyGardenPlantFilterName.setTextColor(context.getResources().getColor(R.color.text_all_gunmetal, null));
            viewBinding.imageViewPlantFilterIcon.setVisibility(View.VISIBLE);
            // This is hidden for every badge row here and shown again at the end of bind when
            // isMulti is true.
            viewBinding.plantEcoFilterCheckbox.setVisibility(View.GONE);
            int resID = getResId();
            // getResId returns 0 when no drawable matches, and the image view then keeps whatever
            // drawable it already had.
            if (resID != 0) {
                viewBinding.imageViewPlantFilterIcon.setImageDrawable(context.getResources().getDrawable(resID, null));
            }
            viewBinding.plantEcoFilterCheckbox.setChecked(clickState.get());

            // Captured once per bind. While it is null, each click sets a copy of the selection
            // map with an entry holding only this badge, keyed by type itself.
            List<BadgesIconVM> finalBadgesIconVMSelectedList = badgesIconVMSelectedList;
            viewBinding.linearLayoutRecyclerViewMyGardenEcoFilterItem.setOnClickListener(v -> {
                // In multi mode the row click is forwarded to the checkbox, whose listener
                // handles it.
                if (isMulti) {
                    viewBinding.plantEcoFilterCheckbox.performClick();
                    return;
                }
                if (finalBadgesIconVMSelectedList == null) {
                    List<BadgesIconVM> badgesIconVMList = new ArrayList<>();
                    badgesIconVMList.add(badgesIconVM);
                    Map<String, List<BadgesIconVM>> badgesIconVMHashMap = new HashMap<>();
                    if (plantSearchViewModel.getSelectedEcoFilterLiveData().getValue() != null)
                        badgesIconVMHashMap.putAll(plantSearchViewModel.getSelectedEcoFilterLiveData().getValue());
                    badgesIconVMHashMap.put(type, badgesIconVMList);
                    plantSearchViewModel.setSelectedEcoFilterLiveData(badgesIconVMHashMap);
                } else {
                    // Toggles membership: an existing badge is removed, and a missing one is
                    // added. The list inside the current LiveData value is changed in place, with
                    // no setValue call, so observers are not notified of this change.
                    boolean containsBadge = finalBadgesIconVMSelectedList.contains(badgesIconVM);
                    if (containsBadge) {
                        plantSearchViewModel.getSelectedEcoFilterLiveData().getValue().get(type.equals("expert")
                                ? "expert" : "quick").remove(badgesIconVM);
                    } else {
                        plantSearchViewModel.getSelectedEcoFilterLiveData().getValue().get(type.equals("expert") ? "expert"
                                : "quick").add(badgesIconVM);
                    }
                }

                // The reported state is whatever the checkbox shows at the moment of the click.
                clickState.set(viewBinding.plantEcoFilterCheckbox.isChecked());

                // The third argument false marks a badge click rather than a reset.
                onFilterEcoClickListener.onClick(badgesIconVM, clickState.get(), false);


            });

            // CompoundButton.performClick toggles the checkbox before calling this listener, so
            // isChecked already holds the new state. Example: an unselected badge is clicked in
            // multi mode, the box becomes checked, the badge is added, and onClick(badge, true,
            // false) is sent.
            viewBinding.plantEcoFilterCheckbox.setOnClickListener(v -> {

                if (finalBadgesIconVMSelectedList == null) {
                    List<BadgesIconVM> badgesIconVMList = new ArrayList<>();
                    badgesIconVMList.add(badgesIconVM);
                    Map<String, List<BadgesIconVM>> badgesIconVMHashMap = new HashMap<>();
                    if (plantSearchViewModel.getSelectedEcoFilterLiveData().getValue() != null)
                        badgesIconVMHashMap.putAll(plantSearchViewModel.getSelectedEcoFilterLiveData().getValue());
                    badgesIconVMHashMap.put(type, badgesIconVMList);
                    plantSearchViewModel.setSelectedEcoFilterLiveData(badgesIconVMHashMap);
                } else {
                    boolean containsBadge = finalBadgesIconVMSelectedList.contains(badgesIconVM);
                    if (containsBadge) {
                        plantSearchViewModel.getSelectedEcoFilterLiveData().getValue().get(type.equals("expert") ? "expert"
                                : "quick").remove(badgesIconVM);
                    } else {
                        plantSearchViewModel.getSelectedEcoFilterLiveData().getValue().get(type.equals("expert") ? "expert"
                                : "quick").add(badgesIconVM);
                    }
                }
                clickState.set(viewBinding.plantEcoFilterCheckbox.isChecked());
                onFilterEcoClickListener.onClick(badgesIconVM, clickState.get(), false);

            });
        } else {
            // Reset layout: a text-only row, with the icon and checkbox hidden.
            viewBinding.textViewMyGardenPlantFilterName.setText(R.string.myGarden_resetFilter);
            viewBinding.plantEcoFilterCheckbox.setVisibility(View.GONE);
            viewBinding.textViewMyGardenPlantFilterName.setTextColor(context.getResources().getColor(R.color.text_all_jasper, null));
            viewBinding.imageViewPlantFilterIcon.setVisibility(View.GONE);
            viewBinding.textViewMyGardenPlantFilterName.setOnClickListener(v -> {
                // A reset is reported with a null badge and isReset true, and then the shared
                // appliedFilter is cleared.
                onFilterEcoClickListener.onClick(null, false, true);
                PlantEcoFilterIconsCardItem.appliedFilter = "";
            });
        }

        // This runs after both branches, so in multi mode the reset row also shows the checkbox.
        if (isMulti) {
            viewBinding.plantEcoFilterCheckbox.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Maps the badge image to a drawable name. For example, "Bee" becomes "evrano_app_icon_bee".
     * Returns 0 when there is no such drawable.
     */
    private int getResId() {
        String name = "evrano_app_icon_" + badgesIconVM.getImage().toLowerCase();
        return context.getResources().getIdentifier(name, "drawable", context.getApplicationInfo().packageName);
    }


    @Override
    public int getLayout() {
        return R.layout.recycler_view_my_garden_eco_filter_item;
    }

    /**
     * checkState carries the checkbox state for badge clicks; isReset is true only for the reset
     * row, which passes a null badge.
     */
    public interface OnFilterEcoClickListener {
        void onClick(BadgesIconVM badgesIconVM, boolean checkState, boolean isReset);
    }

}
