/*
 * Groupie divider row with an optional line and optional vertical margins. The constructors set
 * either custom top and bottom margins or the line's visibility, and bind applies them to the line
 * view. When the custom margins are not both non-zero, bind restores the margins declared in the
 * layout instead. It reads those margins once by inflating a spare copy of the layout and caches
 * them in a static field shared by every instance.
 */
package com.evrano.android.ui.gardenCommunity.recyclerItem;

import android.view.LayoutInflater;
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
     * Margins of a freshly inflated copy of the layout, shared by all instances and filled the
     * first time they are needed.
     */
    private static ViewGroup.MarginLayoutParams layoutMargins;

    public GenericDividerRowItem() {

    }

    public GenericDividerRowItem(float marginTop, float marginBottom) {
        // The cast truncates, so 12.7f becomes 12 pixels.
        this.marginTop = (int) marginTop;
        this.marginBottom = (int) marginBottom;
    }

    public GenericDividerRowItem(Boolean showLine) {
        this.showLine = showLine;
    }

    @Override
    public void bind(@NonNull ItemGenericDividerRowBinding viewBinding, int position) {
        if (showLine) {
            viewBinding.viewLine.setVisibility(View.VISIBLE);
        } else {
            viewBinding.viewLine.setVisibility(View.GONE);
        }
        // Both margins must be non-zero. For example, (16f, 0f) falls through to the restore
        // branch, so neither value is applied.
        if (marginTop != 0 && marginBottom != 0) {
            if (viewBinding.viewLine.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewBinding.viewLine.getLayoutParams();
                params.setMargins(0, marginTop, 0, marginBottom);
                viewBinding.viewLine.requestLayout();
            }

        } else if (viewBinding.viewLine.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewBinding.viewLine.getLayoutParams();
            ViewGroup.MarginLayoutParams original = layoutMargins(viewBinding);
            if (original != null) {
                params.setMargins(original.leftMargin, original.topMargin, original.rightMargin, original.bottomMargin);
                viewBinding.viewLine.requestLayout();
            }
        }
    }

    private static ViewGroup.MarginLayoutParams layoutMargins(ItemGenericDividerRowBinding viewBinding) {
        if (layoutMargins == null) {
            // Inflates a throwaway binding with no parent, so the line's params carry only the
            // values declared in the layout.
            ViewGroup.LayoutParams lp = ItemGenericDividerRowBinding.inflate(
                    LayoutInflater.from(viewBinding.getRoot().getContext())).viewLine.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                layoutMargins = (ViewGroup.MarginLayoutParams) lp;
            }
        }
        return layoutMargins;
    }

    @Override
    public int getLayout() {
        return R.layout.item_generic_divider_row;
    }

}
