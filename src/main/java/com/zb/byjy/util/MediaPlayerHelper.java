/*
 * Finds an audio clip's length with MediaMetadataRetriever on a shared two-thread pool and posts
 * the answer to the main thread through DurationCallback. getWavDuration picks the retriever's
 * data source from the url's scheme, turns the millisecond metadata into seconds, and reports
 * onDurationReceived or onError, releasing the retriever however the task ends.
 */
package com.zb.byjy.util;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads an audio clip's length off the main thread.
 */
public class MediaPlayerHelper {

    /**
     * Shared by every call, so at most two lookups run at once and later ones queue; the threads
     * stay alive for the process.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    public interface DurationCallback {
        void onDurationReceived(int durationInSeconds);

        void onError(String message);
    }

    /**
     * Reads the duration of the url (http(s), file:// / content:// uri or local path) on a worker
     * thread and reports it on the main thread, in whole seconds rounded to the nearest second
     * (at least 1 for a non-empty clip).
     */
    public static void getWavDuration(Context context, String url, DurationCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // Even this early failure is posted rather than called directly, so callers always get the
        // callback later on the main thread.
        if (TextUtils.isEmpty(url)) {
            main.post(() -> callback.onError("empty url"));
            return;
        }
        // Only the application context goes into the worker task, so a slow lookup does not keep
        // an activity alive.
        Context appContext = context == null ? null : context.getApplicationContext();
        EXECUTOR.execute(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    retriever.setDataSource(url, new HashMap<>());
                } else if (scheme != null && appContext != null) {
                    retriever.setDataSource(appContext, uri);
                } else {
                    retriever.setDataSource(url);
                }
                String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (TextUtils.isEmpty(ms)) {
                    main.post(() -> callback.onError("no duration: " + url));
                    return;
                }
                long millis = Long.parseLong(ms.trim());
                // Adding 500 rounds to the nearest second: 1499 ms gives 1999 / 1000 = 1 s, while
                // 1500 ms gives 2 s.
                int seconds = (int) ((millis + 500) / 1000);
                // Clips under half a second would round to 0, so 300 ms is reported as 1.
                if (seconds == 0 && millis > 0) {
                    seconds = 1;
                }
                int result = seconds;
                main.post(() -> callback.onDurationReceived(result));
            } catch (Exception e) {
                String message = e.getMessage() == null ? e.toString() : e.getMessage();
                main.post(() -> callback.onError(message));
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // release 失败不影响结果
                }
            }
        });
    }
}
