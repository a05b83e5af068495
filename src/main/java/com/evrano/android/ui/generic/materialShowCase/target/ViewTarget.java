/*
 * Adapts a View to Target, reading its window location afresh on every call, so results follow
 * layout changes but use zero size before the view is laid out.
 */
package com.evrano.android.ui.generic.materialShowCase.target;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public class ViewTarget implements Target {
    private View view;

    public ViewTarget(View view) {
        this.view = view;
    }

    @Override
    public Point getPoint() {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Centre in window coordinates; a view at (100, 40) sized 60 by 21 gives (130, 50), as
        // integer division drops the half pixel.
        int x = location[0] + view.getWidth() / 2;
        int y = location[1] + view.getHeight() / 2;
        return new Point(x, y);
    }

    @Override
    public Rect getRect() {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Same origin as getPoint, spanning the view's full width and height.
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    @Override
    public View getView() {
        return view;
    }
}
