// Stand-in for vanniktech Emoji (working replacement): told when the emoji popup closes.
package com.vanniktech.emoji.listeners;

public interface OnEmojiPopupDismissListener {
    void onEmojiPopupDismiss();
}
