/*
 * Shows one name entry in an expandable search filter with its image count and a checkbox, and
 * reports each check toggle to an OnFilterItemClickListener together with the filter type and the
 * name.
 */
package com.evrano.android.ui.gardenTageBuch.recyclerItem;

import android.content.Context;
import android.view.View;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemGardenArchiveExpandableSearchFilterBinding;
import com.xwray.groupie.databinding.BindableItem;

public class SearchFilterInnerItem extends BindableItem<ItemGardenArchiveExpandableSearchFilterBinding> {

    private Context context;
    private String type;
    private String itemName;
    private int imageCount;
    /**
     * Holds the checkbox state across binds; each tap flips it.
     */
    private boolean isChecked;
    private OnFilterItemClickListener onFilterItemClickListener;

    public SearchFilterInnerItem(Context context, String type, String itemName, int imageCount,
                                 boolean isChecked, OnFilterItemClickListener onFilterItemClickListener) {
        this.context = context;
        this.type = type;
        this.itemName = itemName;
        this.imageCount = imageCount;
        this.isChecked = isChecked;
        this.onFilterItemClickListener = onFilterItemClickListener;
    }

    @Override
    public void bind(ItemGardenArchiveExpandableSearchFilterBinding viewBinding, int position) {
        viewBinding.textViewGardenArchiveSearchFilterItem.setText(itemName);
        viewBinding.textViewGardenArchiveSearchFilterItemCount.setText(String.valueOf(imageCount));
        viewBinding.checkBoxGardenArchiveSearchFilterItem.setChecked(isChecked);

        // A click listener is used rather than a checked-change listener, so the setChecked call
        // during bind does not trigger it and only user taps are reported.
        viewBinding.checkBoxGardenArchiveSearchFilterItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isChecked = !isChecked;
                // rating is passed as null because this item filters by name.
                onFilterItemClickListener.onClick(type, itemName, null, isChecked);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_garden_archive_expandable_search_filter;
    }

    /**
     * rating is null for name filters and the star count for rating filters. itemName is
     * null for rating filters.
     */
    public interface OnFilterItemClickListener {
        void onClick(String type, String itemName, Integer rating, boolean isChecked);
    }
}
