package com.zb.byjy.view.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zb.byjy.R;

/**
 * 加载动画。indicatorName 选择样式：BallClipRotateIndicator（缺口圆环旋转并缩放，默认）、
 * BallPulseIndicator（三个点依次缩放）、LineScaleIndicator（五根竖线依次伸缩）；其他名称按默认样式画。
 * 默认大小 minWidth×minHeight，图形不超过 maxWidth×maxHeight；可见且在窗口上时才播放。
 */
public class LoadingIndicatorView extends View {

    private static final String BALL_CLIP_ROTATE = "BallClipRotateIndicator";
    private static final String BALL_PULSE = "BallPulseIndicator";
    private static final String LINE_SCALE = "LineScaleIndicator";

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private String mIndicator = BALL_CLIP_ROTATE;
    private int mMinWidth, mMaxWidth, mMinHeight, mMaxHeight;
    private float mFraction; // 动画进度 0~1
    private ValueAnimator mAnimator;

    public LoadingIndicatorView(Context context) {
        this(context, null);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AVLoadingIndicatorView, defStyleAttr, 0);
        mMinWidth = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_minWidth, dp(24));
        mMaxWidth = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_maxWidth, dp(48));
        mMinHeight = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_minHeight, dp(24));
        mMaxHeight = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_maxHeight, dp(48));
        mPaint.setColor(a.getColor(R.styleable.AVLoadingIndicatorView_indicatorColor, Color.WHITE));
        String name = a.getString(R.styleable.AVLoadingIndicatorView_indicatorName);
        a.recycle();
        if (!TextUtils.isEmpty(name)) {
            mIndicator = name;
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Indicator by its name, with or without a package prefix (e.g. "BallClipRotateIndicator").
     */
    public void setIndicator(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        mIndicator = name.substring(name.lastIndexOf('.') + 1);
        invalidate();
    }

    public void setIndicatorColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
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
        if (w <= 0 || h <= 0) {
            return;
        }
        canvas.save();
        canvas.translate(getPaddingLeft() + (contentW - w) / 2f, getPaddingTop() + (contentH - h) / 2f);
        if (BALL_PULSE.equals(mIndicator)) {
            drawBallPulse(canvas, w, h);
        } else if (LINE_SCALE.equals(mIndicator)) {
            drawLineScale(canvas, w, h);
        } else {
            drawBallClipRotate(canvas, w, h);
        }
        canvas.restore();
    }

    private void drawBallClipRotate(Canvas canvas, float w, float h) {
        float stroke = Math.min(w, h) / 12f;
        // 一圈内先缩小到 0.6 再放大回 1
        float scale = 1f - 0.4f * (float) Math.sin(Math.PI * mFraction);
        float radius = (Math.min(w, h) / 2f - stroke) * scale;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mRect.set(w / 2f - radius, h / 2f - radius, w / 2f + radius, h / 2f + radius);
        canvas.drawArc(mRect, 360f * mFraction - 45f, 270f, false, mPaint);
    }

    private void drawBallPulse(Canvas canvas, float w, float h) {
        float spacing = w / 20f;
        float radius = (Math.min(w, h) - spacing * 2) / 6f;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < 3; i++) {
            float scale = 0.3f + 0.7f * (float) Math.abs(Math.cos(Math.PI * (mFraction + i / 6f)));
            float cx = w / 2f + (i - 1) * (radius * 2 + spacing);
            canvas.drawCircle(cx, h / 2f, radius * scale, mPaint);
        }
    }

    private void drawLineScale(Canvas canvas, float w, float h) {
        float lineWidth = w / 11f;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < 5; i++) {
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.cos(Math.PI * (mFraction + i / 10f)));
            float left = lineWidth * (1 + i * 2);
            float half = h / 2f * scale;
            mRect.set(left, h / 2f - half, left + lineWidth, h / 2f + half);
            canvas.drawRoundRect(mRect, lineWidth / 2f, lineWidth / 2f, mPaint);
        }
    }

    private void startAnimator() {
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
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
            mAnimator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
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
        if (isShown() && isAttachedToWindow()) {
            startAnimator();
        } else {
            stopAnimator();
        }
    }
}
