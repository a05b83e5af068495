/*
 * Extends the filter row with a colored selectable title and a checkbox whose changes go to an
 * expandable-header listener. It reuses the parent's bind for layout and title and then adds the
 * color and the listener. The parent shows the selectable layout only for type "selectable".
 */
package com.evrano.android.ui.gardenTageBuch.recyclerItem;

import android.content.Context;
import android.widget.CompoundButton;

import com.evrano.android.databinding.ItemGardenArchiveSearchFilterBinding;
import com.evrano.android.ui.generic.interfaces.OnExpandableInputHeaderListener;

public class SelectableSearchFilterItem extends SearchFilterItem {

    /**
     * These duplicate values also passed to the parent, because the parent's fields are private.
     */
    private int titleStringResId;
    private Context context;

    private String type;

    private int headerTextColor;

    private OnExpandableInputHeaderListener onExpandableInputHeaderListener;

    public SelectableSearchFilterItem(Context context, int headerTextColor, int titleStringResId, String type, OnExpandableInputHeaderListener onExpandableInputHeaderListener) {
        super(titleStringResId, type);
        this.titleStringResId = titleStringResId;
        this.headerTextColor = headerTextColor;
        this.context = context;
        this.type = type;
        this.onExpandableInputHeaderListener = onExpandableInputHeaderListener;
    }

    @Override
    public void bind(ItemGardenArchiveSearchFilterBinding viewBinding, int position) {
        // The parent's bind runs first to set layout visibility and the title text before the
        // color is applied.
        super.bind(viewBinding, position);

        // headerTextColor is a color resource id, resolved here without a theme.
        viewBinding.textViewTitleSelectable.setTextColor(context.getResources().getColor(headerTextColor, null));

        viewBinding.checkBoxSelectableSearchFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Every check change, in either direction, reports the title resource id and type
                // with false. The new checked state is not passed on.
                onExpandableInputHeaderListener.onClick(titleStringResId, type, false);
            }
        });

    }
}
