/*
 * A Groupie item holding three string resource ids and an optional listener. bind resolves the ids
 * to texts and wires the button; getLayout names the layout.
 */
package com.evrano.android.ui.generic.recyclerItem;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.evrano.android.R;
import com.evrano.android.databinding.RecyclerItemCardNoResultBinding;
import com.xwray.groupie.databinding.BindableItem;

/**
 * "Nothing found" card: a message, one button and a hint below it. A tap on the button tells the
 * listener the button's text id.
 */
public class CardItemNoResult extends BindableItem<RecyclerItemCardNoResultBinding> {
    private final Context context;
    private final int messageId;
    private final int buttonTextId;
    private final int hintId;
    private final OnCardClickListener onCardClickListener;

    public CardItemNoResult(Context context, @StringRes int messageId, @StringRes int buttonTextId, @StringRes int hintId, OnCardClickListener onCardClickListener) {
        this.context = context;
        this.messageId = messageId;
        this.buttonTextId = buttonTextId;
        this.hintId = hintId;
        this.onCardClickListener = onCardClickListener;
    }

    /**
     * Receives the button's string resource id, so one listener can tell cards apart by their
     * button text.
     */
    public interface OnCardClickListener {
        void onClick(int id);
    }

    @Override
    public void bind(@NonNull RecyclerItemCardNoResultBinding binding, int position) {
        // Each id is resolved when the item binds, using the stored context's resources.
        binding.textRecyclerItemCardNoResultTitle.setText(context.getString(messageId));
        binding.buttonRecyclerItemCardNoResult.setText(context.getString(buttonTextId));
        binding.textRecyclerItemCardNoResultSuggestionHint.setText(context.getString(hintId));
        // The listener is set again on every bind, so a recycled view reports this item's button
        // id. With a null listener the tap does nothing.
        binding.buttonRecyclerItemCardNoResult.setOnClickListener(v -> {
            if (onCardClickListener != null) onCardClickListener.onClick(buttonTextId);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_item_card_no_result;
    }
}
