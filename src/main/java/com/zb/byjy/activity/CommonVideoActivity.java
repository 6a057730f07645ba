/*
 * Plays one video from the "url" extra in a GSY player that uses the ExoPlayer core, showing a
 * cover frame loaded by Glide. initVideo sets the cover, hides the title and back button, and
 * builds the player options with callbacks. It also creates the orientation helper and wires the
 * fullscreen button before starting playback. isPlay, set in onPrepared, and isPause, toggled in
 * onPause and onResume, together gate rotation handling in onConfigurationChanged. The lifecycle
 * methods pause, resume and release the current player, which is the fullscreen window player
 * whenever one exists.
 */
package com.zb.byjy.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.exoplayer.SeekParameters;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.zb.byjy.databinding.ActivityCommonVideoBinding;
import com.zb.byjy.util.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class CommonVideoActivity extends AActivityBase<ActivityCommonVideoBinding> {

    public CommonVideoActivity() {
        super("");
    }

    private String mUrl;
    /**
     * isPlay becomes true once onPrepared runs and is never reset. isPause is true from onPause
     * until the next onResume.
     */
    private boolean isPlay, isPause;
    private OrientationUtils orientationUtils;

    @Override
    protected ActivityCommonVideoBinding getViewBinding() {
        return ActivityCommonVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, Color.BLACK);
        StatusBarUtil.setLightMode(this);
        mUrl = getIntent().getExtras().getString("url");
        // An empty url returns before any player setup, so orientationUtils stays null. That is
        // why onBackPressed and onDestroy check it for null.
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        initVideo(mUrl);
    }

    /**
     * 用视频第3秒的画面作为封面
     */
    private void loadCover(ImageView imageView, String url) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        Glide.with(getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(3000000)
                                .centerCrop())
                .load(url).into(imageView);

    }

    private void initVideo(String url) {
        // The manager is set before the options are built, so the player built below uses the Exo
        // core.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);//EXOPlayer内核

        ImageView imageView = new ImageView(this);

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        loadCover(imageView, url);

        resolveNormalVideoUI();

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, mBinding.detailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Progress-bar gestures are off in both normal and fullscreen modes, auto rotation and
        // landscape lock are off, and caching while playing is disabled.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(false) //滑动进度条
                .setIsTouchWigetFull(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setMapHeadData(header)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        // objects[0] and objects[1] are read without a length check, so the
                        // callback must pass at least two values.
                        Debuger.printfError("***** onPrepared **** " + objects[0]);          //title
                        Debuger.printfError("***** onPrepared **** " + objects[1]);          //当前非全屏player
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(mBinding.detailPlayer.isRotateWithSystem());
                        isPlay = true;
                        // NEXT_SYNC makes seeks land on the next sync frame, which trades exact
                        // position for faster seeking.
                        if (mBinding.detailPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                            ((Exo2PlayerManager) mBinding.detailPlayer.getGSYVideoManager().getPlayer()).setSeekParameter(SeekParameters.NEXT_SYNC);
                            Debuger.printfError("***** setSeekParameter **** ");
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);     //title
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);     //当前全屏player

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
                    public void onComplete(String url, Object... objects) {
                        super.onComplete(url, objects);
                    }
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);     //title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);     //当前非全屏player
                        if (orientationUtils != null) {
                            // Returns the screen to portrait once fullscreen is left.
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
                }).build(mBinding.detailPlayer);

        mBinding.detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //直接横屏
                orientationUtils.resolveByClick();

                //第一个参数是否需要隐藏actionbar，第二个参数是否需要隐藏statusbar
                mBinding.detailPlayer.startWindowFullscreen(CommonVideoActivity.this, false, true);

            }
        });
        mBinding.detailPlayer.startPlayLogic();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes reach the player only after preparation and while not paused.
        // Before onPrepared, or while paused, they are ignored.
        if (isPlay && !isPause) {
            mBinding.detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * 隐藏标题和返回键
     */
    private void resolveNormalVideoUI() {
        mBinding.detailPlayer.getTitleTextView().setVisibility(View.GONE);
        mBinding.detailPlayer.getBackButton().setVisibility(View.GONE);
    }

    /**
     * 获取当前正在播放的视频控件
     */
    private GSYVideoPlayer getCurPlay() {
        // Preferring the fullscreen window player means pause, resume and release act on the
        // player currently on screen.
        if (mBinding.detailPlayer.getFullWindowPlayer() != null) {
            return mBinding.detailPlayer.getFullWindowPlayer();
        }
        return mBinding.detailPlayer;
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // When this returns true, the back press only left fullscreen and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        getCurPlay().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The current player is released only after preparation, while releaseMediaPlayer on the
        // manager runs in every case.
        if (isPlay) {
            getCurPlay().release();
        }
        mBinding.detailPlayer.getGSYVideoManager().releaseMediaPlayer();
        if (orientationUtils != null)
            orientationUtils.releaseListener();

        // The position is read after release and divided by 1000, so milliseconds are logged as
        // whole seconds.
        Log.e("----pos", "onDestroy:= " + mBinding.detailPlayer.getGSYVideoManager().getCurrentPosition() / 1000);
    }

    private String getUrl() {
        return "https://media.example" +
                "/book/sp12/media/%E5%B9%B2%E9%81%93.mp4";
    }
}
