/*
 * Single-column wheel that draws the strings around mSelected, shifted by mOffset, lets the user
 * drag it, and snaps back on release. moveBy turns drag distance into mOffset, changing mSelected
 * each time the offset passes half a row. settle animates mOffset back to zero and reports the
 * selected text at once. setData and setSelected cancel any running animation and reset the
 * offset, so a caller that refills the wheel from a listener interrupts the snap in progress.
 */
package com.zb.byjy.view.time;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择列：上下拖动选择一项，松手后对齐到最近的一项并回调 OnSelectListener。
 * 中间一项字大色深，越往两边越小越淡；setIsLoop(true) 时首尾相接。
 */
public class DatePickerView extends View {

    /**
     * Row height is the content height divided by this count.
     */
    private static final int VISIBLE_ITEMS = 5; // 可见行数

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mData = new ArrayList<>();
    /**
     * Index into mData; it is left at 0 while the list is empty.
     */
    private int mSelected;
    private float mOffset;        // 拖动偏移(px)，相对当前选中项
    private float mLastY;
    /**
     * Loops by default; with looping on, the rows past either end show items from the other end.
     */
    private boolean mLoop = true;
    private boolean mCanScroll = true;
    /**
     * Text size at the centre row; mMinTextSize is reached at the edge of the visible area.
     */
    private float mMaxTextSize;
    private float mMinTextSize;
    private ValueAnimator mAnimator;
    private OnSelectListener mListener;

    public interface OnSelectListener {
        void onSelect(String text);
    }

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        mMinTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the items; the first one becomes selected.
     */
    public void setData(List<String> data) {
        // Cancelling first keeps an old snap animation from overwriting the reset offset.
        stopAnimator();
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mSelected = 0;
        mOffset = 0;
        invalidate();
    }

    public void setSelected(int index) {
        // Out-of-range indices, including −1 from indexOf, are ignored.
        if (index >= 0 && index < mData.size()) {
            stopAnimator();
            mSelected = index;
            mOffset = 0;
            invalidate();
        }
    }

    /**
     * Selects the item with this text; unknown text leaves the selection as it is.
     */
    public void setSelected(String text) {
        setSelected(mData.indexOf(text));
    }

    public String getSelected() {
        // Null when the list is empty.
        return mData.isEmpty() ? null : mData.get(mSelected);
    }

    public void setIsLoop(boolean loop) {
        mLoop = loop;
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    private float itemHeight() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout, the height falls back to twice the largest text size per row.
        return h > 0 ? h / (float) VISIBLE_ITEMS : mMaxTextSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows, each twice the largest text size, plus padding; the width takes
        // whatever the parent offers.
        int wanted = (int) (mMaxTextSize * 2 * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData.isEmpty()) {
            return;
        }
        float itemH = itemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = itemH * VISIBLE_ITEMS / 2f;
        // Range 3 draws seven rows, one beyond each visible edge, so items sliding in during a
        // drag are already painted.
        int range = VISIBLE_ITEMS / 2 + 1;
        for (int i = -range; i <= range; i++) {
            int index = mSelected + i;
            if (mLoop) {
                // The double modulo keeps negative indices in range. Example: size 12 and index −2
                // give (−2 + 12) % 12 = 10.
                index = ((index % mData.size()) + mData.size()) % mData.size();
            } else if (index < 0 || index >= mData.size()) {
                continue;
            }
            float y = centerY + i * itemH + mOffset;
            // 0 at the centre, rising to 1 at the edge. Example: itemH 40 makes half 100, so a row
            // 80 px off centre gets 0.8, size 18 − 5 × 0.8 = 14 sp and alpha 255 × 0.52 ≈ 132.
            float distance = Math.min(1f, Math.abs(y - centerY) / half);
            mPaint.setTextSize(mMaxTextSize - (mMaxTextSize - mMinTextSize) * distance);
            mPaint.setColor(Math.abs(y - centerY) < itemH / 2f ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // setColor resets the alpha, so the fade has to be applied after it.
            mPaint.setAlpha((int) (255 * (1f - 0.6f * distance)));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Subtracting the average of ascent and descent puts the glyphs' vertical middle on y.
            canvas.drawText(mData.get(index), centerX, y - (fm.ascent + fm.descent) / 2f, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mCanScroll || mData.isEmpty()) {
            // Returning false lets a fixed or empty wheel pass the touch on.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimator();
                mLastY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getY() - mLastY);
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
            default:
                break;
        }
        return true;
    }

    private void moveBy(float dy) {
        float itemH = itemHeight();
        mOffset += dy;
        // 偏移超过半行即切换选中项（向下拖 = 往前一项）
        while (mOffset > itemH / 2f) {
            if (!mLoop && mSelected == 0) {
                // Without looping, the offset at the first item is capped at half a row.
                // Otherwise, e.g. with itemH 40, an offset of 55 selects the previous item and
                // leaves 15.
                mOffset = Math.min(mOffset, itemH / 2f);
                break;
            }
            mSelected = (mSelected - 1 + mData.size()) % mData.size();
            mOffset -= itemH;
        }
        while (mOffset < -itemH / 2f) {
            // Mirror of the loop above for dragging up toward later items, capped at the last item
            // when not looping.
            if (!mLoop && mSelected == mData.size() - 1) {
                mOffset = Math.max(mOffset, -itemH / 2f);
                break;
            }
            mSelected = (mSelected + 1) % mData.size();
            mOffset += itemH;
        }
    }

    /**
     * Slides back to the nearest item, then reports it.
     */
    private void settle() {
        stopAnimator();
        // moveBy has already moved mSelected to the nearest item, so only the leftover offset is
        // animated to 0.
        mAnimator = ValueAnimator.ofFloat(mOffset, 0f);
        mAnimator.setDuration(150);
        mAnimator.addUpdateListener(animation -> {
            mOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
        if (mListener != null) {
            // Fires on every release, even if the item did not change; CustomDatePicker compares
            // with its stored value.
            mListener.onSelect(mData.get(mSelected));
        }
    }

    private void stopAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the snap animation so it no longer updates a detached view.
        stopAnimator();
    }
}
