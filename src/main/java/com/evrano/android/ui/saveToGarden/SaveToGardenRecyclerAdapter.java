package com.evrano.android.ui.saveToGarden;

import android.view.View;

/**
 * The save-to-garden screens list their garden lists with Groupie rows (SaveToGardenListItem);
 * of the list adapter only its row-click callback remains, which both screens implement.
 */
public final class SaveToGardenRecyclerAdapter {
    private SaveToGardenRecyclerAdapter() {}

    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position);
    }
}
