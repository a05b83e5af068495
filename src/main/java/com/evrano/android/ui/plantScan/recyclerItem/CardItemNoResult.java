/*
 * Groupie row for a plant scan that found nothing. bind fills the layout's title, hint and button
 * text from optional string resource ids, and sends button clicks to the OnCardClickListener given
 * at construction.
 */
package com.evrano.android.ui.plantScan.recyclerItem;

import android.content.Context;

import com.evrano.android.R;
import com.evrano.android.databinding.RecyclerItemPlantScanNoResultBinding;
import com.xwray.groupie.databinding.BindableItem;

public class CardItemNoResult extends BindableItem<RecyclerItemPlantScanNoResultBinding> {

    private Context context;
    private OnCardClickListener onCardClickListener;
    /**
     * These resource ids stay 0 when the two-argument constructor is used, and bind reads 0 as
     * keeping the layout's own text.
     */
    int textId;
    int buttonTextId;
    int titleId;


    public CardItemNoResult(Context context, OnCardClickListener onCardClickListener) {
        this.context = context;
        this.onCardClickListener = onCardClickListener;
    }

    public CardItemNoResult(Context context, int titleId, int textId, int buttonTextId, OnCardClickListener onCardClickListener) {
        this.context = context;
        this.titleId = titleId;
        this.textId = textId;
        this.buttonTextId = buttonTextId;
        this.onCardClickListener = onCardClickListener;
    }

    public interface OnCardClickListener {
        void onClick();
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_item_plant_scan_no_result;
    }

    @Override
    public void bind(RecyclerItemPlantScanNoResultBinding viewbinding, int position) {

        // a resource id of 0 keeps the text from the layout
        if(titleId != 0)
            viewbinding.textRecyclerItemCardNoResultTitle.setText(titleId);

        if(textId != 0)
            viewbinding.textRecyclerItemCardNoResultSuggestionHint.setText(textId);

        if(buttonTextId != 0)
            viewbinding.buttonRecyclerItemCardNoResult.setText(buttonTextId);

        // A new click listener is set on every bind, so a recycled view calls this item's
        // listener. A null listener throws NullPointerException only when the button is tapped,
        // not at construction.
        viewbinding.buttonRecyclerItemCardNoResult.setOnClickListener(v -> onCardClickListener.onClick());
    }
}
