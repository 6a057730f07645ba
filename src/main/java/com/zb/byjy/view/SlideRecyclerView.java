/*
 * Tracks one gesture at a time across onInterceptTouchEvent and onTouchEvent. Down picks the
 * touched item and measures its menu, and a mostly horizontal drag marks the gesture as a slide.
 * After that, moves scroll that item's content, and up or cancel settles it open or shut with a
 * Scroller that computeScroll steps each frame. mFlingView is the item being moved or animated and
 * mOpenView the one left open. A tap elsewhere or vertical list dragging closes the open item.
 */
package com.zb.byjy.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 侧滑菜单列表：条目根布局横向排列，最后一个子 View 为菜单（如删除按钮，放在屏幕右侧外）。
 * 左滑条目露出菜单，右滑或点其他位置收起；同一时间只打开一个条目。
 */
public class SlideRecyclerView extends RecyclerView {

    private static final int SNAP_VELOCITY = 600; // 快速滑动阈值(px/s)

    /**
     * Animates mFlingView open or shut; computeScroll applies its values frame by frame.
     */
    private final Scroller mScroller;
    /**
     * Minimum movement in pixels before a drag can count as a slide.
     */
    private final int mTouchSlop;
    /**
     * Reused by findItem for each child's hit rectangle.
     */
    private final Rect mTouchFrame = new Rect();
    private VelocityTracker mVelocityTracker;
    private ViewGroup mFlingView;     // 正在滑动的条目
    private ViewGroup mOpenView;      // 已打开菜单的条目
    /**
     * Width of the current item's menu, also the furthest it can scroll; 0 disables sliding for
     * the gesture.
     */
    private int mMenuWidth;
    private float mFirstX, mFirstY, mLastX;
    /**
     * Set once the gesture is recognised as a horizontal slide; cleared when that slide's up or
     * cancel is handled.
     */
    private boolean mIsSlide;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    /**
     * Slides the open item (if any) back shut.
     */
    public void closeMenu() {
        // An item already at 0 needs no animation; mOpenView is cleared either way.
        if (mOpenView != null && mOpenView.getScrollX() != 0) {
            mScroller.startScroll(mOpenView.getScrollX(), 0, -mOpenView.getScrollX(), 0, 250);
            // computeScroll moves only mFlingView, so the closing item must become it.
            mFlingView = mOpenView;
            invalidate();
        }
        mOpenView = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        obtainVelocity(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch during an animation jumps the item to the animation's end, so the
                // new gesture starts from a settled item.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    if (mFlingView != null) {
                        mFlingView.scrollTo(mScroller.getFinalX(), 0);
                    }
                }
                mFirstX = mLastX = x;
                mFirstY = y;
                ViewGroup touched = findItem((int) x, (int) y);
                // 点在已打开条目之外：先收起，且这次点击不传给条目
                if (mOpenView != null && touched != mOpenView) {
                    closeMenu();
                    mMenuWidth = 0; // no sliding in this gesture
                    return true;
                }
                // Null when the touch lands on a non-ViewGroup child or on empty space; menuWidth
                // then returns 0 and no slide can start.
                mFlingView = touched;
                mMenuWidth = menuWidth(mFlingView);
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true here sends the rest of the gesture to this view's onTouchEvent
                // instead of the item.
                if (checkSlide(x, y)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    /**
     * A mostly horizontal drag past the touch slop on an item with a menu starts sliding it.
     */
    private boolean checkSlide(float x, float y) {
        // With a slop of 8px, a down at (100,50) and a move to (80,55) give dx -20 and dy 5, so a
        // slide starts. A rightward drag also qualifies, which lets an open item be pushed shut.
        float dx = x - mFirstX;
        float dy = y - mFirstY;
        if (mFlingView != null && mMenuWidth > 0 && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mIsSlide = true;
            if (getParent() != null) {
                // Keeps outer scrolling containers from taking over the gesture mid-slide.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return mIsSlide;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Items that take no touches themselves leave the whole gesture here, so check again.
        if (!mIsSlide && e.getActionMasked() == MotionEvent.ACTION_MOVE && getScrollState() != SCROLL_STATE_DRAGGING) {
            checkSlide(e.getX(), e.getY());
        }
        // Without a slide, RecyclerView's own scrolling and item clicks handle the event; the
        // velocity tracker is still released when the gesture ends.
        if (!mIsSlide || mFlingView == null) {
            if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                releaseVelocity();
            }
            return super.onTouchEvent(e);
        }
        obtainVelocity(e);
        float x = e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A leftward finger move (smaller x) raises scrollX and reveals the menu on the
                // right. With a 200px menu at scrollX 150, moving left 80px gives 230, clamped to
                // 200.
                int scrollX = (int) (mFlingView.getScrollX() + (mLastX - x));
                mFlingView.scrollTo(Math.max(0, Math.min(mMenuWidth, scrollX)), 0);
                mLastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second, the unit SNAP_VELOCITY uses.
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = mVelocityTracker.getXVelocity();
                int current = mFlingView.getScrollX();
                boolean open;
                // A fast left fling opens and a fast right fling closes; otherwise the nearer half
                // wins. With a 200px menu released at 120, 120 >= 100, so it opens.
                if (velocity < -SNAP_VELOCITY) {
                    open = true;
                } else if (velocity > SNAP_VELOCITY) {
                    open = false;
                } else {
                    open = current >= mMenuWidth / 2;
                }
                int target = open ? mMenuWidth : 0;
                mScroller.startScroll(current, 0, target - current, 0, 250);
                // Recording the open item makes the next down outside it close it first.
                mOpenView = open ? mFlingView : null;
                mIsSlide = false;
                releaseVelocity();
                invalidate();
                break;
            default:
                break;
        }
        // Consumes the slide's events so the list does not also scroll vertically.
        return true;
    }

    @Override
    public void computeScroll() {
        // Keeps stepping while the scroller runs; invalidate requests the next frame.
        if (mScroller.computeScrollOffset() && mFlingView != null) {
            mFlingView.scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // 列表上下滚动时收起菜单，避免复用的条目带着偏移显示
        if (state == SCROLL_STATE_DRAGGING) {
            closeMenu();
        }
    }

    private ViewGroup findItem(int x, int y) {
        // Walks from the last child, the one drawn on top, so overlapping children resolve to the
        // top one.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                child.getHitRect(mTouchFrame);
                if (mTouchFrame.contains(x, y)) {
                    return child instanceof ViewGroup ? (ViewGroup) child : null;
                }
            }
        }
        return null;
    }

    /**
     * The menu is the last child of the item; an item with a single child has no menu.
     */
    private int menuWidth(ViewGroup item) {
        if (item == null || item.getChildCount() < 2) {
            return 0;
        }
        // Uses the laid-out width, so the value is 0 before layout.
        return item.getChildAt(item.getChildCount() - 1).getWidth();
    }

    /**
     * Created on the first event of a gesture; every event passed in is added.
     */
    private void obtainVelocity(MotionEvent e) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(e);
    }

    private void releaseVelocity() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            // After recycle the tracker must not be touched again, so the reference is dropped.
            mVelocityTracker = null;
        }
    }
}
