/*
 * Groups two single-method callbacks, one for an animation starting and one for it ending.
 */
package com.evrano.android.ui.generic.materialShowCase.animation;

public interface AnimationListener {

    interface OnAnimationStartListener {
        void onAnimationStart();
    }

    interface OnAnimationEndListener {
        void onAnimationEnd();
    }

}
