/*
 * One-row list item that shows a plant family name on a background chosen by the caller and passes
 * that same name to the listener when the row is tapped.
 */
package com.evrano.android.ui.plantSearch.recyclerItems;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemGenericListTextRowBinding;
import com.xwray.groupie.databinding.BindableItem;

/** A plant family to search by; a tap reports its name. */
public class PlantFamilyCardItem extends BindableItem<ItemGenericListTextRowBinding> {
    private final Context context;
    /**
     * A colour resource id, not a colour value; bind resolves it through the resources with no
     * theme.
     */
    private final int backgroundColor;
    private final String family;
    private final OnPlantFamilyClickListener onPlantFamilyClickListener;

    public PlantFamilyCardItem(Context context, int backgroundColor, String family, OnPlantFamilyClickListener onPlantFamilyClickListener) {
        this.context = context;
        this.backgroundColor = backgroundColor;
        this.family = family;
        this.onPlantFamilyClickListener = onPlantFamilyClickListener;
    }

    @Override
    public void bind(@NonNull ItemGenericListTextRowBinding viewBinding, int position) {
        // Set on every bind, so a recycled row always gets this item's colour.
        viewBinding.getRoot().setBackgroundColor(context.getResources().getColor(backgroundColor, null));
        viewBinding.textViewRecyclerItemGenericTextRow.setText(family);
        // The listener gets the stored family string, the same text the row shows.
        viewBinding.getRoot().setOnClickListener(v -> onPlantFamilyClickListener.onClick(family));
    }

    @Override
    public int getLayout() {
        return R.layout.item_generic_list_text_row;
    }

    public interface OnPlantFamilyClickListener {
        void onClick(String name);
    }
}
