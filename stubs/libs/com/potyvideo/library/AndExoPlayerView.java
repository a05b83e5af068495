// Stand-in for AndExoPlayer: a player view that plays nothing.
package com.potyvideo.library;

import android.content.Context;
import android.util.AttributeSet;

public class AndExoPlayerView extends android.widget.FrameLayout {
    public AndExoPlayerView(Context context) {
        super(context);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
