/*
 * Three focus options, MINIMUM, NORMAL and ALL, with ordinals 0 to 2.
 */
package com.evrano.android.ui.generic.materialShowCase.shape;

public enum Focus {

    MINIMUM,
    NORMAL,
    ALL,

}
