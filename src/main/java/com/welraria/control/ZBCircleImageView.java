/*
 * Draws its drawable as a circle. onDraw takes the centre and radii from the padded size, fills
 * the inner circle through a BitmapShader whose matrix centre-crops the bitmap, then strokes the
 * border ring. getBitmap converts the drawable only when a different one is set, and toBitmap
 * reuses a BitmapDrawable's bitmap or renders the drawable into a new ARGB bitmap. The setters
 * redraw only when the value changes.
 */
package com.welraria.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片: the drawable is centre-cropped into a circle inside a border ring, whose colour and
 * width the code sets.
 */
public class ZBCircleImageView extends AppCompatImageView {

    private int mBorderColor = Color.BLACK;
    private int mBorderWidth = 0;

    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mShaderMatrix = new Matrix();

    /**
     * Bitmap of the current drawable, rebuilt when the drawable changes.
     */
    private Drawable mCachedDrawable;
    private Bitmap mBitmap;

    public ZBCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorderColor(int color) {
        if (color != mBorderColor) {
            mBorderColor = color;
            invalidate();
        }
    }

    /**
     * @param width border width in pixels
     */
    public void setBorderWidth(int width) {
        if (width != mBorderWidth) {
            mBorderWidth = width;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight();
        float height = getHeight() - top - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float cx = left + width / 2f;
        float cy = top + height / 2f;
        float outerRadius = Math.min(width, height) / 2f;
        // For 100x80 px of content with a 4 px border: outer radius 40, inner radius 36.
        float innerRadius = outerRadius - mBorderWidth;

        Bitmap bitmap = getBitmap();
        // With a border at least as wide as the outer radius no image is drawn, only the ring.
        if (bitmap != null && innerRadius > 0) {
            // centre crop into the circle's square
            float side = innerRadius * 2f;
            // The larger scale fills the square and crops the rest: a 200x100 bitmap with side 72
            // gives max(0.36, 0.72) = 0.72, so 144x72, and the overflowing width is cut off.
            float scale = Math.max(side / bitmap.getWidth(), side / bitmap.getHeight());
            mShaderMatrix.setScale(scale, scale);
            // Moves the scaled bitmap's centre onto (cx, cy).
            mShaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
            // CLAMP repeats edge pixels if any part of the circle falls outside the bitmap.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(mShaderMatrix);
            mBitmapPaint.setShader(shader);
            canvas.drawCircle(cx, cy, innerRadius, mBitmapPaint);
        }
        if (mBorderWidth > 0) {
            mBorderPaint.setColor(mBorderColor);
            mBorderPaint.setStrokeWidth(mBorderWidth);
            // A stroke is centred on its path, so the radius minus half the width keeps the ring
            // between the inner and outer radii: 40 - 2 = 38 draws the ring from 36 to 40.
            canvas.drawCircle(cx, cy, outerRadius - mBorderWidth / 2f, mBorderPaint);
        }
    }

    private Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        // Compared by identity; a drawable changed in place keeps its old bitmap.
        if (drawable != mCachedDrawable) {
            mCachedDrawable = drawable;
            mBitmap = toBitmap(drawable);
        }
        return mBitmap;
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // ColorDrawable has no intrinsic size; 2x2 pixels are enough for a single colour that the
        // shader scales.
        int w = drawable instanceof ColorDrawable ? 2 : drawable.getIntrinsicWidth();
        int h = drawable instanceof ColorDrawable ? 2 : drawable.getIntrinsicHeight();
        // Other drawables without an intrinsic size are rendered at the view size, at least 1x1.
        if (w <= 0 || h <= 0) {
            w = Math.max(getWidth(), 1);
            h = Math.max(getHeight(), 1);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds are saved and restored so this drawing does not disturb the bounds the
        // ImageView set.
        Rect old = new Rect(drawable.getBounds());
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        drawable.setBounds(old);
        return bitmap;
    }
}
