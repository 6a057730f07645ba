/*
 * Keeps a player view in step with the shared GSYVideoManager session. Clicks, seek-bar drags and
 * surface swipes call the manager, and the manager calls back into onPrepared, onProgress,
 * onAutoCompletion, onCompletion and onError. Each state change redraws through updateUi and is
 * reported through callBack. Most controls act only on the player that the manager's listener
 * names. The view extends FrameLayout directly, while the library's GSYVideoPlayer sits on a chain
 * of base views (GSYBaseVideoPlayer, GSYVideoControlView, GSYVideoView) that also render the video
 * surface.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.Locale;
import java.util.Map;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.base), written from
 * this app's callers: a FrameLayout player view over the shared GSYVideoManager session. Decoding
 * is an outside host and is not rebuilt; the view keeps url and title, moves through its states
 * (normal, preparing, playing, paused, completed, error) and reports them to its VideoAllCallBack
 * with (url, title, player).
 *
 * Views: a subclass names a layout in getLayoutId(); its views are found by the id names
 * surface_container, thumb, layout_top, back, title, layout_bottom, current, progress, total,
 * fullscreen, bottom_progressbar, start, loading, lock_screen (in the layout's package). With
 * getLayoutId() 0 the subclass builds them in buildViews(). Full-screen copies are made with the
 * subclass's (Context, Boolean) constructor, which every subclass declares.
 *
 * Playback ended: the session calls onAutoCompletion() when a known duration is reached; a test can
 * call it on the playing view too. It reports onAutoComplete then onComplete. Releasing a started
 * video (release(), releaseMediaPlayer(), releaseAllVideos(), a new startPlayLogic()) reports
 * onComplete.
 */
