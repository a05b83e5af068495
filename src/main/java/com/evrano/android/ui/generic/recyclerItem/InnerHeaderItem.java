/*
 * Shows an inner header row with a title, an optional subtitle and an optional clickable icon as a
 * Groupie list item. The title comes either from a String or from a string resource, depending on
 * which constructor was used. The shorter constructors delegate with 0 for a missing subtitle or
 * icon and null for the listener. bind fills each view and hides the subtitle and the icon with
 * GONE when their resource id is not positive.
 */
package com.evrano.android.ui.generic.recyclerItem;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemInnerHeaderBinding;
import com.xwray.groupie.databinding.BindableItem;

/**
 * Simple header item.
 */

public class InnerHeaderItem extends BindableItem<ItemInnerHeaderBinding> {
    String title;
    private int titleStringResId;
    private int iconResId;
    private View.OnClickListener onIconClickListener;

    private int subtitleResId;

    public InnerHeaderItem(@StringRes int titleStringResId) {
        this(titleStringResId, 0);
    }

    public InnerHeaderItem(@StringRes int titleStringResId, @StringRes int subtitleResId) {
        this(titleStringResId, subtitleResId, 0, null);
    }

    public InnerHeaderItem(String title, @StringRes int subtitleResId) {
        this(title, subtitleResId, 0, null);
    }

    /**
     * Leaves titleStringResId at 0, which makes bind show this String title.
     */
    public InnerHeaderItem(String title, @StringRes int subtitleResId, @DrawableRes int iconResId,
                           View.OnClickListener onIconClickListener) {
        this.title = title;
        this.subtitleResId = subtitleResId;
        this.iconResId = iconResId;
        this.onIconClickListener = onIconClickListener;
    }

    /**
     * A nonzero titleStringResId here makes bind ignore the String title, which stays null.
     */
    public InnerHeaderItem(@StringRes int titleStringResId, @StringRes int subtitleResId, @DrawableRes int iconResId,
                      View.OnClickListener onIconClickListener) {
        this.titleStringResId = titleStringResId;
        this.subtitleResId = subtitleResId;
        this.iconResId = iconResId;
        this.onIconClickListener = onIconClickListener;
    }

    @Override
    public void bind(@NonNull ItemInnerHeaderBinding binding, int position) {
        if (titleStringResId == 0){
            binding.title.setText(title);
        }else {
            binding.title.setText(titleStringResId);
        }

        if (subtitleResId > 0){
            binding.subtitle.setText(subtitleResId);

        }
        // Visibility is applied on every bind, so a recycled row hides the subtitle when this item
        // has none; for example, subtitleResId 0 gives GONE.
        binding.subtitle.setVisibility(subtitleResId > 0 ? View.VISIBLE : View.GONE);

        if (iconResId > 0) {
            binding.icon.setImageResource(iconResId);
            binding.icon.setOnClickListener(onIconClickListener);
        }
        binding.icon.setVisibility(iconResId > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.item_inner_header;
    }
}
