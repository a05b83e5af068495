/*
 * A Groupie databinding row that shows or hides a divider line and can override its top and bottom
 * margins. The constructors set three fields, and bind applies them each time the row is bound, so
 * a reused view must have an earlier override undone.
 */
package com.evrano.android.ui.generic.recyclerItem;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemGenericDividerRowBinding;
import com.xwray.groupie.databinding.BindableItem;

public class GenericDividerRowItem extends BindableItem<ItemGenericDividerRowBinding> {

    private int marginTop = 0;
    private int marginBottom = 0;
    private boolean showLine = true;

    /**
     * Casting truncates toward zero, so 7.9 becomes 7 and 0.5 becomes 0, which then disables the
     * override.
     */
    public GenericDividerRowItem(float marginTop, float marginBottom, boolean showLine) {
        this.marginTop = (int) marginTop;
        this.marginBottom = (int) marginBottom;
        this.showLine = showLine;
    }


    public GenericDividerRowItem() {
    }

    public GenericDividerRowItem(Boolean showLine) {
        this.showLine = showLine;
    }

    @Override
    public void bind(@NonNull ItemGenericDividerRowBinding binding, int position) {
        if (showLine)
            binding.viewLine.setVisibility(View.VISIBLE);
        else
            binding.viewLine.setVisibility(View.GONE);


        // Margins change only when both are non-zero. If either is zero, the layout's own margins
        // are used.
        if (binding.viewLine.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) binding.viewLine.getLayoutParams();
            // The first bind saves the layout's left, top, right and bottom margins in the tag, so
            // later binds of a reused view can restore them.
            if (binding.viewLine.getTag() == null)
                binding.viewLine.setTag(new int[]{p.leftMargin, p.topMargin, p.rightMargin, p.bottomMargin});
            if (marginTop != 0 && marginBottom != 0) {
                p.setMargins(0, marginTop, 0, marginBottom);
            } else if (binding.viewLine.getTag() instanceof int[]) {
                int[] m = (int[]) binding.viewLine.getTag();
                p.setMargins(m[0], m[1], m[2], m[3]);
            }
            // Editing the params object alone does not re-measure, so a new layout pass is
            // requested.
            binding.viewLine.requestLayout();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_generic_divider_row;
    }
}
