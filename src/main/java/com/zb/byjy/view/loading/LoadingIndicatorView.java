/*
 * Draws a 270-degree arc that turns once per cycle while shrinking and growing, driven by an
 * endlessly repeating ValueAnimator. The animator writes mFraction and invalidates the view.
 * onDraw then centres a box, capped at maxWidth×maxHeight, inside the padding, and
 * drawBallClipRotate turns mFraction into an angle and a radius. The attach, detach and visibility
 * callbacks start and stop the animator, so it runs only while the view is shown and attached.
 */
package com.zb.byjy.view.loading;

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
import android.view.animation.LinearInterpolator;

import com.zb.byjy.R;

/**
 * 加载动画：BallClipRotateIndicator（缺口圆环旋转并缩放），应用只用这一种样式。
 * 默认大小 minWidth×minHeight，图形不超过 maxWidth×maxHeight；可见且在窗口上时才播放。
 */
public class LoadingIndicatorView extends View {

    /**
     * Its colour comes from the attributes or setIndicatorColor; style and stroke width are reset
     * on every draw.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mMinWidth, mMaxWidth, mMinHeight, mMaxHeight;
    private float mFraction; // 动画进度 0~1
    private ValueAnimator mAnimator;

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AVLoadingIndicatorView);
        mMinWidth = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_minWidth, dp(24));
        mMaxWidth = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_maxWidth, dp(48));
        mMinHeight = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_minHeight, dp(24));
        mMaxHeight = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_maxHeight, dp(48));
        mPaint.setColor(a.getColor(R.styleable.AVLoadingIndicatorView_indicatorColor, Color.WHITE));
        a.recycle();
    }

    /**
     * Truncates to whole pixels.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The app's only indicator, "BallClipRotateIndicator", is the one this view draws.
     */
    public void setIndicator(String name) {
        // The name is ignored; the call only schedules a redraw.
        invalidate();
    }

    public void setIndicatorColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for the minimum size plus padding; resolveSize lets an exact or smaller parent
        // limit win.
        int w = mMinWidth + getPaddingLeft() + getPaddingRight();
        int h = mMinHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float contentW = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentH = getHeight() - getPaddingTop() - getPaddingBottom();
        // 绘制区域不超过最大尺寸，居中
        float w = Math.min(contentW, mMaxWidth);
        float h = Math.min(contentH, mMaxHeight);
        // Nothing is drawn when padding leaves no room.
        if (w <= 0 || h <= 0) {
            return;
        }
        canvas.save();
        // Centres the capped box in the content area. Example: content 100×60 with max 48×48 gives
        // a 48×48 box shifted by (26, 6) past the padding.
        canvas.translate(getPaddingLeft() + (contentW - w) / 2f, getPaddingTop() + (contentH - h) / 2f);
        drawBallClipRotate(canvas, w, h);
        canvas.restore();
    }

    private void drawBallClipRotate(Canvas canvas, float w, float h) {
        // The stroke is 1/12 of the shorter side. The radius subtracts a full stroke so the
        // centred stroke stays inside the box. Example: 48×48 at mFraction 0.5 gives stroke 4,
        // scale 0.6 and radius (24 − 4) × 0.6 = 12.
        float stroke = Math.min(w, h) / 12f;
        // 一圈内先缩小到 0.6 再放大回 1
        float scale = 1f - 0.4f * (float) Math.sin(Math.PI * mFraction);
        float radius = (Math.min(w, h) / 2f - stroke) * scale;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mRect.set(w / 2f - radius, h / 2f - radius, w / 2f + radius, h / 2f + radius);
        // The start angle sweeps a full 360 degrees per cycle; the 270-degree sweep leaves a
        // 90-degree gap, and false draws an open arc without lines to the centre.
        canvas.drawArc(mRect, 360f * mFraction - 45f, 270f, false, mPaint);
    }

    private void startAnimator() {
        // Attach and visibility callbacks can both fire; this guard keeps a second animator from
        // being created.
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        // One turn takes 750 ms, and the linear interpolator keeps the rotation speed constant.
        mAnimator.setDuration(750);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(animation -> {
            mFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    private void stopAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
            // Dropping the reference makes the next start build a fresh animator.
            mAnimator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isShown also requires every ancestor to be visible, so a view attached inside a hidden
        // parent stays idle.
        if (isShown()) {
            startAnimator();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Visibility changes of ancestors arrive here too; the animator runs only when the view is
        // both shown and attached.
        if (isShown() && isAttachedToWindow()) {
            startAnimator();
        } else {
            stopAnimator();
        }
    }
}
