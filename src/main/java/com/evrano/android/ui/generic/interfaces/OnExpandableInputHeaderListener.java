package com.evrano.android.ui.generic.interfaces;

/**
 * Told about a tap on, or text entered into, a header or row: its title string id, its text (""
 * for a plain tap) and whether the text was submitted (false for a tap).
 */
public interface OnExpandableInputHeaderListener {
    void onClick(int titleStringResId, String text, boolean isSubmitted);
}
