/*
 * Plays one video in a landscape player and reports the playback position when playback completes.
 * initView reads the url, a start position in seconds, a train id and a title from the intent
 * extras. If the url is empty, it shows a toast and stops setup. Once the player is prepared it
 * seeks to the saved position. onComplete calls viewTime, which sends the current position in
 * whole seconds to TeachTrainManager on a worker thread. The fullscreen and back buttons both
 * finish the activity, pause and resume follow the activity lifecycle, and onDestroy releases the
 * players.
 */
package com.zb.byjy.activity.video;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.databinding.ActivityLandVideoBinding;
import com.zb.byjy.manager.TeachTrainManager;

public class LandFullScreenVideoActivity extends AActivityBase<ActivityLandVideoBinding> {

    private String mVideoUrl;
    private String mTrainId;
    /**
     * The resume position in seconds. Bundle.getInt returns 0 when the extra is absent, and 0
     * means no seek.
     */
    private int mViewTime;
    /**
     * The launching screen must put its values under these keys, and the url extra must be
     * non-empty for playback to start.
     */
    public static final String INTENT_VIDEO_URL = "videoUrl";
    public static final String INTENT_VIEW_TIME = "viewTime";
    public static final String INTENT_TRAIN_ID = "trainId";
    public static final String INTENT_VIDEO_TITLE = "videoTiTle";


    public LandFullScreenVideoActivity() {
        super("");
    }

    @Override
    protected ActivityLandVideoBinding getViewBinding() {
        return ActivityLandVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // getExtras() is used without a null check, so the starting intent must carry extras. A
        // missing url reads as null and is caught by the isEmpty check below.
        mVideoUrl = getIntent().getExtras().getString(INTENT_VIDEO_URL);
        mViewTime = getIntent().getExtras().getInt(INTENT_VIEW_TIME);
        mTrainId = getIntent().getExtras().getString(INTENT_TRAIN_ID);
        String title = getIntent().getExtras().getString(INTENT_VIDEO_TITLE);
        if (TextUtils.isEmpty(mVideoUrl)) {
            showToast("参数错误");
            return;
        }
        mBinding.videoPlayer.setUp(mVideoUrl, true, title);
        mBinding.videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        mBinding.videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        mBinding.videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {

            }

            @Override
            public void onPrepared(String url, Object... objects) {
                // The seek waits for onPrepared so that the player has loaded the source. seekTo
                // takes milliseconds, so a saved value of 90 seeks to 90000 ms.
                if (mViewTime != 0) {
                    mBinding.videoPlayer.seekTo(mViewTime * 1000);
                }
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {

            }

            @Override
            public void onComplete(String url, Object... objects) {
                // This is the only callback that reports progress. onAutoComplete does nothing
                // here.
                viewTime();
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {

            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }
        });

        // Here the fullscreen toggle closes the screen instead of switching modes.
        mBinding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.videoPlayer.setIsTouchWiget(true);

        //增加返回键监听
        mBinding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Turns off the player's own orientation handling, which leaves orientation to the
        // activity.
        mBinding.videoPlayer.setNeedOrientationUtils(false);

        // Playback starts only after the callback and buttons are set, so onPrepared and
        // onComplete reach the handlers above.
        mBinding.videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the activity lifecycle so that playback stops while the screen is hidden and
        // continues when it returns.
        mBinding.videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.videoPlayer.onVideoResume();
    }

    private void viewTime() {
        // The player reports milliseconds, and integer division truncates to whole seconds, so
        // 125700 ms becomes 125.
        long time = mBinding.videoPlayer.getGSYVideoManager().getCurrentPosition();
        int pos = (int) (time / 1000);
        Log.e("----pos", "viewTime:= " + pos);
        // The report runs off the main thread, with an empty first argument and the position
        // captured when playback completed.
        new ThreadTaskObject() {
            @Override
            public void run() {
                TeachTrainManager.trainViewTime("", mTrainId, mVideoUrl, pos);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // releaseAllVideos acts on every player managed by GSYVideoManager, not only this
        // screen's.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Clearing the callback first means no later callback, including onComplete and its
        // position report, reaches this screen once back is pressed.
        mBinding.videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}
