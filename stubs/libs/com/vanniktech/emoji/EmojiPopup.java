// Stand-in for vanniktech Emoji (working replacement): a popup over the bottom of the screen whose emoji go into the text field at the cursor.
package com.vanniktech.emoji;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener;
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener;

/**
 * toggle builds a new grid of plain-text emoji each time it opens, 260dp tall at the bottom of the
 * root view, with no categories, recent emoji or backspace key; vanniktech Emoji sizes its popup
 * to the soft keyboard and offers those.
 */
public final class EmojiPopup {
    private final View rootView;
    private final EditText editText;
    private final OnEmojiPopupShownListener shownListener;
    private final OnEmojiPopupDismissListener dismissListener;
    private PopupWindow popupWindow;

    private EmojiPopup(Builder builder, EditText editText) {
        this.rootView = builder.rootView;
        this.editText = editText;
        this.shownListener = builder.shownListener;
        this.dismissListener = builder.dismissListener;
    }

    public void toggle() {
        if (isShowing()) dismiss();
        else show();
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    private void show() {
        GridView grid = new GridView(rootView.getContext());
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setColumnWidth(px(44));
        grid.setGravity(Gravity.CENTER);
        grid.setBackgroundColor(Color.WHITE);
        grid.setAdapter(new ArrayAdapter<>(rootView.getContext(), android.R.layout.simple_list_item_1, EmojiManager.emojis()));
        grid.setOnItemClickListener((parent, view, position, id) -> insert((String) parent.getItemAtPosition(position)));
        popupWindow = new PopupWindow(grid, ViewGroup.LayoutParams.MATCH_PARENT, px(260));
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setOnDismissListener(() -> {
            if (dismissListener != null) dismissListener.onEmojiPopupDismiss();
        });
        popupWindow.showAtLocation(rootView.getRootView(), Gravity.BOTTOM, 0, 0);
        if (shownListener != null) shownListener.onEmojiPopupShown();
    }

    /** Replaces the selection (or inserts at the cursor) with the emoji. */
    private void insert(String emoji) {
        Editable text = editText.getText();
        int start = Math.max(editText.getSelectionStart(), 0), end = Math.max(editText.getSelectionEnd(), 0);
        text.replace(Math.min(start, end), Math.max(start, end), emoji);
    }

    private int px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, rootView.getResources().getDisplayMetrics());
    }

    public static final class Builder {
        private final View rootView;
        private OnEmojiPopupShownListener shownListener;
        private OnEmojiPopupDismissListener dismissListener;

        private Builder(View rootView) {
            this.rootView = rootView;
        }

        public static Builder fromRootView(View rootView) {
            return new Builder(rootView);
        }

        public Builder setOnEmojiPopupShownListener(OnEmojiPopupShownListener listener) {
            shownListener = listener;
            return this;
        }

        public Builder setOnEmojiPopupDismissListener(OnEmojiPopupDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        public EmojiPopup build(EditText editText) {
            return new EmojiPopup(this, editText);
        }
    }
}
