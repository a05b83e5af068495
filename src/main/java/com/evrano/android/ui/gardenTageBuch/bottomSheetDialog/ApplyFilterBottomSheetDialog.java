/*
 * Lets the user pick garden archive filters in a bottom sheet and hands the pick back. init copies
 * any non-empty saved filter map from the activity-scoped view model, ticks the matching
 * checkboxes, then wires listeners that add or remove one key per box in a local map. Save writes
 * that map into the view model and, when a listener was given, passes it on with the sorted-view
 * flag. Close dismisses without storing the edits.
 */
package com.evrano.android.ui.gardenTageBuch.bottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.evrano.android.R;
import com.evrano.android.viewModelData.evranoPlus.MyGardenArchivePersistDataViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.HashMap;
import java.util.Map;

public class ApplyFilterBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private Button buttonSave,buttonClose;

    /**
     * Mirrors the checked state of the not-my-picture box; written only by that box's listener.
     */
    private boolean notMyPicture=false;
    /**
     * Key of the rating box checked last (0 for not rated, 1-5 for stars). Unchecking any rating
     * box sets it back to -1, whatever boxes stay ticked.
     */
    private int rating=-1;
    /**
     * Passed back unchanged to the listener on Save.
     */
    private boolean isSortedView;
    private MyGardenArchivePersistDataViewModel myGardenArchivePersistDataViewModel;
    private OnFilterSaveListener onFilterSaveListener;
    private MaterialCheckBox checkBoxNotRated,checkBoxStarOne,checkBoxStarTwo,checkBoxStarThree,checkBoxStarFour,checkBoxStarFive,checkBoxNotMyPicture;
    /**
     * Working selection. Keys are filter codes (-1, 0, 1-5) and every value put is true, so only
     * the key set carries the filter. init replaces it, and saveFilter may swap in the view
     * model's map.
     */
    private Map<Integer, Boolean> selectedFilterMap;

    /**
     * The listener may be null; saveFilter then skips the callback.
     */
    public ApplyFilterBottomSheetDialog(OnFilterSaveListener onFilterSaveListener, boolean isSortedView){
        this.onFilterSaveListener=onFilterSaveListener;
        this.isSortedView=isSortedView;
    }

    // Used by the framework when it recreates the sheet; Save then only stores the filter.
    public ApplyFilterBottomSheetDialog(){
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_garden_archive_apply_filter_bottom_sheet,container,false);
        init(view);
        return view;
    }

    /**
     * Needs the inflated sheet view, since every control is looked up in it; onCreateView calls it
     * once per new view.
     */
    public void init(View view)
    {
        // Scoped to the activity, so the saved filter outlives this sheet and is shared with other
        // fragments of that activity.
        myGardenArchivePersistDataViewModel=ViewModelProviders.of(getActivity()).get(MyGardenArchivePersistDataViewModel.class);
        // Stays in use as is when nothing non-empty is saved yet.
        selectedFilterMap = new HashMap<>();
        buttonSave=view.findViewById(R.id.button_garden_archive_filter_apply);
        buttonClose=view.findViewById(R.id.button_garden_archive_filter_close);
        checkBoxNotMyPicture=view.findViewById(R.id.checkBox_garden_archive_filter_not_my_picture);
        checkBoxNotRated=view.findViewById(R.id.checkBox_garden_archive_filter_not_rated);
        checkBoxStarOne=view.findViewById(R.id.checkBox_garden_archive_filter_one_star);
        checkBoxStarTwo=view.findViewById(R.id.checkBox_garden_archive_filter_two_star);
        checkBoxStarThree=view.findViewById(R.id.checkBox_garden_archive_filter_three_star);
        checkBoxStarFour=view.findViewById(R.id.checkBox_garden_archive_filter_four_star);
        checkBoxStarFive=view.findViewById(R.id.checkBox_garden_archive_filter_five_star);

        // Null until a filter has been set in the view model.
        Map<Integer, Boolean> savedFilterMap = myGardenArchivePersistDataViewModel.getSelectedFilterMapLiveData().getValue();

        // An empty saved map counts as no saved map, and the fresh empty map stays in use. A
        // non-empty saved map is copied, so the checkbox listeners below edit only this sheet's
        // map until Save stores it in the view model.
        if(savedFilterMap!=null && savedFilterMap.size()>0) {
            selectedFilterMap=new HashMap<>(savedFilterMap);
        }

        // Restore checkbox states from the saved filter keys (-1 = not my picture, 0 = not rated, 1-5 = stars)
        for(int key: selectedFilterMap.keySet()) {

            // Boxes are ticked before any listener is set, so these setChecked calls run no
            // listener, and notMyPicture and rating keep their defaults. Keys outside -1..5 tick
            // nothing.
            switch (key) {
                case -1:
                    checkBoxNotMyPicture.setChecked(true);
                    break;
                case 0:
                    checkBoxNotRated.setChecked(true);
                    break;
                case 1:
                    checkBoxStarOne.setChecked(true);
                    break;
                case 2:
                    checkBoxStarTwo.setChecked(true);
                    break;
                case 3:
                    checkBoxStarThree.setChecked(true);
                    break;
                case 4:
                    checkBoxStarFour.setChecked(true);
                    break;
                case 5:
                    checkBoxStarFive.setChecked(true);
                    break;
            }
        }



        //Listeners
        buttonSave.setOnClickListener(this);
        buttonClose.setOnClickListener(this);

        // Every box listener follows one pattern: checking adds its key with value true,
        // unchecking removes it. Example: with {1, 3} selected, checking five and then unchecking
        // one leaves {3, 5}.
        checkBoxNotMyPicture.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notMyPicture=isChecked;
                int key=-1;
                if(isChecked) {

                    // The containsKey guard only skips a put that would write true again.
                    if (!selectedFilterMap.containsKey(key)) {
                        selectedFilterMap.put(key, true);
                    }

                }
                else{

                    // Removing a key that is absent leaves the map unchanged.
                    selectedFilterMap.remove(key);
                }
            }
        });


        checkBoxNotRated.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int key=0;
                if(isChecked) {
                    rating=0;
                    if (!selectedFilterMap.containsKey(key)) {
                        selectedFilterMap.put(key, true);
                    }

                }
                else {
                    selectedFilterMap.remove(key);
                    rating=-1;
                }
            }
        });

        checkBoxStarOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int key=1;
                if(isChecked) {
                    rating=1;
                    if (!selectedFilterMap.containsKey(key)) {
                        selectedFilterMap.put(key, true);
                    }

                }
                else {
                    selectedFilterMap.remove(key);
                    rating=-1;
                }
            }
        });

        checkBoxStarTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int key=2;
                if(isChecked) {
                    rating=2;
                    if (!selectedFilterMap.containsKey(key)) {
                        selectedFilterMap.put(key, true);
                    }

                }
                else{
                    selectedFilterMap.remove(key);
                    rating=-1;
                }
            }
        });

        checkBoxStarThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int key=3;
                if(isChecked) {
                    rating=3;
                    if (!selectedFilterMap.containsKey(key)) {
                        selectedFilterMap.put(key, true);
                    }

                }
                else{
                    selectedFilterMap.remove(key);
                    rating=-1;
                }
            }
        });


        checkBoxStarFour.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int key=4;
                if(isChecked) {
                    rating=4;
                    if (!selectedFilterMap.containsKey(key)) {
                        selectedFilterMap.put(key, true);
                    }

                }
                else{
                    selectedFilterMap.remove(key);
                    rating=-1;
                }
            }
        });


        checkBoxStarFive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int key=5;
                if(isChecked) {

                    rating=5;

                    if (!selectedFilterMap.containsKey(key)) {
                        selectedFilterMap.put(key, true);
                    }

                }
                else{
                    selectedFilterMap.remove(key);
                    rating=-1;
                }

            }
        });


    }



    @Override
    public void onClick(View v) {
        // Dispatches by view id; only the Save and Close buttons get this listener.
        switch (v.getId()) {
            case R.id.button_garden_archive_filter_apply:
                saveFilter();
                break;
            case R.id.button_garden_archive_filter_close:
                onSuccessClose();
                break;

        }
    }

    /**
     * Example: saved {1, 3}, and the user leaves only {5}. The saved map is cleared, filled with
     * {5} and becomes selectedFilterMap, so that same instance goes to the view model and the
     * listener. With a null or empty saved map, the local map itself is stored instead.
     */
    public void saveFilter() {
        // The saved map takes the selection, so screens holding it see the new filter.
        Map<Integer, Boolean> savedFilterMap = myGardenArchivePersistDataViewModel.getSelectedFilterMapLiveData().getValue();
        if (savedFilterMap != null && savedFilterMap.size() > 0) {
            // Clearing first drops the keys the user unticked; putAll alone would keep them.
            savedFilterMap.clear();
            savedFilterMap.putAll(selectedFilterMap);
            selectedFilterMap = savedFilterMap;
        }

        // Runs on every save, even with an empty selection, so an emptied filter replaces the
        // earlier one.
        myGardenArchivePersistDataViewModel.setSelectedFilterMapLiveData(selectedFilterMap);
        if (onFilterSaveListener != null)
            onFilterSaveListener.onClick(selectedFilterMap,isSortedView);
        // Closes only after the filter is stored and the listener has been told.
        dismiss();
    }



    /**
     * Leaves the view model untouched, so the checkbox edits, held only in the local map, are
     * lost.
     */
    public void onSuccessClose() {
        dismiss();
    }

    @Override
    public int getTheme() {
        // Styles the sheet's dialog window.
        return R.style.BaseBottomSheetDialogTheme;
    }

    public interface OnFilterSaveListener {
        void onClick(Map<Integer, Boolean> selectedFilterMap, boolean isSortedView);
    }
}
