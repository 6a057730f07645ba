/*
 * Shows a picture under a dimmed mask with a square crop frame, lets the user pinch-zoom and drag
 * it, and cuts out the framed part as a bitmap. setImageSrc decodes the uri into mBitmap, and
 * resetImage fits that bitmap to mFrame. onSizeChanged recomputes mFrame from the width and
 * padding and resets the image again. Touch handling edits the shared mMatrix, and applyMatrix
 * shifts it back over the frame before handing it to the ImageView. The inner ClipView draws the
 * mask and border from the same mFrame, and clip() redraws mBitmap through mMatrix into a bitmap
 * the size of the frame.
 */
package com.zb.byjy.view.clip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zb.byjy.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * 头像裁剪区域：底层为可双指缩放、单指拖动的图片，上层为遮罩和裁剪框（clipType：1 圆形，2 矩形；
 * 框为正方形，左右各留 mHorizontalPadding，边框宽 clipBorderWidth）。图片始终铺满裁剪框。
 * setImageSrc(Uri) 设置图片，clip() 取出框内的图片（正方形位图）。
 */
public class ClipViewLayout extends RelativeLayout {

    public static final int TYPE_CIRCLE = 1;
    public static final int TYPE_RECTANGLE = 2;
    /**
     * Upper bound in pixels for each side of the decoded bitmap after power-of-two sampling in
     * decode.
     */
    private static final int MAX_DECODE_SIZE = 2048;
    /**
     * How far past mMinScale a pinch may zoom: with mMinScale 0.5 the scale stays within 0.5 to
     * 2.0.
     */
    private static final float MAX_SCALE_TIMES = 4f;

