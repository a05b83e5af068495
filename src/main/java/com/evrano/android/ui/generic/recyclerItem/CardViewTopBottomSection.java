/*
 * A Groupie item with one flag: bind gives the root a white background and rounds either its two
 * top corners or its two bottom corners.
 */
package com.evrano.android.ui.generic.recyclerItem;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.databinding.RecyclerItemCardViewSectionBinding;
import com.xwray.groupie.databinding.BindableItem;

/** The rounded top (isTop) or bottom edge of a card whose rows lie between the two. */
public class CardViewTopBottomSection extends BindableItem<RecyclerItemCardViewSectionBinding> {
    /**
     * setCornerRadii takes pixels, so this is 32 px whatever the screen density.
     */
    private static final float RADIUS = 32f;
    private final boolean isTop;

    public CardViewTopBottomSection(boolean isTop) {
        this.isTop = isTop;
    }

    @Override
    public void bind(@NonNull RecyclerItemCardViewSectionBinding binding, int position) {
        // A new drawable is made on each bind, so each view owns its own background.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // The radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left. A top
        // section rounds the first two corners and a bottom section the last two.
        background.setCornerRadii(isTop
                ? new float[]{RADIUS, RADIUS, RADIUS, RADIUS, 0, 0, 0, 0}
                : new float[]{0, 0, 0, 0, RADIUS, RADIUS, RADIUS, RADIUS});
        binding.getRoot().setBackground(background);
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_item_card_view_section;
    }
}
