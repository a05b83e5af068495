/*
 * Contract for a target that reports a Point, a Rect and its View.
 */
package com.evrano.android.ui.generic.materialShowCase.target;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public interface Target {

    Point getPoint();

    Rect getRect();

    View getView();

}
