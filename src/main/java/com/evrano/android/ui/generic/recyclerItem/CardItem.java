/*
 * A Groupie item: the constructor stores a colour resource and a title, bind paints the card's
 * root and sets the title, and getLayout names the layout Groupie inflates for it.
 */
package com.evrano.android.ui.generic.recyclerItem;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evrano.android.R;
import com.evrano.android.databinding.RecyclerItemCardBinding;
import com.xwray.groupie.databinding.BindableItem;

/** A title on a coloured card, e.g. above the result list. */
public class CardItem extends BindableItem<RecyclerItemCardBinding> {
    private final Context context;
    private final int backgroundColor;
    private final String title;

    public CardItem(Context context, @ColorRes int backgroundColor, String title) {
        this.context = context;
        this.backgroundColor = backgroundColor;
        this.title = title;
    }

    @Override
    public void bind(@NonNull RecyclerItemCardBinding binding, int position) {
        // backgroundColor is a colour resource id, resolved through the stored context on each
        // bind rather than used as an ARGB value.
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        binding.textViewRecyclerItemCardTitle.setText(title);
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_item_card;
    }
}
