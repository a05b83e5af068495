/*
 * Renders a two-button toggle header for a Groupie list, with an optional add button, and forwards
 * each tap to an OnHeaderButtonClickListener. The constructor takes the two button labels, the
 * button that starts selected (1 or 2) and whether the add button stays visible. bind paints the
 * selected button with the primary color and white text, and the other with a white tint and dark
 * text. Each tap repaints the pair itself and records the new choice in buttonSelection, so a
 * later rebind of the same item keeps it.
 */
package com.evrano.android.ui.gardenTageBuch.recyclerItem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemHeaderAlbumBinding;
import com.xwray.groupie.databinding.BindableItem;

public class HeaderItemAlbumPresentation extends BindableItem<ItemHeaderAlbumBinding> {

    private Context context;
    private String buttonOneName;
    private String buttonTwoName;
    /**
     * A value of 1 or 2 marks which button starts highlighted; any other value leaves both buttons
     * with the colors the layout or a previous bind gave them.
     */
    private int buttonSelection;
    private boolean showAddButton = true;
    private OnHeaderButtonClickListener onHeaderButtonClickListener;

    public HeaderItemAlbumPresentation(String buttonOneName, String buttonTwoName, int buttonSelection,
                                       boolean showAddButton,
                                       Context context, OnHeaderButtonClickListener onHeaderButtonClickListener) {
        this.context = context;
        this.buttonOneName = buttonOneName;
        this.buttonTwoName = buttonTwoName;
        this.buttonSelection = buttonSelection;
        this.showAddButton = showAddButton;
        this.onHeaderButtonClickListener = onHeaderButtonClickListener;
        // Tags the item in Groupie's extras map with an inset type, for any code that reads item
        // extras to tell items apart.
        getExtras().put("inset_type", "inset");
    }

    @Override
    public void bind(ItemHeaderAlbumBinding viewBinding, int position) {
        // The three colors are resolved once per bind and captured by the click lambdas below, so
        // the taps reuse the same values.
        int backColor = context.getResources().getColor(R.color.colorPrimary, null);
        int textColorOne = context.getResources().getColor(R.color.white, null);
        int textColorTwo = context.getResources().getColor(R.color.text_all_riverBed, null);

        viewBinding.tvAlbumButtonOne.setText(buttonOneName);
        viewBinding.tvAlbumButtonTwo.setText(buttonTwoName);
        // This only hides the add button; when showAddButton is true, the visibility set by the
        // layout or by a previous bind is left as it is.
        if (!showAddButton) {
            viewBinding.imageButtonAlbumAdd.setVisibility(View.GONE);
        }

        if (buttonSelection == 1) {
            viewBinding.cardViewAlbumButtonOne.setBackgroundTintList(ColorStateList.valueOf(backColor));
            viewBinding.tvAlbumButtonOne.setTextColor(textColorOne);
            viewBinding.cardViewAlbumButtonTwo.setBackgroundTintList(ColorStateList.valueOf(textColorOne));
            viewBinding.tvAlbumButtonTwo.setTextColor(textColorTwo);
        }

        if (buttonSelection == 2) {
            viewBinding.cardViewAlbumButtonTwo.setBackgroundTintList(ColorStateList.valueOf(backColor));
            viewBinding.tvAlbumButtonTwo.setTextColor(textColorOne);
            viewBinding.cardViewAlbumButtonOne.setBackgroundTintList(ColorStateList.valueOf(textColorOne));
            viewBinding.tvAlbumButtonOne.setTextColor(textColorTwo);
        }

        // Records selection 1, reports buttonOneName with the card view, then repaints button one
        // as selected; button two below does the same with its own label, repainting before it
        // reports.
        viewBinding.cardViewAlbumButtonOne.setOnClickListener(view -> {
            buttonSelection = 1;

            onHeaderButtonClickListener.onClick(buttonOneName, viewBinding.cardViewAlbumButtonOne);
            viewBinding.cardViewAlbumButtonOne.setBackgroundTintList(ColorStateList.valueOf(backColor));
            viewBinding.tvAlbumButtonOne.setTextColor(textColorOne);
            viewBinding.cardViewAlbumButtonTwo.setBackgroundTintList(ColorStateList.valueOf(textColorOne));
            viewBinding.tvAlbumButtonTwo.setTextColor(textColorTwo);
        });
        viewBinding.cardViewAlbumButtonTwo.setOnClickListener(view -> {
            viewBinding.cardViewAlbumButtonTwo.setBackgroundTintList(ColorStateList.valueOf(backColor));
            viewBinding.tvAlbumButtonTwo.setTextColor(textColorOne);
            viewBinding.cardViewAlbumButtonOne.setBackgroundTintList(ColorStateList.valueOf(textColorOne));
            viewBinding.tvAlbumButtonOne.setTextColor(textColorTwo);
            buttonSelection = 2;
            onHeaderButtonClickListener.onClick(buttonTwoName, viewBinding.cardViewAlbumButtonTwo);
        });

        // The add button reports a null name, so the listener can tell it apart from the two
        // labelled buttons by the name as well as by the view.
        viewBinding.imageButtonAlbumAdd.setOnClickListener(view -> onHeaderButtonClickListener.onClick(null, viewBinding.imageButtonAlbumAdd));
    }

    @Override
    public int getLayout() {
        return R.layout.item_header_album;
    }

    /**
     * Receives the tapped button's label, or null for the add button, together with the view that
     * was tapped.
     */
    public interface OnHeaderButtonClickListener {
        void onClick(String name, View view);
    }
}
