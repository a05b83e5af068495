/*
 * Question header of an expandable FAQ entry that drives a Groupie ExpandableGroup. It reuses the
 * parent row's title binding, then forces a white background, gunmetal title text and a visible
 * plus/minus icon. Tapping either the icon or the whole row toggles the group, redraws the icon
 * from the new state and reports the tap to the listener. The group must be supplied through
 * setExpandableGroup before bind runs, because bind and its click handlers read it without a null
 * check.
 */
package com.evrano.android.ui.plusSubscription.recyclerItem;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemPlusSubscriptionFaqBinding;
import com.evrano.android.ui.generic.interfaces.OnExpandableInputHeaderListener;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;

public class FaqQuestionItem extends ExpandableRowItem implements ExpandableItem {

    private Context context;
    /**
     * Kept as a separate copy because the parent's field is private, and the click callbacks need
     * the id.
     */
    private int titleStringResId;
    private OnExpandableInputHeaderListener onExpandableInputHeaderListener;
    private ExpandableGroup expandableGroup;

    public FaqQuestionItem(Context context, @StringRes int titleStringResId, OnExpandableInputHeaderListener onExpandableInputHeaderListener) {
        super(titleStringResId);
        this.titleStringResId = titleStringResId;
        this.context = context;
        this.onExpandableInputHeaderListener = onExpandableInputHeaderListener;
    }

    @Override
    public void bind(@NonNull ItemPlusSubscriptionFaqBinding binding, int position) {
        // The parent was built without an icon, so this hides the icon; the line at the end of
        // bind makes it visible again.
        super.bind(binding, position);
        binding.relativeLayoutPlusSubscriptionFaqExpandableView
                .setBackgroundColor(context.getResources().getColor(R.color.white, null));
        binding.tvPlusSubscriptionFaqQuestion
                .setTextColor(context.getResources().getColor(R.color.text_all_gunmetal, null));

        bindDropdownIcon(binding);
        binding.ivPlusSubscriptionFaqIcon.setOnClickListener(view -> {
            // Toggle first, then redraw: the icon reads isExpanded afterwards, so collapsed to
            // expanded switches plus to minus.
            expandableGroup.onToggleExpanded();
            bindDropdownIcon(binding);
            // Reports the question's title id with an empty string and false.
            onExpandableInputHeaderListener.onClick(titleStringResId, "", false);
        });

        binding.relativeLayoutPlusSubscriptionFaqExpandableView.setOnClickListener(view -> {
            expandableGroup.onToggleExpanded();
            bindDropdownIcon(binding);
            onExpandableInputHeaderListener.onClick(titleStringResId, "", false);
        });

        binding.ivPlusSubscriptionFaqIcon.setVisibility(View.VISIBLE);
    }

    private void bindDropdownIcon(@NonNull ItemPlusSubscriptionFaqBinding binding) {
        binding.ivPlusSubscriptionFaqIcon.setVisibility(View.VISIBLE);
        // Shows minus when expanded and plus when collapsed.
        binding.ivPlusSubscriptionFaqIcon.setImageResource(expandableGroup.isExpanded() ?
                        R.drawable.all_icon_minus_dark : R.drawable.all_icon_plus_dark);
    }

    @Override
    public void setExpandableGroup(@NonNull ExpandableGroup onToggleListener) {
        this.expandableGroup = onToggleListener;
    }

}
