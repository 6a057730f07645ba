package com.zb.byjy.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/**
 * One shared MediaPlayer for voice messages, so only one clip plays at a time.
 */
public class MediaManager {

    private static final String TAG = "MediaManager";

    private static MediaPlayer mMediaPlayer;
    // true from playSound until the clip ends, fails, or is stopped
    private static boolean isStart;
    private static String mCurrentPlayingUrl;

    /**
     * Plays the url (http(s), file:// / content:// uri or local path) from the start, replacing
     * whatever was playing. The listener is called when the clip ends, and also when it cannot
     * be played.
     */
    public static void playSound(Context context, String url, MediaPlayer.OnCompletionListener listener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        } else {
            mMediaPlayer.reset();
        }
        MediaPlayer player = mMediaPlayer;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> {
            isStart = false;
            if (listener != null) {
                listener.onCompletion(mp);
            }
        });
        // Returning false makes the player call the completion listener after an error.
        player.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "play error " + what + "/" + extra + ": " + url);
            isStart = false;
            return false;
        });
        try {
            if (TextUtils.isEmpty(url)) {
                throw new IllegalArgumentException("empty url");
            }
            Uri uri = Uri.parse(url);
            if (context != null && uri.getScheme() != null) {
                player.setDataSource(context, uri);
            } else {
                player.setDataSource(url);
            }
            player.prepareAsync();
            isStart = true;
        } catch (Exception e) {
            Log.e(TAG, "playSound: " + url, e);
            isStart = false;
            player.reset();
            // Reported after the caller has set its "playing" state, as a real error would be.
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onCompletion(player));
            }
        }
    }

    /**
     * Stops the current clip; the player is kept for the next one.
     */
    public static void stop() {
        if (mMediaPlayer != null) {
            // reset is allowed in every state, stop is not (e.g. while preparing)
            mMediaPlayer.reset();
        }
        isStart = false;
    }

    /**
     * Frees the player; the next playSound makes a new one.
     */
    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        isStart = false;
        mCurrentPlayingUrl = null;
    }

    public static boolean isStart() {
        return isStart;
    }

    public static String getCurrentPlayingUrl() {
        return mCurrentPlayingUrl;
    }

    public static void setCurrentPlayingUrl(String url) {
        mCurrentPlayingUrl = url;
    }
}
