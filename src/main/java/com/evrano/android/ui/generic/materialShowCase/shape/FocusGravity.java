/*
 * Three gravity options, LEFT, CENTER and RIGHT, with ordinals 0 to 2.
 */
package com.evrano.android.ui.generic.materialShowCase.shape;

public enum FocusGravity {

    LEFT,
    CENTER,
    RIGHT

}
