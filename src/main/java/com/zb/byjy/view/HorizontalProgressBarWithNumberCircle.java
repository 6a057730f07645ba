/*
 * A ProgressBar that uses the platform horizontal style as its default style attribute, so it
 * shows determinate progress; only the layout-inflation constructor exists.
 */
package com.zb.byjy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 水平进度条。应用里唯一的一个（视频目录的 complete_pg）一直隐藏，所以只是水平样式的 ProgressBar。
 */
public class HorizontalProgressBarWithNumberCircle extends ProgressBar {

    public HorizontalProgressBarWithNumberCircle(Context context, AttributeSet attrs) {
        // 水平样式：普通 ProgressBar 样式只能是不确定进度，setProgress 不生效
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
