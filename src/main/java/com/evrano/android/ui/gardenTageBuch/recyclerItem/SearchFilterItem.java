/*
 * Renders one filter row in the garden archive search list, switching one shared layout between an
 * expandable header and a selectable row according to the type string. The title comes from a
 * string resource, with an optional count suffix that is set later through setCount, which asks
 * the list to rebind the row.
 */
package com.evrano.android.ui.gardenTageBuch.recyclerItem;

import android.view.View;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemGardenArchiveSearchFilterBinding;
import com.xwray.groupie.databinding.BindableItem;

public class SearchFilterItem extends BindableItem<ItemGardenArchiveSearchFilterBinding> {

    private int titleStringResId;
    private String type;
    private int iconResId;
    private View.OnClickListener onIconClickListener;

    String title;

    /**
     * Empty until setCount is called, and bind appends it only when it is non-empty, so a fresh
     * item shows the bare title.
     */
    String count = "";

    public SearchFilterItem(int titleStringResId, int iconResId, String type, View.OnClickListener onIconClickListener) {
        this.titleStringResId = titleStringResId;
        this.iconResId = iconResId;
        this.type = type;
        this.onIconClickListener = onIconClickListener;
    }

    public SearchFilterItem(int titleStringResId, String type) {
        this(titleStringResId, 0, type, null);
    }

    @Override
    public void bind(ItemGardenArchiveSearchFilterBinding viewBinding, int position) {

        String titleText = viewBinding.getRoot().getContext().getString(titleStringResId);
        // With setCount(3) and a title resource reading Roses, the text becomes "Roses (3)".
        if(!count.isEmpty()) titleText += " " + count;

        // Type values other than "expandable" and "selectable" match neither branch, so both
        // layouts keep whatever visibility the recycled view already had.
        if(type.equals("expandable")) {
            viewBinding.relativeLayoutExpandableSearchFilter.setVisibility(View.VISIBLE);
            viewBinding.relativeLayoutSelectableSearchFilter.setVisibility(View.GONE);

            viewBinding.textViewTitleExpandable.setText(titleText);
            // A resource id of 0, which the two-argument constructor passes, hides the icon and
            // attaches no click listener.
            if(iconResId > 0) {
                viewBinding.icon.setImageResource(iconResId);
                viewBinding.icon.setOnClickListener(onIconClickListener);
            }
            viewBinding.icon.setVisibility(iconResId > 0 ? View.VISIBLE : View.GONE);
        }

        if(type.equals("selectable")) {
            viewBinding.relativeLayoutExpandableSearchFilter.setVisibility(View.GONE);
            viewBinding.relativeLayoutSelectableSearchFilter.setVisibility(View.VISIBLE);

            viewBinding.textViewTitleSelectable.setText(titleText);
        }

    }

    public void setCount(int count) {
        this.count = "(" + count + ")";
        // notifyChanged makes the adapter call bind again, so the new count reaches the title
        // text.
        notifyChanged();
    }

    @Override
    public int getLayout() {
        return R.layout.item_garden_archive_search_filter;
    }
}
