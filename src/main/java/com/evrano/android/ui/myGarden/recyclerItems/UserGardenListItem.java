/*
 * One garden list as a row: its name, a more-options icon that reports delete = false and a delete
 * icon that reports delete = true, both through one listener.
 */
package com.evrano.android.ui.myGarden.recyclerItems;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.data.saveToGarden.PlantList;
import com.evrano.android.databinding.RecyclerViewMyGardenUserGardenListenItemBinding;
import com.xwray.groupie.databinding.BindableItem;

/**
 * One of my garden lists in the list editor: its name, "rename" (more options) and "delete".
 */
public class UserGardenListItem extends BindableItem<RecyclerViewMyGardenUserGardenListenItemBinding> {
    private final PlantList plantList;
    private final OnGardenListClickListener listener;

    public interface OnGardenListClickListener {
        /**
         * Receivers branch on delete. False is used for rename.
         */
        void onClick(PlantList plantList, boolean delete);
    }

    public UserGardenListItem(PlantList plantList, OnGardenListClickListener listener) {
        // The list's id is the Groupie item id, so it must be unique among the rows.
        super(plantList.getId());
        this.plantList = plantList;
        this.listener = listener;
    }

    @Override
    public void bind(@NonNull RecyclerViewMyGardenUserGardenListenItemBinding binding, int position) {
        binding.textViewMyGardenListenName.setText(plantList.getName());
        binding.imageViewMyGardenMoreOptions.setOnClickListener(v -> listener.onClick(plantList, false));
        binding.imageViewMyGardenListenDelete.setOnClickListener(v -> listener.onClick(plantList, true));
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_view_my_garden_user_garden_listen_item;
    }
}
