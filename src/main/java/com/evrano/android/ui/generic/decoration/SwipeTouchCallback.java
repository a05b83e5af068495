/*
 * Base for Groupie touch callbacks that never let items be dragged to a new place and that fade an
 * item out while it is swiped.
 */
package com.evrano.android.ui.generic.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.TouchCallback;

abstract public class SwipeTouchCallback extends TouchCallback {
    private final Paint paint;
    private final int backgroundColor;

    public SwipeTouchCallback(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        paint = new Paint();
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (ItemTouchHelper.ACTION_STATE_SWIPE == actionState) {
            View view = viewHolder.itemView;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            // Fade the item out as it is swiped away
            float alpha = 1.0f - Math.abs(dX) / (float) view.getWidth();
            // Alpha falls with swipe distance: on a 400 px wide item, a dX of -100 gives 0.75, and
            // a full swipe gives 0.
            view.setAlpha(alpha);
        }
        // The superclass still applies the dX/dY translation; the fade only adds to it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning false refuses every move, so dragging never reorders items.
        return false;
    }

}
