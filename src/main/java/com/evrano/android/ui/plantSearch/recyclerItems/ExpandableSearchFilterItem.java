/*
 * Header row for a collapsible plant-search filter section, built on Groupie's ExpandableGroup.
 * Binding colors the header from resource ids and picks the expand or collapse icon from the
 * group's current state. A tap on the icon or anywhere on the row toggles the group, redraws the
 * icon and reports the section's title resource id to the listener. bind uses the group set
 * through setExpandableGroup, so that call must come first.
 */
package com.evrano.android.ui.plantSearch.recyclerItems;

import android.content.Context;
import android.view.View;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemPlantSearchExpandableFilterBinding;
import com.evrano.android.ui.generic.interfaces.OnExpandableHeaderListener;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;

public class ExpandableSearchFilterItem extends SearchFilterItem implements ExpandableItem {
    private ExpandableGroup expandableGroup;
    private int headerTextColor;
    private int backgroundColor;
    private Context context;
    private String type;
    private int titleStringResId;
    private OnExpandableHeaderListener onExpandableHeaderListener;

    /**
     * textColor and backgroundColor are color resource ids, not color values; they are resolved
     * through Resources.getColor on each bind.
     */
    public ExpandableSearchFilterItem(Context context, int textColor, int backgroundColor, int titleStringResId, OnExpandableHeaderListener onExpandableHeaderListener) {
        super(context, titleStringResId);
        this.titleStringResId = titleStringResId;
        this.backgroundColor = backgroundColor;
        headerTextColor = textColor;
        this.context = context;
        this.onExpandableHeaderListener = onExpandableHeaderListener;
    }

    @Override
    public void bind(ItemPlantSearchExpandableFilterBinding viewBinding, int position) {
        super.bind(viewBinding, position);

        viewBinding.relativeLayoutExpandableSearchFilter.setBackgroundColor(
                context.getResources().getColor(backgroundColor,null));
        viewBinding.textViewTitleExpandable.setTextColor(context.getResources().getColor(headerTextColor,null));

        bindDropdownIcon(viewBinding);

        // Toggling happens before the icon is redrawn, so the icon shows the state after the tap.
        viewBinding.icon.setOnClickListener(view -> {
            expandableGroup.onToggleExpanded();
            bindDropdownIcon(viewBinding);
            onExpandableHeaderListener.onClick(titleStringResId);
        });
        viewBinding.relativeLayoutExpandableSearchFilter.setOnClickListener(view -> {
            expandableGroup.onToggleExpanded();
            bindDropdownIcon(viewBinding);
            onExpandableHeaderListener.onClick(titleStringResId);
        });
        viewBinding.icon.setVisibility(View.VISIBLE);
    }

    private void bindDropdownIcon(ItemPlantSearchExpandableFilterBinding viewBinding) {
        viewBinding.icon.setVisibility(View.VISIBLE);
        // Chosen fresh from isExpanded on every call, so a rebound view after scrolling still
        // shows the right icon.
        viewBinding.icon.setImageResource(expandableGroup.isExpanded()
                ? R.drawable.collapse
                : R.drawable.expand);
    }

    @Override
    public void setExpandableGroup(ExpandableGroup onToggleListener) {
        expandableGroup = onToggleListener;
    }

    public void setCount(int count){
        //don't show count in case count is negative
        if (count >= 0){
            super.setCount(count);
        }
    }
}
