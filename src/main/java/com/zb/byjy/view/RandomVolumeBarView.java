/*
 * Draws ten bottom-aligned bars whose heights drift toward random targets, like a looping level
 * meter. An endlessly repeating ValueAnimator serves only as a frame tick. Each update moves every
 * bar part of the way to its target and redraws, and a bar that reaches its target gets a new one.
 * Until startAnimation runs, the bars stay at 15 pixels.
 */
package com.zb.byjy.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RandomVolumeBarView extends View {
    private Paint barPaint;
    private List<Float> barHeights;
    private ValueAnimator animator;
    private List<Float> currentHeights; // 当前高度
    /**
     * Targets come from nextFloat() * maxBarHeight, so each lies in [0, 200) pixels.
     */
    private List<Float> targetHeights;  // 目标高度
    private final int barCount = 10;
    private final int maxBarHeight = 200;
    private final int barWidth = 30;
    private final int barSpacing = 10;

    public RandomVolumeBarView(Context context) {
        this(context, null);
    }

    public RandomVolumeBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RandomVolumeBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(Color.BLUE); // 商务蓝色
        barPaint.setStyle(Paint.Style.FILL);

        currentHeights = new ArrayList<>();
        targetHeights = new ArrayList<>();

        // 初始化当前高度和随机目标高度
        for (int i = 0; i < barCount; i++) {
            currentHeights.add(15f); // 初始高度较低
            targetHeights.add(new Random().nextFloat() * maxBarHeight);
        }

        setupAnimation();
    }

    private void setupAnimation() {
        // 使用ValueAnimator实现平滑的高度过渡
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(1000); // 平滑的过渡时间
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                updateBarHeights();
                invalidate();
            }
        });
    }

    private void updateBarHeights() {
        for (int i = 0; i < barCount; i++) {
            if (currentHeights.get(i).floatValue() != targetHeights.get(i).floatValue()) {
                // Each tick closes 10% of the remaining gap: a bar at 15 with target 115 goes to
                // 25, then 34, and so on.
                float delta = (targetHeights.get(i) - currentHeights.get(i)) * 0.1f; // 平滑过渡
                float next = currentHeights.get(i) + delta;
                // Once the step is too small to change the float, the bar snaps to its target, so
                // the equality test above passes and a new target is chosen on the next tick.
                currentHeights.set(i, next == currentHeights.get(i).floatValue() ? targetHeights.get(i) : next);
            } else {
                // 生成新的随机目标高度
                targetHeights.set(i, new Random().nextFloat() * maxBarHeight);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int viewWidth = getWidth();
        int viewHeight = getHeight();
        int totalBarWidth = barCount * barWidth + (barCount - 1) * barSpacing;
        // The row spans 10*30 + 9*10 = 390 px and is centred, so a 1080 px wide view gives startX
        // (1080-390)/2 = 345. A view narrower than 390 gives a negative start.
        float startX = (viewWidth - totalBarWidth) / 2;

        for (int i = 0; i < barCount; i++) {
            float currentHeight = currentHeights.get(i);
            float left = startX + i * (barWidth + barSpacing);
            // Heights are pixels measured up from the bottom edge and are not scaled to the view's
            // height.
            float top = viewHeight - currentHeight;
            float right = left + barWidth;
            float bottom = viewHeight;

            canvas.drawRect(left, top, right, bottom, barPaint);
        }
    }

    public void startAnimation() {
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    public void stopAnimation() {
        if (animator.isRunning()) {
            // cancel leaves the bars at their current heights. A later startAnimation continues
            // from there with the same targets.
            animator.cancel();
        }
    }
}
