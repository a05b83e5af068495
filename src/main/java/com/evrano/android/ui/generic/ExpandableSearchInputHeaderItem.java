/*
 * Extends the expandable input header with search controls: the initial text is set at
 * construction, and the screen can clear focus, close the suggestion drop-down or replace the
 * text. Each of these acts on the view only while a binding exists. Before a bind they only update
 * the stored text or do nothing.
 */
package com.evrano.android.ui.generic;

import android.content.Context;
import android.text.TextWatcher;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.evrano.android.ui.generic.interfaces.OnExpandableInputHeaderListener;

/** The input header for a search text: starts with a given text, which the screen can also reset. */
public class ExpandableSearchInputHeaderItem extends ExpandableInputHeaderItem {

    public ExpandableSearchInputHeaderItem(Context context, @ColorRes int textColor, @ColorRes int backgroundColor, String text, @StringRes int titleStringResId, @StringRes int hintStringResId, OnExpandableInputHeaderListener listener) {
        super(context, textColor, backgroundColor, titleStringResId, hintStringResId, listener);
        // Set after the super constructor returns, so the inherited text field ends up holding the
        // initial search text.
        this.text = text;
    }

    public void clearFocus() {
        if (binding != null) binding.autoCompleteTextViewInputHeader.clearFocus();
    }

    public void hideResultList() {
        if (binding != null) binding.autoCompleteTextViewInputHeader.dismissDropDown();
    }

    /** Shows text in the field without telling the listener. */
    public void resetEditText(String text) {
        this.text = text;
        if (binding != null) {
            // The field's tag holds its text watcher. The watcher is detached around setText so
            // the listener does not see this change, then attached again so typing is reported as
            // before.
            TextWatcher watcher = (TextWatcher) binding.autoCompleteTextViewInputHeader.getTag();
            binding.autoCompleteTextViewInputHeader.removeTextChangedListener(watcher);
            binding.autoCompleteTextViewInputHeader.setText(text);
            binding.autoCompleteTextViewInputHeader.addTextChangedListener(watcher);
        }
    }
}
