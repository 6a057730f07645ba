/*
 * Gates the ViewPager's swipe handling on one flag: while mScrollable is false, interception,
 * touch handling and horizontal scroll queries all answer false.
 */
package com.zb.byjy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off with setScrollable(false). Pages can still be
 * changed in code with setCurrentItem.
 */
public class AutoScollViewPager extends ViewPager {

    private boolean mScrollable = true;

    public AutoScollViewPager(Context context) {
        super(context);
    }

    public AutoScollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        mScrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mScrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the touch unconsumed, so it goes back to the parent.
        return mScrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Reporting no horizontal scroll lets enclosing views that ask this take the swipe
        // instead.
        return mScrollable && super.canScrollHorizontally(direction);
    }
}
