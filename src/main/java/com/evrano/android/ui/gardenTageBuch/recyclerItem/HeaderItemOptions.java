/*
 * Draws a header row with two view-mode icons, an add-photo button and a filter button. Every tap
 * goes through one OnIconClickListener call that carries the grid flag, the tapped view, the
 * binding and the sort state. isGrid picks which of the two icons is shown selected, and isSorted
 * hides the add-photo button. The item stores the binding during bind, so setText can later ask it
 * to refresh.
 */
package com.evrano.android.ui.gardenTageBuch.recyclerItem;

import android.content.Context;
import android.view.View;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemHeaderGardenArchiveOptionsBinding;
import com.xwray.groupie.databinding.BindableItem;

public class HeaderItemOptions extends BindableItem<ItemHeaderGardenArchiveOptionsBinding> {

    private int header;
    private String headerString;
    private Context context;
    private int imageOne;
    private int imageTwo;
    private boolean isGrid;
    private ItemHeaderGardenArchiveOptionsBinding _binding;
    private OnIconClickListener onIconClickListener;
    private String type;
    private String sortedBy;
    /**
     * The first constructor sets sortedBy and leaves isSorted false; the second sets isSorted and
     * leaves sortedBy null, so each item passes the listener only one of the two.
     */
    private boolean isSorted;

    public HeaderItemOptions(Context context, boolean isGrid, int imageOne, int imageTwo,
                             String type, String sortedBy, OnIconClickListener onIconClickListener) {
        this.context = context;
        this.imageOne = imageOne;
        this.isGrid = isGrid;
        this.sortedBy = sortedBy;
        this.imageTwo = imageTwo;
        this.type = type;
        this.onIconClickListener = onIconClickListener;
        getExtras().put("inset_type", "inset");
    }

    public HeaderItemOptions(Context context, boolean isGrid, int imageOne, int imageTwo,
                             boolean isSorted, String type, OnIconClickListener onIconClickListener) {
        this.context = context;
        this.imageOne = imageOne;
        this.isGrid = isGrid;
        this.isSorted = isSorted;
        this.imageTwo = imageTwo;
        this.type = type;
        this.onIconClickListener = onIconClickListener;
        getExtras().put("inset_type", "inset");
    }

    @Override
    public void bind(ItemHeaderGardenArchiveOptionsBinding viewBinding, int position) {
        _binding = viewBinding;

        // isSorted true hides the add-photo button, otherwise it is shown.
        if (isSorted) {
            viewBinding.imageButtonAddPhoto.setVisibility(View.GONE);
        } else {
            viewBinding.imageButtonAddPhoto.setVisibility(View.VISIBLE);
        }

        // imageOne and imageTwo are drawable resource ids, applied as the backgrounds of the two
        // icons.
        viewBinding.imageOne.setBackgroundResource(imageOne);
        viewBinding.imageTwo.setBackgroundResource(imageTwo);

        // Exactly one icon is marked selected: imageOne when the list is in grid mode, otherwise
        // imageTwo.
        if (isGrid) {
            viewBinding.imageOne.setSelected(true);
            viewBinding.imageTwo.setSelected(false);
        } else {
            viewBinding.imageOne.setSelected(false);
            viewBinding.imageTwo.setSelected(true);
        }

        viewBinding.imageOne.setOnClickListener(view -> {
            // The two icons report a fixed flag, true for imageOne and false for imageTwo,
            // whatever the current isGrid is.
            onIconClickListener.onClick(true, viewBinding.imageOne, viewBinding, isSorted, sortedBy);
        });

        viewBinding.imageTwo.setOnClickListener(view -> {
            onIconClickListener.onClick(false, viewBinding.imageTwo, viewBinding, isSorted, sortedBy);
        });

        viewBinding.imageButtonAddPhoto.setOnClickListener(view -> {
            // Add-photo and filter report isGrid as it reads at tap time, so a setGridFlag call
            // made after bind shows up here at once.
            onIconClickListener.onClick(isGrid, viewBinding.imageButtonAddPhoto, viewBinding, isSorted, sortedBy);
        });

        viewBinding.imageButtonFilter.setOnClickListener(view -> {
            onIconClickListener.onClick(isGrid, viewBinding.imageButtonFilter, viewBinding, isSorted, sortedBy);
        });
    }


    /**
     * The text argument is not used; the method only calls notifyChange on the stored binding, so
     * bind must have run first or _binding is null.
     */
    public void setText(String text) {
        //Notify the _binding that its contents have changed
        _binding.notifyChange();
    }

    /**
     * Changes only the field; the selected icon follows on the next bind, while the add-photo and
     * filter taps see the new value at once.
     */
    public void setGridFlag(boolean flagValue) {
        this.isGrid = flagValue;
    }

    public int getText() {
        return header;
    }

    @Override
    public int getLayout() {
        return R.layout.item_header_garden_archive_options;
    }

    /**
     * The first argument is the grid flag, followed by the clicked view, the
     * binding, isSorted and the sortedBy string.
     */
    public interface OnIconClickListener {
        void onClick(boolean isGrid, View view, ItemHeaderGardenArchiveOptionsBinding binding, Boolean isSorted, String sortedBy);
    }
}
