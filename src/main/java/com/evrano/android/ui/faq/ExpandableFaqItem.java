/*
 * Renders a Groupie expandable header row that reuses the search-filter item's binding and title,
 * recolors it, and opens or closes its ExpandableGroup when the row or its icon is tapped. Groupie
 * hands the group in through setExpandableGroup. Both bind and the icon refresh read the group's
 * expanded state, so the group must be set before the row is bound. Each toggle also passes the
 * title resource id to the header listener.
 */
package com.evrano.android.ui.faq;

import android.content.Context;
import android.view.View;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemPlantSearchExpandableFilterBinding;
import com.evrano.android.ui.generic.interfaces.OnExpandableHeaderListener;
import com.evrano.android.ui.plantSearch.recyclerItems.SearchFilterItem;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;

public class ExpandableFaqItem extends SearchFilterItem implements ExpandableItem {

    /**
     * Set through setExpandableGroup and read on every bind and every tap.
     */
    private ExpandableGroup expandableGroup;
    private Context context;
    private String type;
    private int titleStringResId;
    private OnExpandableHeaderListener onExpandableHeaderListener;
    /**
     * Both colors are color resource ids, not color values; bind resolves them through the
     * context's resources with no theme.
     */
    private int backgroundColor;
    private int headerTextColor;


    public ExpandableFaqItem(Context context, int headerTextColor, int backgroundColor, int titleStringResId, OnExpandableHeaderListener onExpandableHeaderListener) {
        super(context, titleStringResId);
        this.titleStringResId = titleStringResId;
        this.backgroundColor = backgroundColor;
        this.headerTextColor = headerTextColor;
        this.context = context;
        this.onExpandableHeaderListener = onExpandableHeaderListener;

    }

    @Override
    public void bind(ItemPlantSearchExpandableFilterBinding viewBinding, int position) {
        super.bind(viewBinding, position);

        viewBinding.relativeLayoutExpandableSearchFilter.setBackgroundColor(context.getResources().getColor(backgroundColor, null));
        viewBinding.textViewTitleExpandable.setTextColor(context.getResources().getColor(headerTextColor, null));



        // Draws the icon for the state the group already has before any tap.
        bindDropdownIcon(viewBinding);
        // The icon and the whole row do the same three steps: toggle, redraw the icon from the new
        // state, then notify the listener, so the listener runs after the state has changed.
        viewBinding.icon.setOnClickListener(v -> {
            expandableGroup.onToggleExpanded();
            bindDropdownIcon(viewBinding);
            onExpandableHeaderListener.onClick(titleStringResId);
        });
        viewBinding.relativeLayoutExpandableSearchFilter.setOnClickListener(v -> {
            expandableGroup.onToggleExpanded();
            bindDropdownIcon(viewBinding);
            onExpandableHeaderListener.onClick(titleStringResId);
        });


       viewBinding.icon.setVisibility(View.VISIBLE);
    }

    private void bindDropdownIcon(ItemPlantSearchExpandableFilterBinding viewBinding) {
        viewBinding.icon.setVisibility(View.VISIBLE);
        // The collapse drawable shows while the group is open and the expand drawable while it is
        // closed.
        viewBinding.icon.setImageResource(expandableGroup.isExpanded()
                ? R.drawable.collapse
                : R.drawable.expand);
    }

    @Override
    public void setExpandableGroup(ExpandableGroup onToggleListener) {

        expandableGroup = onToggleListener;

    }
    @Override
    public void setCount(int count) {
        // A negative count is dropped, so the superclass keeps the count it already had.
        if (count >= 0)
            super.setCount(count);
    }
}
