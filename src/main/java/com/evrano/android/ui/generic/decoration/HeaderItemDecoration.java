/*
 * Gives items of one view type left and right insets and paints a background behind their whole
 * decorated area; every other item is left untouched.
 */
package com.evrano.android.ui.generic.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HeaderItemDecoration extends RecyclerView.ItemDecoration {
    private int sidePaddingPixels;
    private int headerViewType;
    private final Paint paint;

    public HeaderItemDecoration(int backgroundColor, int sidePaddingPixels, int headerViewType) {
        this.sidePaddingPixels = sidePaddingPixels;
        this.headerViewType = headerViewType;
        paint = new Paint();
        paint.setColor(backgroundColor);
    }

    public boolean isHeader(View view, RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // The layout manager returns the view type of the holder attached to this view, so header
        // detection follows the adapter's types.
        int type = layoutManager.getItemViewType(view);
        return type == headerViewType;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Non-header items keep the zero offsets that RecyclerView passes in.
        if (!isHeader(view, parent)) return;
        outRect.left = sidePaddingPixels;
        outRect.right = sidePaddingPixels;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int index = 0; index < parent.getChildCount(); index++) {
            View currentChild = parent.getChildAt(index);
            if (!isHeader(currentChild, parent)) continue;

            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            // The translation is added so the background moves with the item during animations.
            float top = layoutManager.getDecoratedTop(currentChild) + currentChild.getTranslationY();
            float bottom = layoutManager.getDecoratedBottom(currentChild) + currentChild.getTranslationY();
            if (index == parent.getChildCount() - 1) {
                // Only for the last attached child, and only when it is a header, the background
                // stretches down to the bottom of the list so the empty area below gets the same
                // colour. index counts attached children, not adapter positions.
                bottom = Math.max(parent.getHeight(), bottom);
            }
            float left = layoutManager.getDecoratedLeft(currentChild) + currentChild.getTranslationX();
            float right = layoutManager.getDecoratedRight(currentChild) + currentChild.getTranslationX();
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }
}
