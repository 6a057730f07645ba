package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for GSYVideoPlayer's IPlayerManager (com.shuyu.gsyvideoplayer.player), written from this
 * app's callers: the playback core GSYVideoManager opens for each video (PlayerFactory chooses its
 * class). Decoding is an outside host and is not rebuilt, so a core only holds the source it was
 * opened with; position and duration are kept by GSYVideoManager.
 */
public interface IPlayerManager {

    /**
     * Opens the core on a source.
     */
    void initVideoPlayer(Context context, String url, Map<String, String> mapHeadData, boolean cacheWithPlay);

    /**
     * Closes the core; it is not used again.
     */
    void release();
}
