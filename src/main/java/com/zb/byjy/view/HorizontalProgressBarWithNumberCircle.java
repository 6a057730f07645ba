package com.zb.byjy.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.zb.byjy.R;

/**
 * 水平进度条：已完成段 + 百分比文字 + 未完成段，两端为圆头。
 * 属性见 R.styleable.HorizontalProgressBarWithNumber；progress_text_visibility 为 invisible 时不画文字。
 */
public class HorizontalProgressBarWithNumberCircle extends ProgressBar {

    private static final int VISIBLE = 0;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mReachedColor;
    private int mUnReachedColor;
    private int mTextColor;
    private float mReachedHeight;
    private float mUnReachedHeight;
    private float mTextSize;
    private float mTextOffset;
    private boolean mTextVisible;

    public HorizontalProgressBarWithNumberCircle(Context context) {
        this(context, null);
    }

    public HorizontalProgressBarWithNumberCircle(Context context, AttributeSet attrs) {
        // 水平样式：普通 ProgressBar 样式只能是不确定进度，setProgress 不生效
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public HorizontalProgressBarWithNumberCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBarWithNumber);
        mReachedColor = a.getColor(R.styleable.HorizontalProgressBarWithNumber_progress_reached_color, Color.parseColor("#0281FF"));
        mUnReachedColor = a.getColor(R.styleable.HorizontalProgressBarWithNumber_progress_unreached_color, Color.parseColor("#E3EAF2"));
        mTextColor = a.getColor(R.styleable.HorizontalProgressBarWithNumber_progress_text_color, mReachedColor);
        mReachedHeight = a.getDimension(R.styleable.HorizontalProgressBarWithNumber_progress_reached_bar_height, dp(2));
        mUnReachedHeight = a.getDimension(R.styleable.HorizontalProgressBarWithNumber_progress_unreached_bar_height, dp(2));
        mTextSize = a.getDimension(R.styleable.HorizontalProgressBarWithNumber_progress_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        mTextOffset = a.getDimension(R.styleable.HorizontalProgressBarWithNumber_progress_text_offset, dp(6));
        mTextVisible = a.getInt(R.styleable.HorizontalProgressBarWithNumber_progress_text_visibility, VISIBLE) == VISIBLE;
        a.recycle();
        mPaint.setTextSize(mTextSize);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        setIndeterminate(false);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        float textHeight = mTextVisible ? mPaint.descent() - mPaint.ascent() : 0;
        int wanted = (int) Math.ceil(Math.max(Math.max(mReachedHeight, mUnReachedHeight), textHeight))
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float total = right - left;
        if (total <= 0) {
            return;
        }
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float ratio = getMax() > 0 ? Math.min(1f, Math.max(0f, getProgress() * 1f / getMax())) : 0f;
        String text = Math.round(ratio * 100) + "%";
        float textWidth = mTextVisible ? mPaint.measureText(text) : 0;
        float gap = mTextVisible ? mTextOffset : 0;

        float reachedEnd = left + (total - textWidth - gap) * ratio;
        if (reachedEnd > left) {
            mPaint.setColor(mReachedColor);
            mPaint.setStrokeWidth(mReachedHeight);
            float cap = mReachedHeight / 2f;
            canvas.drawLine(left + cap, centerY, Math.max(left + cap, reachedEnd - cap), centerY, mPaint);
        }
        float textStart = reachedEnd + (reachedEnd > left ? gap / 2f : 0);
        if (mTextVisible) {
            mPaint.setColor(mTextColor);
            canvas.drawText(text, textStart, centerY - (mPaint.descent() + mPaint.ascent()) / 2f, mPaint);
        }
        float unreachedStart = textStart + textWidth + (mTextVisible ? gap / 2f : 0);
        if (unreachedStart < right) {
            mPaint.setColor(mUnReachedColor);
            mPaint.setStrokeWidth(mUnReachedHeight);
            float cap = mUnReachedHeight / 2f;
            canvas.drawLine(unreachedStart + cap, centerY, Math.max(unreachedStart + cap, right - cap), centerY, mPaint);
        }
    }
}
