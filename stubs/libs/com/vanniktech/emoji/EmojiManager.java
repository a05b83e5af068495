// Stand-in for vanniktech Emoji (working replacement): keeps the installed emoji set for the popups.
package com.vanniktech.emoji;

public final class EmojiManager {
    private static EmojiProvider provider;

    private EmojiManager() {
    }

    public static void install(EmojiProvider emojiProvider) {
        provider = emojiProvider;
    }

    static String[] emojis() {
        if (provider == null) throw new IllegalStateException("Call EmojiManager.install() before using the emoji popup.");
        return provider.getEmojis();
    }
}
