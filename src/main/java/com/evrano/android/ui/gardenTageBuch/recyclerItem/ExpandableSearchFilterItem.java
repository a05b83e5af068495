/*
 * The header row of an expandable search filter section in the archive. It reuses SearchFilterItem
 * for the base binding, then applies background and title colours from resource ids. Tapping the
 * icon or the whole row toggles the owning ExpandableGroup, redraws the icon for the new state and
 * calls the listener with titleStringResId, an empty string and false. The item must be wrapped in
 * an ExpandableGroup before it is bound, because every bind reads expandableGroup. Counts of zero
 * or less never reach the base class.
 */
package com.evrano.android.ui.gardenTageBuch.recyclerItem;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemGardenArchiveSearchFilterBinding;
import com.evrano.android.ui.generic.interfaces.OnExpandableInputHeaderListener;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;

public class ExpandableSearchFilterItem extends SearchFilterItem implements ExpandableItem {

    private int titleStringResId;
    private int backgroundColor;
    private int headerTextColor;
    private Context context;
    private String type;
    private OnExpandableInputHeaderListener onExpandableInputHeaderListener;
    private ExpandableGroup expandableGroup;

    public ExpandableSearchFilterItem(Context context, int headerTextColor, int backgroundColor, int titleStringResId,String type,OnExpandableInputHeaderListener onExpandableInputHeaderListener) {
        super(titleStringResId,type);
        this.titleStringResId = titleStringResId;
        this.backgroundColor = backgroundColor;
        this.headerTextColor = headerTextColor;
        this.context = context;
        this.type = type;
        this.onExpandableInputHeaderListener = onExpandableInputHeaderListener;
    }

    @Override
    public void bind(@NonNull ItemGardenArchiveSearchFilterBinding itemGardenArchiveSearchFilterBinding, int position) {
         super.bind(itemGardenArchiveSearchFilterBinding, position);
        // backgroundColor and headerTextColor are colour resource ids and are resolved here with
        // no theme.
        itemGardenArchiveSearchFilterBinding.relativeLayoutExpandableSearchFilter.setBackgroundColor(context.getResources().getColor(backgroundColor, null));
        itemGardenArchiveSearchFilterBinding.textViewTitleExpandable.setTextColor(context.getResources().getColor(headerTextColor, null));

        // On bind, the icon shows the group's current state.
        bindDropdownIcon(itemGardenArchiveSearchFilterBinding);
        // The group is toggled before the icon is redrawn, so bindDropdownIcon reads the new
        // state.
        itemGardenArchiveSearchFilterBinding.icon.setOnClickListener(v ->  {
            expandableGroup.onToggleExpanded();
            bindDropdownIcon(itemGardenArchiveSearchFilterBinding);
            onExpandableInputHeaderListener.onClick(titleStringResId,"",false);
        });
        // Tapping the row does the same as tapping the icon, so either target expands or collapses
        // the section.
        itemGardenArchiveSearchFilterBinding.relativeLayoutExpandableSearchFilter.setOnClickListener(v ->
         {
            expandableGroup.onToggleExpanded();
             bindDropdownIcon(itemGardenArchiveSearchFilterBinding);
             onExpandableInputHeaderListener.onClick(titleStringResId,"",false);
         });

        itemGardenArchiveSearchFilterBinding.icon.setVisibility(View.VISIBLE);

    }

    /**
     * Shows collapse while the group is expanded and expand while it is collapsed.
     */
    private void bindDropdownIcon(@NonNull ItemGardenArchiveSearchFilterBinding itemGardenArchiveSearchFilterBinding) {
        itemGardenArchiveSearchFilterBinding.icon.setVisibility(View.VISIBLE);
        itemGardenArchiveSearchFilterBinding.icon.setImageResource(expandableGroup.isExpanded()
                ? R.drawable.collapse : R.drawable.expand);

    }

    @Override
    public void setExpandableGroup(ExpandableGroup onToggleListener) {
        this.expandableGroup = onToggleListener;
    }

    @Override
    public void setCount(int count) {
        // Only positive counts are passed to SearchFilterItem. setCount(0) is dropped, so whatever
        // the base class last received stays shown.
        if (count > 0) {
            super.setCount(count);
        }
    }
}
