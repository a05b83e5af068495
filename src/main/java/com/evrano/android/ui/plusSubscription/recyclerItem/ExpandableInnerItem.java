/*
 * Shows one plain answer string in the FAQ answer layout, writing the text given at construction
 * into the answer view on each bind.
 */
package com.evrano.android.ui.plusSubscription.recyclerItem;

import android.content.Context;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemSubscriptionFaqExpandableAnswerBinding;
import com.xwray.groupie.databinding.BindableItem;

public class ExpandableInnerItem extends BindableItem<ItemSubscriptionFaqExpandableAnswerBinding> {

    private String answer;
    private Context context;

    public ExpandableInnerItem(Context context, String answer) {
        this.context = context;
        this.answer = answer;
    }

    @Override
    public void bind(ItemSubscriptionFaqExpandableAnswerBinding binding, int position) {
        // Set on every bind so a recycled view never keeps another item's answer.
        binding.textViewPlusSubscriptionFaqAnswer.setText(answer);
    }

    @Override
    public int getLayout() {
        return R.layout.item_subscription_faq_expandable_answer;
    }
}
