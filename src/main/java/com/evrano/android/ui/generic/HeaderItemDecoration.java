package com.evrano.android.ui.generic;

/**
 * The header decoration in the two-argument form the screens use; no row has view type 0, so it
 * only insets and paints header rows of that type, i.e. none.
 */
public class HeaderItemDecoration extends com.evrano.android.ui.generic.decoration.HeaderItemDecoration {
    public HeaderItemDecoration(int backgroundColor, int sidePaddingPixels) {
        super(backgroundColor, sidePaddingPixels, 0);
    }
}
