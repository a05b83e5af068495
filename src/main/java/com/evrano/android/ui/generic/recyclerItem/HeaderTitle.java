/*
 * A Groupie item: bind sets the title text and shows the check icon only when the flag is set;
 * getLayout names its layout.
 */
package com.evrano.android.ui.generic.recyclerItem;

import android.view.View;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemHeaderTitleBinding;
import com.xwray.groupie.databinding.BindableItem;

/** A section's title line, with a check mark after it when showCheckedIcon is set. */
public class HeaderTitle extends BindableItem<ItemHeaderTitleBinding> {
    private final String title;
    private final boolean showCheckedIcon;

    public HeaderTitle(String title, boolean showCheckedIcon) {
        this.title = title;
        this.showCheckedIcon = showCheckedIcon;
    }

    @Override
    public void bind(@NonNull ItemHeaderTitleBinding binding, int position) {
        binding.text.setText(title);
        // GONE rather than INVISIBLE, so a hidden icon takes no space after the title.
        binding.imageViewCheckedIcon.setVisibility(showCheckedIcon ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.item_header_title;
    }
}
