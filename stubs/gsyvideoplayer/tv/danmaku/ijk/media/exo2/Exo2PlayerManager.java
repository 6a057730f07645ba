package tv.danmaku.ijk.media.exo2;

import android.content.Context;

import androidx.media3.exoplayer.SeekParameters;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.util.Map;

/**
 * Stand-in for GSYVideoPlayer's exo2 module core (tv.danmaku.ijk.media.exo2.Exo2PlayerManager),
 * written from this app's callers: chosen with PlayerFactory.setPlayManager(Exo2PlayerManager.class)
 * and told how to seek (media3 SeekParameters, served). No ExoPlayer runs (decoding is an outside
 * host); the core keeps the source it was opened with and the seek parameters, which a test
 * can read back (getDataSource, getSeekParameter).
 */
public class Exo2PlayerManager implements IPlayerManager {

    private String mDataSource;
    private SeekParameters mSeekParameters = SeekParameters.DEFAULT;

    @Override
    public void initVideoPlayer(Context context, String url, Map<String, String> mapHeadData, boolean cacheWithPlay) {
        // Headers and caching concern the stream, which the host would fetch; only the source is kept.
        mDataSource = url;
    }

    /**
     * How seeks snap to key frames; null means exact (SeekParameters.DEFAULT).
     */
    public void setSeekParameter(SeekParameters seekParameters) {
        mSeekParameters = seekParameters == null ? SeekParameters.DEFAULT : seekParameters;
    }

    public SeekParameters getSeekParameter() {
        return mSeekParameters;
    }

    public String getDataSource() {
        return mDataSource;
    }

    @Override
    public void release() {
        mDataSource = null;
    }
}
