// Stand-in for vanniktech Emoji (working replacement): told when the emoji popup opens.
package com.vanniktech.emoji.listeners;

public interface OnEmojiPopupShownListener {
    void onEmojiPopupShown();
}
