/*
 * A list row for the Groupie library that shows a title, a leading icon chosen by whether the
 * plant is in a pot, and an optional clickable icon at the end. The end icon is shown and wired to
 * its listener only when a positive drawable id is given.
 */
package com.evrano.android.ui.warning.recyclerItem;

import android.view.View;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemFrostWarningRowBinding;
import com.xwray.groupie.databinding.BindableItem;

public class RowToggleItem extends BindableItem<ItemFrostWarningRowBinding> {
    String title;
    boolean isInPot;
    private int titleStringResId;
    private int subtitleResId;
    private int iconResId;
    private View.OnClickListener onIconClickListener;

    public RowToggleItem(String title, int subtitleResId, boolean isInPot) {
        // An icon id of 0 and a null listener leave the end icon hidden.
        this(title, subtitleResId, 0, isInPot, null);
    }

    public RowToggleItem(String title, int subtitleResId, int iconResId, boolean isInPot, View.OnClickListener onIconClickListener) {
        this.title = title;
        this.subtitleResId = subtitleResId;
        this.iconResId = iconResId;
        this.isInPot = isInPot;
        this.onIconClickListener = onIconClickListener;
    }

    @Override
    public void bind(@NonNull final ItemFrostWarningRowBinding binding, int i) {
        // A nonzero string resource takes priority over the plain title string.
        if (titleStringResId == 0) {
            binding.title.setText(title);
        } else {
            binding.title.setText(titleStringResId);
        }
        // Both the image and the click listener depend on a positive id, and visibility uses the
        // same test, so an id of 0 gives GONE.
        if (iconResId > 0) {
            binding.toggleIcon.setImageResource(iconResId);
            binding.toggleIcon.setOnClickListener(onIconClickListener);
        }
        binding.toggleIcon.setVisibility(iconResId > 0 ? View.VISIBLE : View.GONE);
        // Potted plants get the potted-plant drawable and bed plants the bed-plant drawable.
        if (isInPot) {
            binding.imageViewItemIcon.setImageResource(R.drawable.warnungen_topfpflanzen);
        } else {
            binding.imageViewItemIcon.setImageResource(R.drawable.warnungen_beetpflanzen);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_frost_warning_row;
    }
}
