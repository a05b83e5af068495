/*
 * A groupie header item that shows a title, adding the count when it is above zero, on a given
 * background colour. The ExpandableGroup hands itself to the item through setExpandableGroup. bind
 * reads that group to pick the expand or collapse icon and toggles it on tap.
 */
package com.evrano.android.ui.generic;

import android.content.Context;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemInnerHeaderBinding;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;
import com.xwray.groupie.databinding.BindableItem;

/** A header nested in another group, titled "Title (count)" when count > 0; a tap opens or closes its own group. */
public class ExpandableInnerHeaderItem extends BindableItem<ItemInnerHeaderBinding> implements ExpandableItem {
    private final Context context;
    private final int backgroundColor;
    private final String title;
    private final int count;
    /**
     * Set by the group that owns this header, and read by bind, so the item must be a group's
     * header before it is bound.
     */
    private ExpandableGroup expandableGroup;

    public ExpandableInnerHeaderItem(Context context, @ColorRes int backgroundColor, String title, int count) {
        this.context = context;
        this.backgroundColor = backgroundColor;
        this.title = title;
        this.count = count;
    }

    @Override
    public void bind(@NonNull ItemInnerHeaderBinding binding, int position) {
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        // For example, title "Roses" with count 3 shows "Roses (3)", and with count 0 just
        // "Roses".
        binding.title.setText(count > 0 ? title + " (" + count + ")" : title);
        binding.subtitle.setVisibility(View.GONE);
        // Set on every bind, so a recycled view shows the group's current state.
        binding.icon.setImageResource(expandableGroup.isExpanded() ? R.drawable.collapse : R.drawable.expand);
        binding.getRoot().setOnClickListener(v -> {
            // Toggles first, then redraws the icon from the new state.
            expandableGroup.onToggleExpanded();
            binding.icon.setImageResource(expandableGroup.isExpanded() ? R.drawable.collapse : R.drawable.expand);
        });
    }

    @Override
    public void setExpandableGroup(@NonNull ExpandableGroup onToggleListener) {
        expandableGroup = onToggleListener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_inner_header;
    }
}
