package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for ENViews' ENPlayView (moe.codeest.enviews), written from this app's callers: the
 * app only names it as the start button type of its player layout (SampleVideoNormalBinding.start),
 * so it is a plain view inflatable from XML. The player stand-in switches it with play()/pause():
 * while playing it draws two pause bars, otherwise a play triangle.
 */
public class ENPlayView extends View {

    private static final int STATE_PLAY = 0;
    private static final int STATE_PAUSE = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mCurrentState = STATE_PAUSE;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Shows the "playing" look (pause bars).
     */
    public void play() {
        if (mCurrentState != STATE_PLAY) {
            mCurrentState = STATE_PLAY;
            invalidate();
        }
    }

    /**
     * Shows the "paused" look (play triangle).
     */
    public void pause() {
        if (mCurrentState != STATE_PAUSE) {
            mCurrentState = STATE_PAUSE;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h) / 2f;
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        if (mCurrentState == STATE_PLAY) {
            float barW = size / 3f;
            canvas.drawRect(cx - size / 2f, cy - size / 2f, cx - size / 2f + barW, cy + size / 2f, mPaint);
            canvas.drawRect(cx + size / 2f - barW, cy - size / 2f, cx + size / 2f, cy + size / 2f, mPaint);
        } else {
            mPath.reset();
            mPath.moveTo(cx - size / 2f, cy - size / 2f);
            mPath.lineTo(cx + size / 2f, cy);
            mPath.lineTo(cx - size / 2f, cy + size / 2f);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }
}
