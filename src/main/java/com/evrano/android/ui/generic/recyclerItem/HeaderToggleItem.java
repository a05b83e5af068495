/*
 * Shows a header row with a title and an optional clickable icon as a Groupie list item. The
 * constructors store the title, a subtitle resource, an icon and its click listener. bind writes
 * the title and shows the icon only when its drawable id is positive; the shorter constructor
 * passes 0 and null, so no icon appears.
 */
package com.evrano.android.ui.generic.recyclerItem;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemToggleableHeaderBinding;
import com.xwray.groupie.databinding.BindableItem;

/**
 * Simple header item.
 */

public class HeaderToggleItem extends BindableItem<ItemToggleableHeaderBinding> {
    String title;
    private int titleStringResId;
    private int iconResId;
    private View.OnClickListener onIconClickListener;

    private int subtitleResId;

    public HeaderToggleItem(String title, @StringRes int subtitleResId) {
        this(title, subtitleResId, 0, null);
    }

    public HeaderToggleItem(String title, @StringRes int subtitleResId, @DrawableRes int iconResId,
                      View.OnClickListener onIconClickListener) {
        this.title = title;
        this.subtitleResId = subtitleResId;
        this.iconResId = iconResId;
        this.onIconClickListener = onIconClickListener;
    }

    @Override
    public void bind(@NonNull ItemToggleableHeaderBinding binding, int position) {
        // A zero string resource id means the plain String title is shown; a nonzero id would take
        // precedence over it.
        if (titleStringResId == 0){
            binding.title.setText(title);
        }else {
            binding.title.setText(titleStringResId);
        }

        if (iconResId > 0) {
            binding.icon.setImageResource(iconResId);
            binding.icon.setOnClickListener(onIconClickListener);
        }
        // Visibility is set on every bind, so a recycled row with no icon hides it with GONE and
        // it takes no space.
        binding.icon.setVisibility(iconResId > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.item_toggleable_header;
    }
}
