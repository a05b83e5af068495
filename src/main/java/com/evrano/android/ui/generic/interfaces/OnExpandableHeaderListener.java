package com.evrano.android.ui.generic.interfaces;

/** Told after an expandable header was tapped (and its group opened or closed), with the header's title string id. */
public interface OnExpandableHeaderListener {
    void onClick(int titleStringResId);
}
