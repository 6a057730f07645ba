/*
 * Draws the drawable through a matrix made of a fit-centre base matrix followed by a user matrix
 * of zoom and pan. Pinch and double tap scale the user matrix about the gesture point, and a drag
 * at the centre of all fingers translates it. Every change goes through applyMatrix, which
 * combines the two matrices, shifts the user matrix to keep the edges in bounds and sets the
 * result. A new drawable or a size change recomputes the base and resets the user matrix, dropping
 * any zoom.
 */
package com.zb.byjy.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放图片：图片先按 fitCenter 显示，双指缩放(1~4 倍)、单指拖动、双击在原始大小与 2 倍之间切换。
 * 拖动不会让图片边缘离开控件（图片小于控件的方向保持居中）。
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix mBaseMatrix = new Matrix();  // fitCenter
    private final Matrix mUserMatrix = new Matrix();  // 用户缩放/拖动
    /**
     * Rebuilt on each applyMatrix as base followed by user.
     */
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mRect = new RectF();
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;
    private float mLastX, mLastY;
    /**
     * Number of fingers behind mLastX and mLastY; when it changes the reference point is reset, so
     * adding or lifting a finger does not make the image jump.
     */
    private int mLastPointerCount;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getUserScale();
                float factor = detector.getScaleFactor();
                // 限制在 1~MAX_SCALE 倍
                factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, factor));
                mUserMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getUserScale();
                // The 1.01 margin absorbs float error: at 1 it goes to 2, at 2.5 it goes back to
                // 1.
                float target = scale > 1.01f ? 1f : DOUBLE_TAP_SCALE;
                // Scaling by target/scale brings the user scale exactly to target, keeping the
                // tapped point in place.
                mUserMatrix.postScale(target / scale, target / scale, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once the double-tap window has passed, then goes to click listeners.
                return performClick();
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // 始终用矩阵绘制
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor may set an image before the fields below exist.
        if (mUserMatrix != null) {
            resetMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    private void resetMatrix() {
        mUserMatrix.reset();
        mBaseMatrix.reset();
        Drawable d = getDrawable();
        // Content area inside the padding.
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        // Without an intrinsic size or a laid-out view, the base stays identity.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && vw > 0 && vh > 0) {
            mBaseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private float getUserScale() {
        // The user matrix only gets uniform scales and translations, so MSCALE_X is its zoom.
        float[] values = new float[9];
        mUserMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Keeps the image edges inside the view (centred where it is smaller) and draws it.
     */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d != null) {
            mDrawMatrix.set(mBaseMatrix);
            mDrawMatrix.postConcat(mUserMatrix);
            mRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mDrawMatrix.mapRect(mRect);
            int vw = getWidth() - getPaddingLeft() - getPaddingRight();
            int vh = getHeight() - getPaddingTop() - getPaddingBottom();
            // Each axis gets its own correction from fix.
            float dx = fix(mRect.left, mRect.right, vw);
            float dy = fix(mRect.top, mRect.bottom, vh);
            if (dx != 0 || dy != 0) {
                mUserMatrix.postTranslate(dx, dy);
                mDrawMatrix.postTranslate(dx, dy);
            }
            setImageMatrix(mDrawMatrix);
        }
    }

    /**
     * Returns the shift along one axis. For size 1000, an image spanning 100 to 900 gets
     * (1000-800)/2-100 = 0, so it stays centred. One spanning 50 to 1250 gets -50, which pulls its
     * left edge to 0. One spanning -300 to 900 gets 100, which brings its right edge to 1000.
     */
    private float fix(float start, float end, int size) {
        float length = end - start;
        if (length <= size) {
            return (size - length) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // Both detectors see every event; the pan below runs alongside them.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // 以所有手指的中心点计算拖动
        float x = 0, y = 0;
        int count = event.getPointerCount();
        // On pointer up the lifting finger is still in the event, so it is left out of the centre.
        boolean pointerUp = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP;
        int used = 0;
        for (int i = 0; i < count; i++) {
            if (pointerUp && i == event.getActionIndex()) {
                continue;
            }
            x += event.getX(i);
            y += event.getY(i);
            used++;
        }
        if (used > 0) {
            x /= used;
            y /= used;
        }
        if (used != mLastPointerCount) {
            mLastX = x;
            mLastY = y;
            mLastPointerCount = used;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Pans only while zoomed in and not during a pinch, which moves the image itself.
                if (!mScaleDetector.isInProgress() && getUserScale() > 1.01f) {
                    mUserMatrix.postTranslate(x - mLastX, y - mLastY);
                    applyMatrix();
                }
                mLastX = x;
                mLastY = y;
                // 放大后拖动时不让外层（如 ViewPager）抢走事件
                if (getParent() != null) {
                    // At fit size the parent may take swipes, for example to change pages.
                    getParent().requestDisallowInterceptTouchEvent(getUserScale() > 1.01f);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Forces the next gesture to reset the reference point.
                mLastPointerCount = 0;
                break;
            default:
                break;
        }
        // Consumes every event so both detectors receive the whole gesture.
        return true;
    }
}
