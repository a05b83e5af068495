// Stand-in for vanniktech Emoji iOS (working replacement): faces, gestures and plants as system emoji, no image set.
package com.vanniktech.emoji.ios;

import com.vanniktech.emoji.EmojiProvider;

import java.util.ArrayList;
import java.util.List;

public final class IosEmojiProvider implements EmojiProvider {
    /** Code point ranges (first, last) of the offered emoji. */
    private static final int[][] RANGES = {
            {0x1F600, 0x1F64F}, // faces and gestures
            {0x1F440, 0x1F450}, // eyes, hands
            {0x1F330, 0x1F344}, // plants, flowers, fruit trees, mushroom
            {0x1F345, 0x1F353}, // fruit and vegetables
            {0x1F41B, 0x1F41E}, // garden animals
            {0x2600, 0x2601},   // sun, cloud
    };

    @Override
    public String[] getEmojis() {
        List<String> emojis = new ArrayList<>();
        for (int[] range : RANGES)
            for (int cp = range[0]; cp <= range[1]; cp++) emojis.add(new String(Character.toChars(cp)));
        return emojis.toArray(new String[0]);
    }
}
