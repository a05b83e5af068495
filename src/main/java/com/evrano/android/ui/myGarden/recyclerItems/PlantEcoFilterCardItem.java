/*
 * Binds one eco badge as a filter row with its icon, name and check box. The badge object itself
 * holds the checked state. Each tap writes the new state into the badge, then passes the badge and
 * the state to the listener, so a later bind shows it again.
 */
package com.evrano.android.ui.myGarden.recyclerItems;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.databinding.RecyclerViewMyGardenEcoFilterItemBinding;
import com.evrano.android.ui.globalSearch.recyclerItem.MyGardenPlantCardItem;
import com.evrano.android.viewModelData.BadgesIconVM;
import com.xwray.groupie.databinding.BindableItem;

/**
 * One eco badge as a filter: its icon, its name and a check box (shown when isMulti). A tap on
 * the row or the box sets the badge's checked state and reports it.
 */
public class PlantEcoFilterCardItem extends BindableItem<RecyclerViewMyGardenEcoFilterItemBinding> {
    private final Context context;
    private final BadgesIconVM badgesIconVM;
    private final boolean isMulti;
    private final OnFilterEcoClickListener onFilterEcoClickListener;

    public PlantEcoFilterCardItem(Context context, BadgesIconVM badgesIconVM, boolean isMulti, OnFilterEcoClickListener onFilterEcoClickListener) {
        this.context = context;
        this.badgesIconVM = badgesIconVM;
        this.isMulti = isMulti;
        this.onFilterEcoClickListener = onFilterEcoClickListener;
    }

    @Override
    public void bind(@NonNull RecyclerViewMyGardenEcoFilterItemBinding viewBinding, int position) {
        viewBinding.textViewMyGardenPlantFilterName.setText(badgesIconVM.getName());
        // Zero, Android's value for "no resource", leaves the image view as it is.
        int resId = MyGardenPlantCardItem.getResId(context, badgesIconVM);
        if (resId != 0) viewBinding.imageViewPlantFilterIcon.setImageResource(resId);
        viewBinding.plantEcoFilterCheckbox.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        viewBinding.plantEcoFilterCheckbox.setChecked(badgesIconVM.isChecked());
        // By the time onClick runs the box has already toggled itself, so its current state is the
        // new one.
        viewBinding.plantEcoFilterCheckbox.setOnClickListener(v -> report(viewBinding.plantEcoFilterCheckbox.isChecked()));
        viewBinding.linearLayoutRecyclerViewMyGardenEcoFilterItem.setOnClickListener(v -> {
            // The row toggles from the badge's stored state. Example: a badge stored as false sets
            // the box to true, and report(true) saves and reports it.
            viewBinding.plantEcoFilterCheckbox.setChecked(!badgesIconVM.isChecked());
            report(viewBinding.plantEcoFilterCheckbox.isChecked());
        });
    }

    /**
     * Writing back to the badge first keeps the stored state equal to what the listener is told.
     */
    private void report(boolean isChecked) {
        badgesIconVM.setChecked(isChecked);
        onFilterEcoClickListener.onClick(badgesIconVM, isChecked);
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_view_my_garden_eco_filter_item;
    }

    public interface OnFilterEcoClickListener {
        void onClick(BadgesIconVM item, boolean isChecked);
    }
}
