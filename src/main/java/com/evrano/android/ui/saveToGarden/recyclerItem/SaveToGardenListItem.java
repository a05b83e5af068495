/*
 * Renders one row of the save-to-garden list picker: either a named plant list with a checkbox, or
 * an "add new" entry, chosen by a flag set at construction. Tapping the checkbox flips the
 * selection stored on the PlantList object itself and reports the list with its bound position to
 * the listener. Tapping the add icon or add text calls the listener's add-new callback instead.
 */
package com.evrano.android.ui.saveToGarden.recyclerItem;

import android.content.Context;
import android.view.View;

import com.evrano.android.R;
import com.evrano.android.data.saveToGarden.PlantList;
import com.evrano.android.databinding.ItemSaveToGardenListNameBinding;
import com.xwray.groupie.databinding.BindableItem;

public class SaveToGardenListItem extends BindableItem<ItemSaveToGardenListNameBinding> {

    private Context context;
    private PlantList plantList;
    private boolean isMultiSelection;
    private boolean isAddNewItem;

    private OnItemClickListener onItemClickListener;

    public SaveToGardenListItem(Context context, PlantList plantList, boolean isMultiSelection, boolean isAddNewItem, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.plantList = plantList;
        this.isMultiSelection = isMultiSelection;
        this.isAddNewItem = isAddNewItem;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void bind(ItemSaveToGardenListNameBinding viewBinding, int position) {

        viewBinding.textViewSaveToGardenListName.setText(plantList.getName());
        // The checkbox state is read from the model on every bind, so a reused view shows this
        // list's selection and not a previous row's.
        viewBinding.checkBoxSaveToGardenListName.setChecked(plantList.getListSelected());
        // Both branches set all four views, because row views are reused; setting only one side
        // would leave the other row type's visibility behind.
        if (isAddNewItem) {
            viewBinding.checkBoxSaveToGardenListName.setVisibility(View.GONE);
            viewBinding.textViewSaveToGardenListName.setVisibility(View.GONE);
            viewBinding.imageViewSaveToGardenListAddIcon.setVisibility(View.VISIBLE);
            viewBinding.textViewSaveToGardenListAddNew.setVisibility(View.VISIBLE);
        } else {
            viewBinding.checkBoxSaveToGardenListName.setVisibility(View.VISIBLE);
            viewBinding.textViewSaveToGardenListName.setVisibility(View.VISIBLE);
            viewBinding.imageViewSaveToGardenListAddIcon.setVisibility(View.GONE);
            viewBinding.textViewSaveToGardenListAddNew.setVisibility(View.GONE);
        }

        viewBinding.checkBoxSaveToGardenListName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is toggled first and the checkbox is then set from it, so the box
                // always mirrors the stored selection, e.g. false becomes true.
                plantList.setListSelected(!plantList.getListSelected());
                viewBinding.checkBoxSaveToGardenListName.setChecked(plantList.getListSelected());
                // The position passed here is the one captured at bind time.
                onItemClickListener.onItemClick(plantList, position, isAddNewItem);
            }
        });

        viewBinding.imageViewSaveToGardenListAddIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onAddNewItemClick();
            }
        });

        viewBinding.textViewSaveToGardenListAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onAddNewItemClick();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_save_to_garden_list_name;
    }


    /**
     * Implemented by the host screen to receive selection changes and requests to create a new
     * list.
     */
    public interface OnItemClickListener {
        void onItemClick(PlantList plantList, int position, boolean isAddNewItem);

        void onAddNewItemClick();
    }

}
