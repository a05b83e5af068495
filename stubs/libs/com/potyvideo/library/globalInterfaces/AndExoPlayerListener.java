// Stand-in for AndExoPlayer: player events.
package com.potyvideo.library.globalInterfaces;

import androidx.annotation.Nullable;

/**
 * Only onExoPlayerError is ever called here.
 */
public interface AndExoPlayerListener {
    void onExoPlayerFinished();

    void onExoEnded();

    void onExoPlayerError(@Nullable String errorMessage);
}
