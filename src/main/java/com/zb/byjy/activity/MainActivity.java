/*
 * Plays a network video in a GSYVideoPlayer backed by ExoPlayer and shows a cover frame grabbed
 * with Glide. onCreate selects the Exo player manager, hides the player's title and back button,
 * and builds the player with a URL, request headers, callbacks and a full-screen button.
 * OrientationUtils starts disabled and is enabled once playback is prepared. isPlay and isPause
 * record playback state, which gates rotation handling in onConfigurationChanged and player
 * release in onDestroy. Lifecycle calls go to getCUrPlayer, so pause and resume reach the
 * full-screen player when one is showing.
 */
package com.zb.byjy.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.exoplayer.SeekParameters;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.zb.byjy.databinding.ActivityMainBinding;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class MainActivity extends AppCompatActivity {
    private OrientationUtils orientationUtils;
    /**
     * Set to true in onPrepared and never reset; until then rotation is ignored and the player is
     * not released.
     */
    private boolean isPlay;
    /**
     * Toggled by onPause and onResume so configuration changes are ignored while the screen is
     * paused.
     */
    private boolean isPause;

    private ActivityMainBinding mBinding;

    /**
     * Used only for the cover screenshot; playback uses getUrl().
     */
    String url =
            "https://media-bucket-a.example/book/11/media/%E6%A0%96%E9%9C%9E%E6%A6%82%E8%BF%B0.mp4";

    /**
     * Written by the worker thread in loadFirst and read on the UI thread afterwards. It keeps its
     * last value between calls.
     */
    Bitmap bitmap = null;

    /**
     * frame(0) asks Glide for the video frame at time 0, center-cropped, as the image for this
     * URL.
     */
    private void loadCover(ImageView imageView, String url) {
        Glide.with(this.getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop())
                .load(url)
                .into(imageView);
    }

    /**
     * The frame is read on a new thread because MediaMetadataRetriever fetches the source, then
     * the result is posted to the UI thread. getFrameAtTime() with no time returns a
     * representative frame, and the empty map means no extra request headers.
     */
    public void loadFirst(String videoPath, ImageView imageView) {


        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                try {
                    // An invalid path throws IllegalArgumentException, which is swallowed, leaving
                    // bitmap as it was.
                    media.setDataSource(videoPath, new HashMap());
                    bitmap = media.getFrameAtTime();
                } catch (IllegalArgumentException e) {
                    // 无效地址时不取首帧
                } finally {
                    try {
                        // release() declares IOException here, so it is rethrown unchecked. That
                        // ends this worker thread before the UI post.
                        media.release();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }

                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // bitmap stays null when no frame was read, so the view keeps its current
                        // image.
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }).start();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Must run before the player is built so that it plays through Exo2PlayerManager.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        resolveNormalVideoUI();

        orientationUtils = new OrientationUtils(this, mBinding.detailPlayer);
        // Rotation stays off until onPrepared, so turning the device before playback starts does
        // nothing.
        orientationUtils.setEnable(false);
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        header.put("allowCrossProtocolRedirects", "true");

        //增加封面
        ImageView imageView = new ImageView(this);

        // The cover frame at 0 microseconds is drawn into mBinding.iv. The ImageView created above
        // is handed to the player as its thumbnail and given no image.
        loadVideoScreenshot(this, url, mBinding.iv, 0);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Touch gestures are on, automatic rotation and automatic full screen are off, and
        // full-screen locking is allowed. The playback URL comes from getUrl() with the header map
        // attached.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(getUrl())
                .setMapHeadData(header)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(mBinding.detailPlayer.isRotateWithSystem());
                        isPlay = true;
                        // NEXT_SYNC makes ExoPlayer seeks land on the next sync frame at or after
                        // the target. The cast is guarded by instanceof so other player managers
                        // are left alone.
                        if (mBinding.detailPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                            ((Exo2PlayerManager) (mBinding.detailPlayer.getGSYVideoManager().getPlayer())).setSeekParameter(SeekParameters.NEXT_SYNC);
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Returns the screen to portrait when full screen is left.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                        // Logs position and duration on every progress update.
                        Log.e("----122", "onProgress: ="+ currentPosition + "====" +duration);
                    }
                }).build(mBinding.detailPlayer);

        //设置全屏按键功能
        mBinding.detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates first, then opens the full-window player over this activity.
                orientationUtils.resolveByClick();
                mBinding.detailPlayer.startWindowFullscreen(MainActivity.this, false, true);
            }
        });


    }

    /**
     * Glide loads a single frame of the video at frameTimeMicros; for example 0 gives the first
     * frame. OPTION_CLOSEST asks for the frame nearest that time instead of a nearby sync frame.
     * The transformation returns the bitmap unchanged and only adds the package name plus
     * "RotateTransform" to the disk cache key.
     */
    public static void loadVideoScreenshot(final Context context, String uri, ImageView imageView, long frameTimeMicros) {
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        requestOptions.transform(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // getBytes with a named charset can throw, so the error is logged and the key
                    // is left without this part.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }
        });

        Glide.with(context)
                .load(uri)
                .apply(requestOptions)
                .into(imageView);
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            // Portrait is restored first; if a full-window player was open it is closed and the
            // press is consumed, otherwise the activity handles back normally.
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pauses whichever player is on screen before the activity pauses.
        getCUrPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        getCUrPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if playback reached onPrepared.
        if (isPlay) {
            getCUrPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //如果旋转了就全屏
        if (isPlay && !isPause) {
            mBinding.detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }


    private void resolveNormalVideoUI() {
        //隐藏标题和返回键
        mBinding.detailPlayer.getTitleTextView().setVisibility(View.GONE);
        mBinding.detailPlayer.getBackButton().setVisibility(View.GONE);
    }


    /**
     * Returns the full-window player while one exists, otherwise the inline player, so lifecycle
     * calls reach the visible one.
     */
    private GSYVideoPlayer getCUrPlayer() {
        if (mBinding.detailPlayer.getFullWindowPlayer() != null) {
            return mBinding.detailPlayer.getFullWindowPlayer();
        }
        return mBinding.detailPlayer;
    }


    /**
     * Playback URL; it differs from the url field used for the cover.
     */
    private String getUrl() {
        return "https://media-bucket-b.example/book/sp12/media/%E5%B9%B2%E9%81%93.mp4";
    }

}
