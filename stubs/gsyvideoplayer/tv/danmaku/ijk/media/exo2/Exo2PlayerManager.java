package tv.danmaku.ijk.media.exo2;

import android.content.Context;

import androidx.media3.exoplayer.SeekParameters;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.util.Map;

/**
 * Stand-in for GSYVideoPlayer's exo2 module core (tv.danmaku.ijk.media.exo2.Exo2PlayerManager),
 * written from this app's callers: chosen with PlayerFactory.setPlayManager(Exo2PlayerManager.class)
 * and told how to seek (media3 SeekParameters, served). No ExoPlayer runs (decoding is an outside
 * host), so there is no stream to open or release, and seeks are exact whatever is set here.
 */
public class Exo2PlayerManager implements IPlayerManager {

    @Override
    public void initVideoPlayer(Context context, String url, Map<String, String> mapHeadData, boolean cacheWithPlay) {
        // The stream, its headers and caching are the decoder's, which the host would run.
    }

    /**
     * How the decoder's seeks snap to key frames; with no decoder here seeks stay exact.
     */
    public void setSeekParameter(SeekParameters seekParameters) {
    }

    @Override
    public void release() {
    }
}
