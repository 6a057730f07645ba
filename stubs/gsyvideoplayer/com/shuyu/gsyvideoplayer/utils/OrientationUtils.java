package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer.utils), written from this
 * app's callers: turns the activity between portrait and landscape, by click (resolveByClick,
 * backToProtVideo) or, while enabled, following the device's orientation sensor. The player's
 * full-screen button is marked selected while the screen is landscape.
 */
public class OrientationUtils {

    private static final int PORTRAIT = 0;
    private static final int LANDSCAPE = 1;
    private static final int REVERSE_LANDSCAPE = 2;

    private final Activity mActivity;
    private final GSYVideoPlayer mVideoPlayer;
    private OrientationEventListener mOrientationEventListener;
    private int mScreenType = PORTRAIT;
    private boolean mEnable = true;

    public OrientationUtils(Activity activity, GSYVideoPlayer videoPlayer) {
        mActivity = activity;
        mVideoPlayer = videoPlayer;
    }

    /**
     * Whether the sensor may rotate the screen.
     */
    public void setEnable(boolean enable) {
        mEnable = enable;
        if (enable) {
            if (mOrientationEventListener == null) {
                mOrientationEventListener = new OrientationEventListener(mActivity.getApplicationContext()) {
                    @Override
                    public void onOrientationChanged(int orientation) {
                        resolveBySensor(orientation);
                    }
                };
            }
            mOrientationEventListener.enable();
        } else if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }
    }

    /**
     * Full-screen button: portrait becomes landscape and landscape becomes portrait.
     */
    public void resolveByClick() {
        setScreenType(mScreenType == PORTRAIT ? LANDSCAPE : PORTRAIT);
    }

    /**
     * Back to portrait if the screen was turned.
     */
    public void backToProtVideo() {
        if (mScreenType != PORTRAIT) {
            setScreenType(PORTRAIT);
        }
    }

    public void releaseListener() {
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
            mOrientationEventListener = null;
        }
    }

    private void resolveBySensor(int orientation) {
        if (!mEnable || orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        // Degrees the device is turned clockwise: around 0 upright, 270 on its left side (landscape),
        // 90 on its right side (reverse landscape); in-between angles leave the screen as it is.
        if (orientation <= 30 || orientation >= 330) {
            setScreenType(PORTRAIT);
        } else if (orientation >= 240 && orientation <= 300) {
            setScreenType(LANDSCAPE);
        } else if (orientation >= 60 && orientation <= 120) {
            setScreenType(REVERSE_LANDSCAPE);
        }
    }

    private void setScreenType(int screenType) {
        if (screenType == mScreenType) {
            return;
        }
        mScreenType = screenType;
        switch (screenType) {
            case LANDSCAPE:
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case REVERSE_LANDSCAPE:
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;
            default:
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
        View fullscreenButton = mVideoPlayer == null ? null : mVideoPlayer.getFullscreenButton();
        if (fullscreenButton != null) {
            fullscreenButton.setSelected(screenType != PORTRAIT);
        }
    }
}