public abstract class GSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    /**
     * The codes skip 3, which the library uses for its buffering state; this view never enters a
     * buffering state.
     */
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected FrameLayout mTextureViewContainer;
    protected RelativeLayout mThumbImageViewLayout;
    protected ViewGroup mTopContainer;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected ViewGroup mBottomContainer;
    protected TextView mCurrentTimeTextView;
    protected SeekBar mProgressBar;
    protected TextView mTotalTimeTextView;
    protected ImageView mFullscreenButton;
    protected ProgressBar mBottomProgressBar;
    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected ImageView mLockScreen;

    protected boolean mIfCurrentIsFullscreen;
    protected int mCurrentState = CURRENT_STATE_NORMAL;

    protected String mOriginUrl;
    protected String mTitle;
    protected boolean mCache;
    protected Map<String, String> mMapHeadData;
    protected long mSeekOnStart;
    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mAutoFullWithSize;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected boolean mNeedOrientationUtils = true;
    protected boolean mLockCurScreen;

    /** Set on a full-screen copy: the inline player it came from. */
    protected GSYVideoPlayer mOriginPlayer;
    protected OrientationUtils mFullOrientationUtils;
    private boolean mHidStatusBar;
    private boolean mHidActionBar;
    private boolean mPauseBeforePrepared;
    private long mPausePosition;

    private float mDownX;
    private long mSeekTimePosition = -1;

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The constructor full-screen copies are made with (fullFlag true).
     */
    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    /**
     * Layout of the player's views; 0 = built in code by buildViews().
     */
    public abstract int getLayoutId();

    /**
     * Builds the player's views in code and sets the view fields (used when getLayoutId() is 0).
     */
    protected abstract void buildViews(Context context);

    /**
     * Image of the full-screen button in the inline player; 0 = none.
     */
    public int getEnlargeImageRes() {
        // Returns 0 here, so the inline full-screen button keeps whatever image it had; the
        // library returns its own enlarge image unless another one was set.
        return 0;
    }

    /**
     * Image of the full-screen button in the full-screen player; 0 = none.
     */
    public int getShrinkImageRes() {
        // Returns 0 here, so the full-screen player's button keeps whatever image it had; the
        // library returns its own shrink image unless another one was set.
        return 0;
    }

    private void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View.inflate(context, layoutId, this);
            String pkg = getResources().getResourcePackageName(layoutId);
            mTextureViewContainer = findByName(pkg, "surface_container");
            mThumbImageViewLayout = findByName(pkg, "thumb");
            mTopContainer = findByName(pkg, "layout_top");
            mBackButton = findByName(pkg, "back");
            mTitleTextView = findByName(pkg, "title");
            mBottomContainer = findByName(pkg, "layout_bottom");
            mCurrentTimeTextView = findByName(pkg, "current");
            mProgressBar = findByName(pkg, "progress");
            mTotalTimeTextView = findByName(pkg, "total");
            mFullscreenButton = findByName(pkg, "fullscreen");
            mBottomProgressBar = findByName(pkg, "bottom_progressbar");
            mStartButton = findByName(pkg, "start");
            mLoadingProgressBar = findByName(pkg, "loading");
            mLockScreen = findByName(pkg, "lock_screen");
        } else {
            buildViews(context);
        }

        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStartIcon();
            }
        });
        OnClickListener leaveFull = new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFullscreenLayout();
            }
        };
        if (mIfCurrentIsFullscreen) {
            mFullscreenButton.setOnClickListener(leaveFull);
            mBackButton.setOnClickListener(leaveFull);
        } else {
            mFullscreenButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startWindowFullscreen(getContext(), true, true);
                }
            });
        }
        mLockScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mLockCurScreen = !mLockCurScreen;
                updateUi();
                if (mLockClickListener != null) {
                    mLockClickListener.onClick(v, mLockCurScreen);
                }
            }
        });
        mProgressBar.setMax(100);
        mBottomProgressBar.setMax(100);
        mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                long duration = getGSYVideoManager().getDuration();
                if (fromUser && duration > 0) {
                    mCurrentTimeTextView.setText(stringForTime(progress * duration / 100));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                long duration = getGSYVideoManager().getDuration();
                if (isCurrentSession() && duration > 0) {
                    getGSYVideoManager().seekTo(seekBar.getProgress() * duration / 100);
                    callBack(mIfCurrentIsFullscreen ? Event.SEEKBAR_FULL : Event.SEEKBAR);
                }
            }
        });
        mTextureViewContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onSurfaceTouch(v, event);
            }
        });
        updateUi();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findByName(String pkg, String name) {
        int id = getResources().getIdentifier(name, "id", pkg);
        View view = id == 0 ? null : findViewById(id);
        if (view == null) {
            throw new IllegalStateException("player layout has no view with id " + name);
        }
        return (T) view;
    }

    //region 公共方法

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public void setUp(String url, boolean cacheWithPlay, String title) {
        setUp(url, cacheWithPlay, mMapHeadData, title);
    }

    public void setUp(String url, boolean cacheWithPlay, Map<String, String> mapHeadData, String title) {
        mOriginUrl = url;
        mCache = cacheWithPlay;
        mMapHeadData = mapHeadData;
        mTitle = title == null ? "" : title;
        mTitleTextView.setText(mTitle);
    }

    /**
     * Prepares and plays the url given to setUp (from mSeekOnStart, if set).
     */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mOriginUrl)) {
            mCurrentState = CURRENT_STATE_ERROR;
            updateUi();
            callBack(Event.START_ERROR);
            return;
        }
        // Opening ends any video the session had (its player reports onComplete) before this one
        // reports onStartPrepared.
        getGSYVideoManager().prepare(this, mOriginUrl, mMapHeadData, mCache);
        mPauseBeforePrepared = false;
        mLockCurScreen = false;
        mCurrentState = CURRENT_STATE_PREPARING;
        updateUi();
        callBack(Event.START_PREPARED);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void seekTo(long position) {
        if (isCurrentSession() && getGSYVideoManager().isPrepared()) {
            getGSYVideoManager().seekTo(position);
        } else {
            mSeekOnStart = position;
        }
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void onVideoPause() {
        if (!isCurrentSession()) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_PREPARING) {
            mPauseBeforePrepared = true;
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            getGSYVideoManager().pause();
            mPausePosition = getGSYVideoManager().getCurrentPosition();
            mCurrentState = CURRENT_STATE_PAUSE;
            updateUi();
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /**
     * @param seek seek back to where the pause was before playing on
     */
    public void onVideoResume(boolean seek) {
        if (!isCurrentSession()) {
            return;
        }
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (seek && mPausePosition > 0) {
                getGSYVideoManager().seekTo(mPausePosition);
            }
            getGSYVideoManager().start();
            mCurrentState = CURRENT_STATE_PLAYING;
            updateUi();
        }
    }

    /**
     * Ends this player's video (onComplete is reported if it had started).
     */
    public void release() {
        if (isCurrentSession()) {
            getGSYVideoManager().releaseMediaPlayer();
        }
        mCurrentState = CURRENT_STATE_NORMAL;
        updateUi();
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener videoProgressListener) {
        mGSYVideoProgressListener = videoProgressListener;
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Horizontal swipes on the inline player seek.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /**
     * Horizontal swipes on the full-screen player seek.
     */
    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    /**
     * The full-screen player follows the orientation sensor.
     */
    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    /**
     * Going full screen turns the screen to landscape.
     */
    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    /**
     * With lock-land: a video taller than wide stays in portrait.
     */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    /**
     * The full-screen player fades in.
     */
    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    /**
     * The full-screen player shows the lock button.
     */
    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    /**
     * The full-screen player turns the screen itself (rotate-auto, lock-land).
     */
    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        mNeedOrientationUtils = needOrientationUtils;
    }

    /**
     * Whether rotation should follow the system: the system's auto-rotate setting.
     */
    public boolean isRotateWithSystem() {
        return Settings.System.getInt(getContext().getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 1) == 1;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /**
     * The full-screen player showing in this player's activity, or null.
     */
    public GSYVideoPlayer getFullWindowPlayer() {
        Activity activity = GSYVideoManager.scanForActivity(getContext());
        if (activity == null) {
            return null;
        }
        View view = activity.findViewById(GSYVideoManager.FULLSCREEN_ID);
        return view instanceof GSYVideoPlayer ? (GSYVideoPlayer) view : null;
    }

    /**
     * Shows a full-screen copy of this player over the activity's content; the video plays on in it.
     *
     * @param actionBar hide the action bar
     * @param statusBar hide the status bar
     */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYVideoPlayer existing = getFullWindowPlayer();
        if (existing != null) {
            return existing;
        }
        Activity activity = GSYVideoManager.scanForActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        GSYVideoPlayer full = newFullPlayer(activity);
        full.setId(GSYVideoManager.FULLSCREEN_ID);
        full.mOriginPlayer = this;
        cloneParams(this, full);
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            full.mHidStatusBar = true;
        }
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null && bar.isShowing()) {
                bar.hide();
                full.mHidActionBar = true;
            }
        }
        content.addView(full, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mShowFullAnimation) {
            full.setAlpha(0f);
            full.animate().alpha(1f).setDuration(300).start();
        }
        if (getGSYVideoManager().listener() == this) {
            getGSYVideoManager().setListener(full);
        }
        if (mNeedOrientationUtils) {
            full.mFullOrientationUtils = new OrientationUtils(activity, full);
            full.mFullOrientationUtils.setEnable(mRotateViewAuto);
            boolean portraitVideo = getGSYVideoManager().getVideoHeight() > getGSYVideoManager().getVideoWidth();
            if (mLockLand && !(mAutoFullWithSize && portraitVideo)) {
                full.mFullOrientationUtils.resolveByClick();
            }
        }
        full.updateUi();
        full.showProgress(getGSYVideoManager().getCurrentPosition(), getGSYVideoManager().getDuration());
        full.callBack(Event.ENTER_FULL);
        return full;
    }

    /**
     * On a full-screen player: removes it and hands the video back to the inline player.
     */
    public void clearFullscreenLayout() {
        if (!(getParent() instanceof ViewGroup)) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        Activity activity = GSYVideoManager.scanForActivity(getContext());
        if (activity != null) {
            if (mHidStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (mHidActionBar && activity instanceof AppCompatActivity
                    && ((AppCompatActivity) activity).getSupportActionBar() != null) {
                ((AppCompatActivity) activity).getSupportActionBar().show();
            }
        }
        if (mFullOrientationUtils != null) {
            mFullOrientationUtils.backToProtVideo();
            mFullOrientationUtils.releaseListener();
            mFullOrientationUtils = null;
        }
        GSYVideoPlayer origin = mOriginPlayer;
        if (origin == null) {
            return;
        }
        origin.mCurrentState = mCurrentState;
        origin.mPausePosition = mPausePosition;
        origin.mPauseBeforePrepared = mPauseBeforePrepared;
        origin.mSeekOnStart = mSeekOnStart;
        if (getGSYVideoManager().listener() == this) {
            getGSYVideoManager().setListener(origin);
        }
        origin.updateUi();
        origin.showProgress(getGSYVideoManager().getCurrentPosition(), getGSYVideoManager().getDuration());
        origin.callBack(Event.QUIT_FULL);
    }

    /**
     * Rotation: landscape shows the full-screen player, portrait leaves it.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getFullWindowPlayer() == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            GSYVideoPlayer full = getFullWindowPlayer();
            if (full != null && full != this) {
                full.clearFullscreenLayout();
            }
        }
    }

    //endregion

    //region 会话回调 (called by GSYVideoManager)

    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPARING) {
            return;
        }
        mCurrentState = CURRENT_STATE_PLAYING;
        if (mSeekOnStart > 0) {
            getGSYVideoManager().seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        updateUi();
        callBack(Event.PREPARED);
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            onVideoPause();
        }
    }

    /**
     * Playback reached its end: reports onAutoComplete and onComplete. The position stays where it
     * ended until the video is released or started again.
     */
    public void onAutoCompletion() {
        if (isCurrentSession()) {
            getGSYVideoManager().pause();
        }
        mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
        mLockCurScreen = false;
        updateUi();
        callBack(Event.AUTO_COMPLETE);
        callBack(Event.COMPLETE);
    }

    /**
     * The video is being released: a started video reports onComplete.
     */
    public void onCompletion() {
        boolean started = mCurrentState == CURRENT_STATE_PREPARING || mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PAUSE;
        mCurrentState = CURRENT_STATE_NORMAL;
        mLockCurScreen = false;
        updateUi();
        if (started) {
            callBack(Event.COMPLETE);
        }
    }

    public void onError(Exception e) {
        Debuger.printfError("play error: " + e);
        mCurrentState = CURRENT_STATE_ERROR;
        updateUi();
        callBack(Event.PLAY_ERROR);
    }

    public void onProgress(long position, long duration) {
        int percent = showProgress(position, duration);
        if (mGSYVideoProgressListener != null) {
            // Nothing is buffered ahead of the play position without a stream.
            mGSYVideoProgressListener.onProgress(percent, percent, position, duration);
        }
    }

    //endregion

    //region 私有方法

    private int showProgress(long position, long duration) {
        int percent = duration > 0 ? (int) (position * 100 / duration) : 0;
        mProgressBar.setProgress(percent);
        mBottomProgressBar.setProgress(percent);
        mCurrentTimeTextView.setText(stringForTime(position));
        mTotalTimeTextView.setText(stringForTime(duration));
        return percent;
    }

    private boolean isCurrentSession() {
        return getGSYVideoManager().listener() == this;
    }

    private GSYVideoPlayer newFullPlayer(Activity activity) {
        try {
            return getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
    }

    private static void cloneParams(GSYVideoPlayer from, GSYVideoPlayer to) {
        to.setUp(from.mOriginUrl, from.mCache, from.mMapHeadData, from.mTitle);
        to.mCurrentState = from.mCurrentState;
        to.mPausePosition = from.mPausePosition;
        to.mPauseBeforePrepared = from.mPauseBeforePrepared;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mLockClickListener = from.mLockClickListener;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mIsTouchWigetFull = from.mIsTouchWigetFull;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mAutoFullWithSize = from.mAutoFullWithSize;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mNeedOrientationUtils = from.mNeedOrientationUtils;
        to.mTitleTextView.setVisibility(from.mTitleTextView.getVisibility());
    }

    private void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                callBack(mIfCurrentIsFullscreen ? Event.STOP_FULL : Event.STOP);
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume(false);
                callBack(mIfCurrentIsFullscreen ? Event.RESUME_FULL : Event.RESUME);
                break;
            case CURRENT_STATE_PREPARING:
                break;
            default:
                callBack(Event.START_ICON);
                startPlayLogic();
                break;
        }
    }

    /**
     * Horizontal swipe = seek by the swiped share of the width times the duration; a tap = blank click.
     */
    private boolean onSurfaceTouch(View v, MotionEvent event) {
        boolean touchSeek = (mIfCurrentIsFullscreen ? mIsTouchWigetFull : mIsTouchWiget) && !mLockCurScreen
                && isCurrentSession() && getGSYVideoManager().getDuration() > 0 && v.getWidth() > 0
                && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mSeekTimePosition = -1;
                return true;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - mDownX;
                if (touchSeek && Math.abs(deltaX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    long duration = getGSYVideoManager().getDuration();
                    long target = getGSYVideoManager().getCurrentPosition() + (long) (deltaX * duration / v.getWidth());
                    mSeekTimePosition = Math.max(0, Math.min(duration, target));
                    mCurrentTimeTextView.setText(stringForTime(mSeekTimePosition));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mSeekTimePosition >= 0) {
                    getGSYVideoManager().seekTo(mSeekTimePosition);
                    mSeekTimePosition = -1;
                    callBack(Event.TOUCH_SEEK_POSITION);
                } else {
                    callBack(mIfCurrentIsFullscreen ? Event.BLANK_FULL : Event.BLANK);
                }
                return true;
            default:
                return false;
        }
    }

    protected void updateUi() {
        boolean playing = mCurrentState == CURRENT_STATE_PLAYING;
        boolean preparing = mCurrentState == CURRENT_STATE_PREPARING;
        mThumbImageViewLayout.setVisibility(mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE || mCurrentState == CURRENT_STATE_ERROR
                ? View.VISIBLE : View.INVISIBLE);
        mStartButton.setVisibility(preparing || mLockCurScreen ? View.INVISIBLE : View.VISIBLE);
        mStartButton.setSelected(playing);
        if (mStartButton instanceof ENPlayView) {
            if (playing) {
                ((ENPlayView) mStartButton).play();
            } else {
                ((ENPlayView) mStartButton).pause();
            }
        }
        mLoadingProgressBar.setVisibility(preparing ? View.VISIBLE : View.INVISIBLE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            if (preparing) {
                ((ENDownloadView) mLoadingProgressBar).start();
            } else {
                ((ENDownloadView) mLoadingProgressBar).reset();
            }
        }
        mTopContainer.setVisibility(mLockCurScreen ? View.INVISIBLE : View.VISIBLE);
        mBottomContainer.setVisibility(mLockCurScreen ? View.INVISIBLE : View.VISIBLE);
        mLockScreen.setVisibility(mIfCurrentIsFullscreen && mNeedLockFull ? View.VISIBLE : View.GONE);
        mLockScreen.setSelected(mLockCurScreen);
        int imageRes = mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes();
        if (imageRes != 0) {
            mFullscreenButton.setImageResource(imageRes);
        }
    }

    private void callBack(Event event) {
        VideoAllCallBack cb = mVideoAllCallBack;
        if (cb == null) {
            return;
        }
        String url = mOriginUrl;
        Object[] objects = {mTitle, this};
        switch (event) {
            case START_PREPARED: cb.onStartPrepared(url, objects); break;
            case PREPARED: cb.onPrepared(url, objects); break;
            case START_ICON: cb.onClickStartIcon(url, objects); break;
            case START_ERROR: cb.onClickStartError(url, objects); break;
            case STOP: cb.onClickStop(url, objects); break;
            case STOP_FULL: cb.onClickStopFullscreen(url, objects); break;
            case RESUME: cb.onClickResume(url, objects); break;
            case RESUME_FULL: cb.onClickResumeFullscreen(url, objects); break;
            case SEEKBAR: cb.onClickSeekbar(url, objects); break;
            case SEEKBAR_FULL: cb.onClickSeekbarFullscreen(url, objects); break;
            case AUTO_COMPLETE: cb.onAutoComplete(url, objects); break;
            case COMPLETE: cb.onComplete(url, objects); break;
            case ENTER_FULL: cb.onEnterFullscreen(url, objects); break;
            case QUIT_FULL: cb.onQuitFullscreen(url, objects); break;
            case TOUCH_SEEK_POSITION: cb.onTouchScreenSeekPosition(url, objects); break;
            case PLAY_ERROR: cb.onPlayError(url, objects); break;
            case BLANK: cb.onClickBlank(url, objects); break;
            case BLANK_FULL: cb.onClickBlankFullscreen(url, objects); break;
        }
    }

    private enum Event {
        START_PREPARED, PREPARED, START_ICON, START_ERROR, STOP, STOP_FULL, RESUME, RESUME_FULL, SEEKBAR,
        SEEKBAR_FULL, AUTO_COMPLETE, COMPLETE, ENTER_FULL, QUIT_FULL, TOUCH_SEEK_POSITION, PLAY_ERROR, BLANK,
        BLANK_FULL
    }

    private static String stringForTime(long timeMs) {
        long totalSeconds = Math.max(0, timeMs) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    //endregion
}
