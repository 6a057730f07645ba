/*
 * Shows one achievement's video and its details. initView reads the "achieveId" extra, fetches the
 * record off the UI thread, fills the text views and hands the first file's URL to initVideo.
 * initVideo selects the Exo2 backend, builds the GSY player with a cover frame and callbacks, and
 * starts playback at once. The flags isPlay and isPause gate rotation handling in
 * onConfigurationChanged and release in onDestroy. orientationUtils is created in initVideo and
 * shared by the lock listener, the fullscreen button, back handling and teardown, so later uses
 * either check it for null or run only after initVideo.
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
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.zb.byjy.databinding.ActivityAchieveDetailBinding;
import com.zb.byjy.manager.NewsManager;
import com.zb.byjy.model.AchieveModel;
import com.zb.byjy.util.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * 视频播放
 */
public class AchieveVideoDetailActivity extends AActivityBase<ActivityAchieveDetailBinding> {

    /**
     * Set true once the player reports prepared and never reset; it lets onConfigurationChanged
     * forward rotations and lets onDestroy release the current player.
     */
    private boolean isPlay;
    /**
     * True between onPause and onResume, so rotations arriving while the screen is in the
     * background are not forwarded to the player.
     */
    private boolean isPause;
    /**
     * Created only in initVideo, so it stays null when the id is empty, the fetch returns null, or
     * the record has no files.
     */
    private OrientationUtils orientationUtils;

    @Override
    protected ActivityAchieveDetailBinding getViewBinding() {
        return ActivityAchieveDetailBinding.inflate(getLayoutInflater());
    }

    public AchieveVideoDetailActivity() {
        super("");
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, Color.BLACK);
        StatusBarUtil.setLightMode(this);

        // An empty id leaves the screen blank and makes no request.
        String achieveId = getIntent().getExtras().getString("achieveId");
        if (TextUtils.isEmpty(achieveId)) return;

        // The detail request runs on a worker thread. All view and player setup is posted back to
        // the UI thread. A null result, or a screen already destroyed, leaves the screen untouched.
        new ThreadTaskObject() {
            @Override
            public void run() {
                AchieveModel achieveModel = NewsManager.achieveInfo(achieveId);
                if (achieveModel != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The request can outlive the screen, so a destroyed activity must not
                            // touch its views or player.
                            if (isDestroyed()) return;
                            // Only the first attached file is played; with no files the text is
                            // still filled but no player is built.
                            if (achieveModel.getFileList() != null && achieveModel.getFileList().size() > 0) {
                                initVideo(achieveModel.getFileList().get(0).getFileUrl());
                            }
                            mBinding.introduceTitleTv.setText(achieveModel.getAchieveTitle());
                            mBinding.majorTv.setText("发表人：" + achieveModel.getUserName());
                            mBinding.contentTv.setText(achieveModel.getAchieveInfo());
                            mBinding.periodTv.setText(achieveModel.getPeriodName());
                            mBinding.gradeTv.setText(achieveModel.getGradeName());
                            mBinding.subjectTv.setText(achieveModel.getSubjectName());
                        }
                    });
                }
            }
        }.start();
    }

    // 加载封面图的方法
    private void loadCover(ImageView imageView, String url) {
        // Glide's frame option is in microseconds, so 3000000 takes the still image from 3 seconds
        // into the video.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(getApplicationContext()).setDefaultRequestOptions(
                new RequestOptions()
                        .frame(3000000)
                        .centerCrop()
        ).load(url).into(imageView);
    }

    private void initVideo(String url) {
        // The Exo2 backend must be chosen before the player is built so that onPrepared finds an
        // Exo2PlayerManager and can set its seek mode.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover is a frame pulled from the same URL as the video and shows until playback
        // starts.
        loadCover(imageView, url);

        resolveNormalVideoUI();
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, mBinding.detailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        // These key/value pairs are sent as request headers with the media request through
        // setMapHeadData.
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Touch gestures are off in both normal and fullscreen mode, automatic rotation and
        // size-based fullscreen are off, lock is offered only in fullscreen, and caching while
        // playing is off.
        gsyVideoOption.setThumbImageView(imageView).setIsTouchWiget(false).setIsTouchWigetFull(false).setRotateViewAuto(false).setLockLand(false).setAutoFullWithSize(false).setShowFullAnimation(false).setNeedLockFull(true).setUrl(url)
                .setMapHeadData(header)
                .setCacheWithPlay(false).setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(mBinding.detailPlayer.isRotateWithSystem());
                        isPlay = true;

                        // 只在Exo2播放器实例上设置
                        IPlayerManager sourceInfo = mBinding.detailPlayer.getGSYVideoManager().getPlayer();
                        // With NEXT_SYNC a seek lands on the next key frame at or after the
                        // target, giving up exact position for faster seeks.
                        if (sourceInfo instanceof Exo2PlayerManager) {
                            // 参数实际为 NEXT_SYNC
                            SeekParameters seekParameters = SeekParameters.NEXT_SYNC;
                            ((Exo2PlayerManager) sourceInfo).setSeekParameter(seekParameters);
                            Debuger.printfError("***** setSeekParameter **** ");
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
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
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                        // Returns the activity to portrait after the fullscreen window closes.
                        if (orientationUtils != null) {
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

        // Replaces the default fullscreen click: the screen is rotated to landscape first, then
        // the fullscreen window opens.
        mBinding.detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mBinding.detailPlayer.startWindowFullscreen(AchieveVideoDetailActivity.this, false, true);
            }
        });
        mBinding.detailPlayer.startPlayLogic();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is handed to the player only while it is prepared and in the foreground; before
        // onPrepared or while paused only the base class handles it.
        if (isPlay && !isPause) {
            //横竖屏切换
            mBinding.detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * 隐藏标题和返回按钮
     */
    private void resolveNormalVideoUI() {
        mBinding.detailPlayer.getTitleTextView().setVisibility(View.GONE);
        mBinding.detailPlayer.getBackButton().setVisibility(View.GONE);
    }

    /**
     * While a fullscreen window is open, lifecycle calls go to that window's player instead of the
     * embedded one.
     */
    private GSYVideoPlayer getCurPlay() {
        if (mBinding.detailPlayer.getFullWindowPlayer() != null) {
            return mBinding.detailPlayer.getFullWindowPlayer();
        }
        return mBinding.detailPlayer;
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored first; backFromWindowFull then returns true when it closed a
        // fullscreen window, which consumes the back press so the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        getCurPlay().onVideoPause();
        super.onPause();
        // Set after the pause reaches whichever player is showing.
        isPause = true;
    }

    @Override
    protected void onResume() {
        getCurPlay().onVideoResume(false);
        super.onResume();
        // Cleared after resuming, so rotations are forwarded again.
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The current player is released only if playback was ever prepared; the manager's media
        // player is released either way, and the orientation listener only if initVideo ran.
        if (isPlay) {
            getCurPlay().release();
        }
        mBinding.detailPlayer.getGSYVideoManager().releaseMediaPlayer();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        // Integer division by 1000 drops the remainder, so a position of 65432 prints 65.
        Log.e("----pos", "onDestroy:= " + ((mBinding.detailPlayer.getGSYVideoManager().getCurrentPosition()) / 1000));
    }

    private String getUrl() {
        return "https://media-bucket.example/book/sp12/media/%E5%B9%B2%E9%81%93.mp4";
    }
}
