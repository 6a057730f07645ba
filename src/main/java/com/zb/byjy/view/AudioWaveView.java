/*
 * Draws a row of rounded vertical bars centred in the padded area, one per column. startAnimation
 * runs an endless ValueAnimator used only as a frame clock, and each tick eases every bar toward a
 * random target height and redraws. stopAnimation, also run on detach, cancels it and puts every
 * bar back at the resting height.
 */
package com.zb.byjy.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zb.byjy.R;

import java.util.Random;

/**
 * 语音播放波形：columnCount 根竖条，播放时高度随机起伏，停止后回到默认高度。
 */
public class AudioWaveView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final Random mRandom = new Random();
    private int mColumnCount;
    private float mBarWidthRatio;   // 竖条宽度占每列宽度的比例
    private float mDefaultHeight;   // 静止时的竖条高度(px)
    private float mMaxHeightRatio;  // 最高竖条占控件高度的比例
    private float[] mCurrent;       // 当前高度
    private float[] mTarget;        // 目标高度
    private ValueAnimator mAnimator;

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AudioWaveView, defStyleAttr, 0);
        mPaint.setColor(a.getColor(R.styleable.AudioWaveView_barColor, Color.parseColor("#0281FF")));
        // At least one column, so the height arrays are never empty and onDraw never divides by
        // zero.
        mColumnCount = Math.max(1, a.getInt(R.styleable.AudioWaveView_columnCount, 4));
        mBarWidthRatio = a.getFloat(R.styleable.AudioWaveView_barWidthRatio, 0.5f);
        mDefaultHeight = a.getDimension(R.styleable.AudioWaveView_defaultHeight,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        mMaxHeightRatio = a.getFloat(R.styleable.AudioWaveView_maxHeightRatio, 1f);
        a.recycle();
        mCurrent = new float[mColumnCount];
        mTarget = new float[mColumnCount];
        // Bars start at the resting height, so the first draw shows the still state.
        resetHeights();
    }

    /**
     * 开始波动。已在波动时不重复启动。
     */
    public void startAnimation() {
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        // The animated 0..1 value is never read; the animator only fires the listener every frame
        // while it runs.
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(1000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(animation -> {
            float max = getMaxBarHeight();
            for (int i = 0; i < mColumnCount; i++) {
                // 每帧向目标靠近 20%，接近后再换一个随机目标
                mCurrent[i] += (mTarget[i] - mCurrent[i]) * 0.2f;
                if (Math.abs(mTarget[i] - mCurrent[i]) < 1f) {
                    // Math.max keeps the range non-negative when the maximum is below the resting
                    // height; every target then equals the resting height.
                    mTarget[i] = mDefaultHeight + mRandom.nextFloat() * Math.max(0f, max - mDefaultHeight);
                }
            }
            invalidate();
        });
        for (int i = 0; i < mColumnCount; i++) {
            mTarget[i] = mDefaultHeight + mRandom.nextFloat() * Math.max(0f, getMaxBarHeight() - mDefaultHeight);
        }
        mAnimator.start();
    }

    /**
     * 停止波动，竖条回到默认高度。
     */
    public void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        resetHeights();
        invalidate();
    }

    private void resetHeights() {
        for (int i = 0; i < mColumnCount; i++) {
            mCurrent[i] = mDefaultHeight;
            mTarget[i] = mDefaultHeight;
        }
    }

    private float getMaxBarHeight() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout the height is 0 and the resting height is returned, so the bars stay
        // still; a 40px content height with ratio 0.8 allows 32px bars.
        return h > 0 ? h * mMaxHeightRatio : mDefaultHeight;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float contentW = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentH = getHeight() - getPaddingTop() - getPaddingBottom();
        if (contentW <= 0 || contentH <= 0) {
            return;
        }
        // Example: 40px content width and 4 columns give 10px columns and 5px bars at ratio 0.5,
        // each inset 2.5px to sit centred in its column.
        float columnW = contentW / mColumnCount;
        float barW = columnW * mBarWidthRatio;
        float centerY = getPaddingTop() + contentH / 2f;
        for (int i = 0; i < mColumnCount; i++) {
            // Clamped so a bar never runs past the padded area when the view is shorter than a
            // target height.
            float h = Math.min(mCurrent[i], contentH);
            float left = getPaddingLeft() + columnW * i + (columnW - barW) / 2f;
            mRect.set(left, centerY - h / 2f, left + barW, centerY + h / 2f);
            canvas.drawRoundRect(mRect, barW / 2f, barW / 2f, mPaint);
        }
    }
}
