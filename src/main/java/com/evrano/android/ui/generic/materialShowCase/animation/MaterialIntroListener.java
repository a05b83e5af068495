/*
 * Callback that receives the id string of the clicked intro view.
 */
package com.evrano.android.ui.generic.materialShowCase.animation;

public interface MaterialIntroListener {

    void onUserClicked(String materialIntroViewId);
}