    private final ImageView mImageView;
    private final ClipView mClipView;
    /**
     * Maps bitmap pixels to this layout's coordinates; it is shared by the ImageView, the gesture
     * code and clip(), and only ever receives equal x/y scales and translations.
     */
    private final Matrix mMatrix = new Matrix();
    /**
     * Crop square in this layout's coordinates, set in onSizeChanged; it has zero width until the
     * view has been sized.
     */
    private final RectF mFrame = new RectF();
    /**
     * Scratch rect reused by applyMatrix so no RectF is allocated per touch event.
     */
    private final RectF mTemp = new RectF();
    private final ScaleGestureDetector mScaleDetector;
    private float mHorizontalPadding;
    private int mClipType;
    private Bitmap mBitmap;
    /**
     * Scale at which the image just covers the frame, set by resetImage; it is the lower bound for
     * pinch zoom.
     */
    private float mMinScale;
    /**
     * Centroid of the pointers from the previous event, and the pointer count it was computed
     * from.
     */
    private float mLastX, mLastY;
    private int mLastPointerCount;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClipViewLayout, defStyleAttr, 0);
        mHorizontalPadding = a.getDimension(R.styleable.ClipViewLayout_mHorizontalPadding, dp(30));
        float borderWidth = a.getDimension(R.styleable.ClipViewLayout_clipBorderWidth, dp(1));
        // Any value other than TYPE_RECTANGLE is drawn as a circle by ClipView.
        mClipType = a.getInt(R.styleable.ClipViewLayout_clipType, TYPE_CIRCLE);
        a.recycle();

        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.MATRIX);
        // The image view is added first so that ClipView, added next, draws on top of it; both
        // fill the layout.
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mClipView = new ClipView(context, borderWidth);
        addView(mClipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                // Clamps the factor so that scale × factor stays within mMinScale to mMinScale ×
                // 4. Example: mMinScale 0.5, current scale 1.8, gesture factor 1.5; the upper
                // limit 2.0 / 1.8 ≈ 1.11 wins, so the scale becomes 2.0.
                float factor = Math.max(mMinScale / scale,
                        Math.min(mMinScale * MAX_SCALE_TIMES / scale, detector.getScaleFactor()));
                // Scaling about the focus point keeps the spot under the fingers still;
                // applyMatrix then removes any gap this opened at the frame edges.
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Loads the image (sampled down to at most 2048 px, turned upright by its EXIF orientation).
     * An unreadable uri leaves the frame empty.
     */
    public void setImageSrc(Uri uri) {
        // decode returns null for an unreadable uri; the ImageView is then cleared and resetImage
        // leaves an identity matrix.
        mBitmap = decode(uri);
        mImageView.setImageBitmap(mBitmap);
        resetImage();
    }

    /**
     * The part of the image inside the frame, as a square bitmap of the frame's size; null when no
     * image is set or the view has no size yet.
     */
    public Bitmap clip() {
        if (mBitmap == null || mFrame.width() <= 0) {
            return null;
        }
        // The output is measured in on-screen frame pixels, not source pixels, so its resolution
        // depends on the view size and padding.
        int size = Math.round(mFrame.width());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // White fills any part of the square that the image does not reach. For the circle type,
        // no circular mask is applied: the whole square holds image content.
        canvas.drawColor(Color.WHITE);
        // mMatrix is in layout coordinates, so shifting by the frame's top-left corner lands the
        // frame at the output's origin.
        canvas.translate(-mFrame.left, -mFrame.top);
        canvas.drawBitmap(mBitmap, mMatrix, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, without pixels. The stream is reopened for
            // each pass because a pass consumes it.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            // Doubles the sample until both sides fit. Example: 5000×3000 needs 2500×1500 at
            // sample 2, which is still too wide, so it goes to 1250×750 at sample 4.
            while (options.outWidth / sample > MAX_DECODE_SIZE || options.outHeight / sample > MAX_DECODE_SIZE) {
                sample *= 2;
            }
            // A fresh Options object turns inJustDecodeBounds off for the real decode.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // decodeStream yields null when the data is not an image it can read.
            if (bitmap == null) {
                return null;
            }
            int degree = 0;
            // The EXIF orientation is read from a third stream. Any failure here only drops the
            // rotation; the decoded bitmap is still returned.
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                // Only the three plain rotations are mapped; every other orientation value,
                // including mirrored ones, leaves degree at 0.
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    degree = 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    degree = 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    degree = 270;
                }
            } catch (IOException | RuntimeException e) {
                degree = 0;
            }
            if (degree != 0) {
                Matrix m = new Matrix();
                m.postRotate(degree);
                // Produces a rotated, filtered copy, so width and height swap for 90 and 270
                // degrees.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            }
            return bitmap;
        } catch (IOException | SecurityException e) {
            Log.e("ClipViewLayout", "decode " + uri, e);
            return null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a fixed height (e.g. wrap_content) the layout is as tall as it is wide.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // resolveSize keeps the height equal to the width unless an AT_MOST limit is smaller.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(resolveSize(width, heightMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The square's side is the width minus both paddings, never below zero, and it is centred
        // vertically. Example: w 1080, h 1080, padding 90 gives a side of 900 and a frame of (90,
        // 90, 990, 990).
        float size = Math.max(0, w - 2 * mHorizontalPadding);
        float top = (h - size) / 2f;
        mFrame.set(mHorizontalPadding, top, mHorizontalPadding + size, top + size);
        // ClipView reads mFrame in onDraw, so it must redraw once the frame changes.
        mClipView.invalidate();
        // Any zoom or pan is discarded and the image is fitted to the new frame.
        resetImage();
    }

    /**
     * Scales the image so it just covers the frame and centres it on the frame.
     */
    private void resetImage() {
        mMatrix.reset();
        if (mBitmap != null && mFrame.width() > 0) {
            // The larger ratio makes the shorter side fill the frame. Example: frame (90, 90, 990,
            // 990) and bitmap 1800×1200 give ratios 0.5 and 0.75, so the scale is 0.75 and the
            // image is 1350×900, placed at x = 540 − 675 = −135 and y = 540 − 450 = 90.
            mMinScale = Math.max(mFrame.width() / mBitmap.getWidth(), mFrame.height() / mBitmap.getHeight());
            mMatrix.postScale(mMinScale, mMinScale);
            mMatrix.postTranslate(mFrame.centerX() - mBitmap.getWidth() * mMinScale / 2f,
                    mFrame.centerY() - mBitmap.getHeight() * mMinScale / 2f);
        }
        // Runs even without a bitmap, so the ImageView gets the reset identity matrix.
        mImageView.setImageMatrix(mMatrix);
    }

    private float currentScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        // MSCALE_X alone is the zoom because the matrix only gets equal x/y scales plus
        // translations.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Moves the image back so that it still covers the whole frame, then shows it.
     */
    private void applyMatrix() {
        if (mBitmap == null) {
            return;
        }
        mTemp.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        mMatrix.mapRect(mTemp);
        float dx = 0, dy = 0;
        // Because the scale never drops below mMinScale, the image is at least as wide as the
        // frame, so only one side can show a gap; the same holds vertically.
        if (mTemp.left > mFrame.left) {
            dx = mFrame.left - mTemp.left;
        } else if (mTemp.right < mFrame.right) {
            dx = mFrame.right - mTemp.right;
        }
        if (mTemp.top > mFrame.top) {
            dy = mFrame.top - mTemp.top;
        } else if (mTemp.bottom < mFrame.bottom) {
            dy = mFrame.bottom - mTemp.bottom;
        }
        mMatrix.postTranslate(dx, dy);
        mImageView.setImageMatrix(mMatrix);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return super.onTouchEvent(event);
        }
        // The detector must see every event, not only moves, to track when a pinch starts and
        // ends.
        mScaleDetector.onTouchEvent(event);
        // 以未抬起手指的中心点计算拖动
        float x = 0, y = 0;
        int used = 0;
        // On ACTION_POINTER_UP the lifting pointer is still in the event, so it is skipped to keep
        // the centroid on the fingers that remain.
        boolean pointerUp = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP;
        for (int i = 0; i < event.getPointerCount(); i++) {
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
        // When the finger count changes, the centroid jumps. Resetting the reference point stops
        // that jump from being treated as a drag: a second finger that shifts the centroid by 200
        // px would otherwise move the image 200 px.
        if (used != mLastPointerCount) {
            mLastX = x;
            mLastY = y;
            mLastPointerCount = used;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // During a pinch, movement comes from scaling about the focus point instead of
                // translation.
                if (!mScaleDetector.isInProgress()) {
                    mMatrix.postTranslate(x - mLastX, y - mLastY);
                    applyMatrix();
                }
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Zero forces the count check to reset the reference point on the next
                // ACTION_DOWN.
                mLastPointerCount = 0;
                break;
            default:
                break;
        }
        // Every event is consumed while an image is set, so the layout receives the whole gesture.
        return true;
    }

    /**
     * 遮罩：框外半透明黑色，框上白色边框。
     */
    private class ClipView extends View {

        /**
         * Fills everything outside the frame; its colour is set in the constructor.
         */
        private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();

        ClipView(Context context, float borderWidth) {
            super(context);
            mMaskPaint.setColor(Color.parseColor("#99000000"));
            mBorderPaint.setColor(Color.WHITE);
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mBorderPaint.setStrokeWidth(borderWidth);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Before the first size change the frame is empty and nothing is drawn.
            if (mFrame.width() <= 0) {
                return;
            }
            mPath.reset();
            // With even-odd filling, the frame shape lies inside the full-view rectangle twice, so
            // it is left unfilled and forms the hole in the mask.
            mPath.setFillType(Path.FillType.EVEN_ODD);
            mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (mClipType == TYPE_RECTANGLE) {
                mPath.addRect(mFrame, Path.Direction.CW);
            } else {
                mPath.addCircle(mFrame.centerX(), mFrame.centerY(), mFrame.width() / 2f, Path.Direction.CW);
            }
            canvas.drawPath(mPath, mMaskPaint);
            if (mClipType == TYPE_RECTANGLE) {
                canvas.drawRect(mFrame, mBorderPaint);
            } else {
                // The stroke is centred on the frame's edge, so half the border width lies inside
                // the cropped area.
                canvas.drawCircle(mFrame.centerX(), mFrame.centerY(), mFrame.width() / 2f, mBorderPaint);
            }
        }
    }
}
