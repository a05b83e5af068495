/*
 * Grid cell for a plant tag card that reuses the parent card's binding and tag listener and only
 * changes how many grid spans it fills.
 */
package com.evrano.android.ui.plantSearch.recyclerItems;

import android.content.Context;

import com.evrano.android.data.plantSearchFilterData.PlantTags;

public class DetailSearchColumnItem extends DetailSearchCardItem {

    public DetailSearchColumnItem(Context context, PlantTags tag, boolean isSelected, CharSequence text, DetailSearchCardItem.OnPlantTagListener onPlantTagListener) {
        super(context, tag, isSelected, text, onPlantTagListener);
    }

    /**
     * Integer division drops any remainder, so 4 spans gives 2 each, while 3 spans gives 1 and
     * leaves one span empty.
     */
    public int getSpanSize(int totalSpanCount, int position) {
        // each item takes half of the row
        return totalSpanCount / 2;
    }
}
