/*
 * Generic FAQ-row item that binds a question title from a string resource and an optional
 * clickable icon. A zero icon id means no icon, and the row then hides its image view.
 */
package com.evrano.android.ui.plusSubscription.recyclerItem;

import android.view.View;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemPlusSubscriptionFaqBinding;
import com.xwray.groupie.databinding.BindableItem;

public class ExpandableRowItem extends BindableItem<ItemPlusSubscriptionFaqBinding> {

    String title;
    private int iconResId;
    private int titleStringResId;
    private View.OnClickListener onIconClickListener;

    /**
     * Title-only row: iconResId stays 0, so bind hides the icon.
     */
    public ExpandableRowItem(int titleStringResId) {
        this.titleStringResId = titleStringResId;
    }

    public ExpandableRowItem(int titleStringResId, int iconResId, View.OnClickListener onIconClickListener) {
        this.titleStringResId = titleStringResId;
        this.iconResId = iconResId;
        this.onIconClickListener = onIconClickListener;
    }

    @Override
    public void bind(ItemPlusSubscriptionFaqBinding binding, int position) {
        binding.tvPlusSubscriptionFaqQuestion.setText(titleStringResId);
        // Only a positive id counts as an icon, because Android resource ids are non-zero and 0 is
        // used here as 'none'.
        if (iconResId>0) {
            binding.ivPlusSubscriptionFaqIcon.setImageResource(iconResId);
            binding.ivPlusSubscriptionFaqIcon.setOnClickListener(onIconClickListener);
        }
        // Visibility is set on every bind so a recycled view that showed an icon is hidden again
        // when this row has none.
        binding.ivPlusSubscriptionFaqIcon.setVisibility(iconResId>0?View.VISIBLE:View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.item_plus_subscription_faq;
    }
}
