package com.zb.byjy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The project's RecyclerView. setScrollable(false) stops it from scrolling by itself (for lists
 * nested in a scrolling page); taps still reach the items.
 */
public class AutoRecyclerView extends RecyclerView {

    private boolean mScrollable = true;

    public AutoRecyclerView(Context context) {
        super(context);
    }

    public AutoRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollable(boolean scrollable) {
        mScrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Not intercepting leaves the gesture to the children and the scrolling parent.
        return mScrollable && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return mScrollable && super.onTouchEvent(e);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return mScrollable && super.canScrollVertically(direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return mScrollable && super.canScrollHorizontally(direction);
    }
}
