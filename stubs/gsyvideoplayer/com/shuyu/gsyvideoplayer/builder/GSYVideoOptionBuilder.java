/*
 * Each setter stores one option and returns the builder, so calls can be chained; build() then
 * pushes the stored options onto one player. The eight switches are Boolean objects, so null means
 * never set and that player call is skipped. The callback and both listeners are attached before
 * setUp() receives the url, cache flag and header map, and setUp's fourth argument is always null.
 */
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.Map;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (com.shuyu.gsyvideoplayer.builder), written
 * from this app's callers: collects a player's options and hands them to the player in build().
 * Switches not set keep the player's own defaults; the url, callback and listeners are always
 * handed on, as every caller sets them.
 */
public class GSYVideoOptionBuilder {

    private View mThumbImageView;
    private Boolean mIsTouchWiget;
    private Boolean mIsTouchWigetFull;
    private Boolean mRotateViewAuto;
    private Boolean mLockLand;
    private Boolean mAutoFullWithSize;
    private Boolean mShowFullAnimation;
    private Boolean mNeedLockFull;
    private String mUrl;
    private Map<String, String> mMapHeadData;
    private boolean mCacheWithPlay;
    private VideoAllCallBack mVideoAllCallBack;
    private LockClickListener mLockClickListener;
    private GSYVideoProgressListener mGSYVideoProgressListener;

    public GSYVideoOptionBuilder setThumbImageView(View view) {
        mThumbImageView = view;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        mLockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }

    public GSYVideoOptionBuilder setMapHeadData(Map<String, String> mapHeadData) {
        mMapHeadData = mapHeadData;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        mCacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
        return this;
    }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
        return this;
    }

    public GSYVideoOptionBuilder setGSYVideoProgressListener(GSYVideoProgressListener videoProgressListener) {
        mGSYVideoProgressListener = videoProgressListener;
        return this;
    }

    public void build(GSYVideoPlayer player) {
        if (mThumbImageView != null) {
            player.setThumbImageView(mThumbImageView);
        }
        if (mIsTouchWiget != null) {
            player.setIsTouchWiget(mIsTouchWiget);
        }
        if (mIsTouchWigetFull != null) {
            player.setIsTouchWigetFull(mIsTouchWigetFull);
        }
        if (mRotateViewAuto != null) {
            player.setRotateViewAuto(mRotateViewAuto);
        }
        if (mLockLand != null) {
            player.setLockLand(mLockLand);
        }
        if (mAutoFullWithSize != null) {
            player.setAutoFullWithSize(mAutoFullWithSize);
        }
        if (mShowFullAnimation != null) {
            player.setShowFullAnimation(mShowFullAnimation);
        }
        if (mNeedLockFull != null) {
            player.setNeedLockFull(mNeedLockFull);
        }
        player.setVideoAllCallBack(mVideoAllCallBack);
        player.setLockClickListener(mLockClickListener);
        player.setGSYVideoProgressListener(mGSYVideoProgressListener);
        player.setUp(mUrl, mCacheWithPlay, mMapHeadData, null);
    }
}
