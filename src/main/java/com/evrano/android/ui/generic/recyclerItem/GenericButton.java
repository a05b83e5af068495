/*
 * A Groupie item created through its Builder, which keeps each button's style, text and size
 * resource ids in one list and its listener in a second list at the same index. bind clears the
 * row and creates one Button per entry in the order they were added. All buttons get equal widths.
 */
package com.evrano.android.ui.generic.recyclerItem;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemGenericFragmentButtonBinding;
import com.xwray.groupie.databinding.BindableItem;

import java.util.ArrayList;
import java.util.List;

/** A row of buttons side by side; a tap tells the button's listener its text id and view. */
public class GenericButton extends BindableItem<ItemGenericFragmentButtonBinding> {
    private final Context context;
    /**
     * Each entry is {style, text, textSize} as resource ids; entry i belongs to listeners.get(i).
     */
    private final List<int[]> buttons;
    private final List<HeaderButtonClickListener> listeners;

    /**
     * The builder's lists are taken as they are, so buttons added to the builder after build()
     * also appear in this item.
     */
    private GenericButton(Builder builder) {
        context = builder.context;
        buttons = builder.buttons;
        listeners = builder.listeners;
    }

    public interface HeaderButtonClickListener {
        void onClick(int buttonTextRes, View view);
    }

    @Override
    public void bind(@NonNull ItemGenericFragmentButtonBinding binding, int position) {
        LinearLayout row = (LinearLayout) binding.getRoot();
        // Buttons from an earlier bind of a recycled row are removed first; otherwise they would
        // pile up.
        row.removeAllViews();
        for (int i = 0; i < buttons.size(); i++) {
            int[] button = buttons.get(i);
            HeaderButtonClickListener listener = listeners.get(i);
            // With defStyleAttr 0, the fourth argument button[0] becomes the button's default
            // style resource.
            Button view = new Button(context, null, 0, button[0]);
            view.setText(button[1]);
            // getDimension already returns pixels, so the size is set in PX units to avoid scaling
            // it a second time.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(button[2]));
            // The tap reports the text resource id, not the shown string. The listener must not be
            // null.
            view.setOnClickListener(v -> listener.onClick(button[1], v));
            // Width 0 with weight 1 gives every button an equal share of the row, e.g. a third
            // each for three buttons.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            // Raw pixels, 8 on each side, not scaled by density.
            params.setMargins(8, 0, 8, 0);
            row.addView(view, params);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_generic_fragment_button;
    }

    public static class Builder {
        private final Context context;
        private final List<int[]> buttons = new ArrayList<>();
        private final List<HeaderButtonClickListener> listeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        /** style is a button style (R.style.Button*Style), applied as the button's default style. */
        public Builder addNewButton(@StyleRes int style, @StringRes int text, @DimenRes int textSize, HeaderButtonClickListener listener) {
            // The order of calls fixes the left-to-right order of the buttons.
            buttons.add(new int[]{style, text, textSize});
            listeners.add(listener);
            return this;
        }

        public GenericButton build() {
            return new GenericButton(this);
        }
    }
}
