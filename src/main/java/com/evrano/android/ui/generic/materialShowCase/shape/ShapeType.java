/*
 * Two shape options, CIRCLE and RECTANGLE, so a switch needs only two cases.
 */
package com.evrano.android.ui.generic.materialShowCase.shape;

public enum ShapeType {
    CIRCLE,
    RECTANGLE
}
