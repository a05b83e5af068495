// Stand-in for vanniktech Emoji (working replacement): a set of emoji the popup offers.
package com.vanniktech.emoji;

public interface EmojiProvider {
    String[] getEmojis();
}
