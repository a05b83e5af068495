/*
 * Renders a pair of card buttons as one Groupie list item, showing two string resources and
 * highlighting whichever one is selected. The constructor stores the string ids, the starting
 * selection, the context and the listener. bind resolves the colors and sets both labels. It
 * paints the selected card primary with white text and the other card white with riverbed text,
 * then installs click handlers. Those handlers repaint the pair, record the new selection in the
 * item and report the clicked button's string id and card view to the OnButtonClickListener.
 */
package com.evrano.android.ui.generic.recyclerItem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemGenericTwoButtonBinding;
import com.xwray.groupie.databinding.BindableItem;

public class GenericTwoButton extends BindableItem<ItemGenericTwoButtonBinding> {

    private int buttonOneStringId;
    private int buttonTwoStringId;

    /**
     * Which button is highlighted: 1 for the first, 2 for the second; any other value, such as 0,
     * makes bind skip coloring, so the cards keep whatever tint they already have.
     */
    private int buttonSelection;

    private Context context;

    private OnButtonClickListener onButtonClickListener;

    public GenericTwoButton(int buttonOneStringId, int buttonTwoStringId, int selection, Context context, OnButtonClickListener clickListener) {
        this.context = context;
        this.buttonOneStringId = buttonOneStringId;
        this.buttonTwoStringId = buttonTwoStringId;
        this.buttonSelection = selection;
        this.onButtonClickListener = clickListener;

        // Tags the item in Groupie's extras map with the key inset_type and the value inset, for
        // code that reads item extras.
        getExtras().put("inset_type", "inset");
    }

    @Override
    public void bind(@NonNull ItemGenericTwoButtonBinding binding, int position) {

        // Colors are resolved with a null theme on every bind and are captured by the click
        // lambdas below.
        int colorPrimary = context.getResources().getColor(R.color.colorPrimary,null);
        int colorWhite = context.getResources().getColor(R.color.white,null);
        int colorRiverbed = context.getResources().getColor(R.color.text_all_riverBed,null);

        binding.tvGenericTwoButtonOne.setText(context.getString(buttonOneStringId));
        binding.tvGenericTwoButtonTwo.setText(context.getString(buttonTwoStringId));

        if (buttonSelection == 1) {
            binding.cardViewGenericTwoButtonOne.setBackgroundTintList(ColorStateList.valueOf(colorPrimary));
            binding.tvGenericTwoButtonOne.setTextColor(colorWhite);
            binding.cardViewGenericTwoButtonTwo.setBackgroundTintList(ColorStateList.valueOf(colorWhite));
            binding.tvGenericTwoButtonTwo.setTextColor(colorRiverbed);
        }

        if (buttonSelection == 2) {
            binding.cardViewGenericTwoButtonTwo.setBackgroundTintList(ColorStateList.valueOf(colorPrimary));
            binding.tvGenericTwoButtonTwo.setTextColor(colorWhite);
            binding.cardViewGenericTwoButtonOne.setBackgroundTintList(ColorStateList.valueOf(colorWhite));
            binding.tvGenericTwoButtonOne.setTextColor(colorRiverbed);
        }

        // A click recolors the views and updates buttonSelection, so a rebind keeps the clicked
        // selection.
        binding.cardViewGenericTwoButtonOne.setOnClickListener(v -> {
            buttonSelection = 1;
            // The listener runs before this card is repainted, so during the callback the views
            // still show the old selection; button two's handler repaints first and calls the
            // listener last.
            onButtonClickListener.onClick(buttonOneStringId, binding.cardViewGenericTwoButtonOne);

            binding.cardViewGenericTwoButtonOne.setBackgroundTintList(ColorStateList.valueOf(colorPrimary));
            binding.tvGenericTwoButtonOne.setTextColor(colorWhite);
            binding.cardViewGenericTwoButtonTwo.setBackgroundTintList(ColorStateList.valueOf(colorWhite));
            binding.tvGenericTwoButtonTwo.setTextColor(colorRiverbed);
        });

        binding.cardViewGenericTwoButtonTwo.setOnClickListener(v -> {
            binding.cardViewGenericTwoButtonTwo.setBackgroundTintList(ColorStateList.valueOf(colorPrimary));
            binding.tvGenericTwoButtonTwo.setTextColor(colorWhite);
            binding.cardViewGenericTwoButtonOne.setBackgroundTintList(ColorStateList.valueOf(colorWhite));
            binding.tvGenericTwoButtonOne.setTextColor(colorRiverbed);
            buttonSelection = 2;
            // Callers tell the buttons apart by string id, so two equal ids give callbacks that
            // differ only in the view; the listener must not be null, since every click calls it.
            onButtonClickListener.onClick(buttonTwoStringId, binding.cardViewGenericTwoButtonTwo);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_generic_two_button;
    }

    /**
     * Receives the clicked button's string resource id and its card view.
     */
    public interface OnButtonClickListener {
        void onClick(int buttonStringId, View buttonView);
    }
}
