/*
 * Reserves a fixed gap to the right of every item in a RecyclerView and paints each gap, over the
 * full height of the list, in one colour.
 */
package com.evrano.android.ui.generic.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint grayBackgroundPaint = new Paint();
    private final int padding;

    public CarouselItemDecoration(int backgroundColor, int spaceDp) {
        grayBackgroundPaint.setColor(backgroundColor);
        // Stored as given and used directly as the pixel width of each gap.
        padding =  spaceDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = padding;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        for (int index = 0; index < childCount; index++) {
            View currentChild = parent.getChildAt(index);

            // The decorated right edge includes the gap, and adding the translation keeps the fill
            // on items that are being animated.
            int right = (int) (layoutManager.getDecoratedRight(currentChild) + currentChild.getTranslationX());
            if (index == childCount - 1) {
                // The last child's fill reaches the list's right edge, so the space after it is
                // painted too.
                right = Math.max(right, parent.getWidth());
            }

            float left = currentChild.getRight() + currentChild.getTranslationX();
            float top = 0;
            float bottom = parent.getHeight();
            canvas.drawRect(left, top, right, bottom, grayBackgroundPaint);
        }
    }
}
