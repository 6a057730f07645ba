package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), written from this app's
 * callers: the one media session all player views share (a full-screen copy plays on from where
 * the inline player was).
 *
 * Decoding is an outside host and is not rebuilt. prepare() opens a core from PlayerFactory and
 * reads the source's metadata through Android's MediaMetadataRetriever (under Robolectric:
 * ShadowMediaMetadataRetriever.addMetadata(url, METADATA_KEY_DURATION, "60000") gives a duration,
 * addException(...) makes the source fail). While playing, the position runs on
 * SystemClock.uptimeMillis(); every second (and on each seek) the bound player is told the
 * progress, and when a known duration is reached the player's onAutoCompletion() runs.
 */
public class GSYVideoManager {

    /**
     * Id of the full-screen player view in the activity's content.
     */
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static final long PROGRESS_INTERVAL = 1000;

    private static GSYVideoManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            tick();
        }
    };

    private GSYVideoPlayer mListener;
    private IPlayerManager mPlayer;
    private String mUrl;
    private boolean mPrepared;
    private long mDuration;
    private int mVideoWidth;
    private int mVideoHeight;
    /** Position at the last start, pause or seek, in ms. */
    private long mPosition;
    /** Uptime when playback last (re)started; -1 while not running. */
    private long mRunningSince = -1;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /**
     * Leaves the full-screen player of the context's activity, if one is showing.
     */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return false;
        }
        View view = activity.findViewById(FULLSCREEN_ID);
        if (view instanceof GSYVideoPlayer) {
            ((GSYVideoPlayer) view).clearFullscreenLayout();
            return true;
        }
        return false;
    }

    /**
     * Ends whatever plays and frees the core.
     */
    public static void releaseAllVideos() {
        instance().releaseMediaPlayer();
    }

    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Opens a new video for the given player: any previous video is released first (its player is
     * told it completed), the core is made, and preparing finishes on the main looper with the
     * player's onPrepared() or onError().
     */
    public void prepare(GSYVideoPlayer listener, String url, Map<String, String> mapHeadData, boolean cacheWithPlay) {
        releaseMediaPlayer();
        mListener = listener;
        mUrl = url;
        final Map<String, String> headers = mapHeadData == null ? new HashMap<>() : mapHeadData;
        mPlayer = PlayerFactory.getPlayManager();
        if (mPlayer != null) {
            mPlayer.initVideoPlayer(listener.getContext(), url, headers, cacheWithPlay);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                finishPrepare(url, headers);
            }
        });
    }

    private void finishPrepare(String url, Map<String, String> headers) {
        if (mListener == null || !url.equals(mUrl) || mPrepared) {
            return; // released or replaced meanwhile
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, headers);
            mDuration = parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            mVideoWidth = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            mVideoHeight = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            GSYVideoPlayer listener = mListener;
            releaseCore();
            listener.onError(e);
            return;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        mPrepared = true;
        mPosition = 0;
        start();
        mListener.onPrepared();
    }

    private static long parseLong(String value) {
        if (value == null) {
            return 0; // unknown
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The player view that receives this session's events.
     */
    public GSYVideoPlayer listener() {
        return mListener;
    }

    /**
     * Hands the session to another view (the full-screen copy and back).
     */
    public void setListener(GSYVideoPlayer listener) {
        mListener = listener;
    }

    public IPlayerManager getPlayer() {
        return mPlayer;
    }

    public boolean isPrepared() {
        return mPrepared;
    }

    /**
     * Duration in ms, 0 while unknown.
     */
    public long getDuration() {
        return mDuration;
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    public long getCurrentPosition() {
        long position = mPosition;
        if (mRunningSince >= 0) {
            position += SystemClock.uptimeMillis() - mRunningSince;
        }
        if (mDuration > 0 && position > mDuration) {
            position = mDuration;
        }
        return position;
    }

    public void seekTo(long time) {
        if (!mPrepared) {
            return;
        }
        long position = Math.max(0, time);
        if (mDuration > 0) {
            position = Math.min(position, mDuration);
        }
        mPosition = position;
        if (mRunningSince >= 0) {
            mRunningSince = SystemClock.uptimeMillis();
        }
        reportProgress();
        if (mRunningSince >= 0) {
            scheduleTick();
        }
    }

    public void start() {
        if (!mPrepared || mRunningSince >= 0) {
            return;
        }
        if (mDuration > 0 && mPosition >= mDuration) {
            mPosition = 0; // replay from the start after the end
        }
        mRunningSince = SystemClock.uptimeMillis();
        scheduleTick();
    }

    public void pause() {
        if (mRunningSince < 0) {
            return;
        }
        mPosition = getCurrentPosition();
        mRunningSince = -1;
        mHandler.removeCallbacks(mProgressTask);
    }

    /**
     * Ends the current video: its player is told it completed (while the position can still be
     * read), then the core is freed and the session reset.
     */
    public void releaseMediaPlayer() {
        pause();
        GSYVideoPlayer listener = mListener;
        if (listener != null) {
            listener.onCompletion();
        }
        releaseCore();
    }

    private void releaseCore() {
        mHandler.removeCallbacks(mProgressTask);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mListener = null;
        mUrl = null;
        mPrepared = false;
        mDuration = 0;
        mVideoWidth = 0;
        mVideoHeight = 0;
        mPosition = 0;
        mRunningSince = -1;
    }

    private void scheduleTick() {
        mHandler.removeCallbacks(mProgressTask);
        long delay = PROGRESS_INTERVAL;
        if (mDuration > 0) {
            delay = Math.max(1, Math.min(delay, mDuration - getCurrentPosition()));
        }
        mHandler.postDelayed(mProgressTask, delay);
    }

    private void tick() {
        if (mRunningSince < 0) {
            return;
        }
        if (mDuration > 0 && getCurrentPosition() >= mDuration) {
            pause();
            reportProgress();
            if (mListener != null) {
                mListener.onAutoCompletion();
            }
            return;
        }
        reportProgress();
        scheduleTick();
    }

    private void reportProgress() {
        if (mListener != null) {
            mListener.onProgress(getCurrentPosition(), mDuration);
        }
    }
}
