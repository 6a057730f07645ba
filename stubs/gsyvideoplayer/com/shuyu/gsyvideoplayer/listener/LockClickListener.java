package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/**
 * Stand-in for GSYVideoPlayer's LockClickListener (com.shuyu.gsyvideoplayer.listener), written from
 * this app's callers: told when the full-screen lock button is clicked, with the new lock state.
 */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
