/*
 * One-row list item for a plant group: it shows the group's name on a colour from the caller and,
 * when tapped, reports only the group's id to the listener, not the name.
 */
package com.evrano.android.ui.plantSearch.recyclerItems;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.data.plantSearchFilterData.PlantGroup;
import com.evrano.android.databinding.ItemGenericListTextRowBinding;
import com.xwray.groupie.databinding.BindableItem;

/** A plant group to search by; a tap reports its id. */
public class PlantGroupCardItem extends BindableItem<ItemGenericListTextRowBinding> {
    private final Context context;
    /**
     * A colour resource id; bind resolves it with getResources().getColor and no theme.
     */
    private final int backgroundColor;
    /**
     * Gives both the text shown (getName) and the value reported on a tap (getId).
     */
    private final PlantGroup.Group group;
    private final OnPlantGroupClickListener onPlantGroupClickListener;

    public PlantGroupCardItem(Context context, int backgroundColor, PlantGroup.Group group, OnPlantGroupClickListener onPlantGroupClickListener) {
        this.context = context;
        this.backgroundColor = backgroundColor;
        this.group = group;
        this.onPlantGroupClickListener = onPlantGroupClickListener;
    }

    @Override
    public void bind(@NonNull ItemGenericListTextRowBinding viewBinding, int position) {
        viewBinding.getRoot().setBackgroundColor(context.getResources().getColor(backgroundColor, null));
        viewBinding.textViewRecyclerItemGenericTextRow.setText(group.getName());
        // The listener gets the int id, so the name is only for display.
        viewBinding.getRoot().setOnClickListener(v -> onPlantGroupClickListener.onClick(group.getId()));
    }

    @Override
    public int getLayout() {
        return R.layout.item_generic_list_text_row;
    }

    public interface OnPlantGroupClickListener {
        void onClick(int groupId);
    }
}
