/*
 * One-row sub-title with a caller-chosen background colour and string; the caller's click listener
 * is attached to the whole row, or none if it passes null.
 */
package com.evrano.android.ui.plantSearch.recyclerItems;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.databinding.RecyclerPlantSearchTitleCardBinding;
import com.xwray.groupie.databinding.BindableItem;

/** A sub-title inside a filter group of the plant search; with a click listener the row is tappable. */
public class TitleItemCard extends BindableItem<RecyclerPlantSearchTitleCardBinding> {
    private final Context context;
    /**
     * A colour resource id, resolved in bind.
     */
    private final int backgroundColor;
    /**
     * A string resource id, so setText(int) looks up the text itself.
     */
    private final int title;
    private final View.OnClickListener onClickListener;

    public TitleItemCard(Context context, int backgroundColor, int title, View.OnClickListener onClickListener) {
        this.context = context;
        this.backgroundColor = backgroundColor;
        this.title = title;
        this.onClickListener = onClickListener;
    }

    @Override
    public void bind(@NonNull RecyclerPlantSearchTitleCardBinding viewBinding, int position) {
        viewBinding.getRoot().setBackgroundColor(context.getResources().getColor(backgroundColor, null));
        viewBinding.textViewPlantSearchTitleCard.setText(title);
        // Set on every bind, so a recycled row takes this item's listener in place of an earlier
        // one.
        viewBinding.getRoot().setOnClickListener(onClickListener);
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_plant_search_title_card;
    }
}
