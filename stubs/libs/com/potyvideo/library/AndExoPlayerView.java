// Stand-in for AndExoPlayer: a player view that plays nothing; starting it reports an error to the listener.
package com.potyvideo.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.potyvideo.library.globalInterfaces.AndExoPlayerListener;

import java.util.HashMap;

/**
 * startPlayer only posts an error naming the source, and extra headers are dropped; AndExoPlayer
 * plays the source, sending those headers.
 */
public class AndExoPlayerView extends FrameLayout {
    private String source;
    private AndExoPlayerListener andExoPlayerListener;

    public AndExoPlayerView(Context context) {
        super(context);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAndExoPlayerListener(AndExoPlayerListener andExoPlayerListener) {
        this.andExoPlayerListener = andExoPlayerListener;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSource(String source, HashMap<String, String> extraHeaders) {
        this.source = source;
    }

    public void setShowControllers(boolean showControllers) {
    }

    public void startPlayer() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (andExoPlayerListener != null) {
                andExoPlayerListener.onExoPlayerError("No video player in this build: " + source + " is not played");
            }
        });
    }

    public void stopPlayer() {
    }

    public void releasePlayer() {
    }
}
