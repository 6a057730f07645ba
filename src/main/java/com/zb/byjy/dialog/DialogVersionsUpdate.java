/*
 * Builds a centred update prompt from a view binding, with the version in the title and the change
 * text below it. The cancel button dismisses the dialog and then calls doCancel. The update button
 * only calls doConfirm, leaving the caller to show progressBar and report a download through
 * setProgress. setProgress clamps the value, moves the bar at once, and changes the button text
 * only when the value differs from the last one shown.
 */
package com.zb.byjy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zb.byjy.databinding.DialogVersionsUpdateBinding;

/**
 * 版本更新弹框：版本号、更新内容、下载进度条（下载开始后由调用方显示）。
 * 取消按钮关闭弹框后回调 doCancel；更新按钮只回调 doConfirm。
 */
public class DialogVersionsUpdate extends Dialog {

    private ClickListenerInterface clickListenerInterface;
    /** 下载进度条，默认隐藏 */
    public ProgressBar progressBar;
    /** 更新按钮 */
    public TextView queding;
    /**
     * Starts at -1 so the first setProgress call, even with 0, always sets the button text.
     */
    private volatile int mShownProgress = -1;

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }

    public DialogVersionsUpdate(Context context, int themeResId, String version, String content) {
        super(context, themeResId);
        DialogVersionsUpdateBinding binding = DialogVersionsUpdateBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        progressBar = binding.pb;
        queding = binding.tvQuding;
        // An empty or null version gives the title without a version number.
        binding.tvTitle.setText(TextUtils.isEmpty(version) ? "发现新版本" : "发现新版本 V" + version);
        binding.tvMsg.setText(content);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.GONE);
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doConfirm();
                }
            }
        });
        binding.tvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before the callback, so doCancel runs after the dialog has been
                // dismissed.
                dismiss();
                if (clickListenerInterface != null) {
                    clickListenerInterface.doCancel();
                }
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    /**
     * Download progress 0-100. Safe to call from the download thread: the bar updates itself and
     * the button text is changed on the UI thread.
     */
    public void setProgress(int progress) {
        // Clamps to 0-100: 120 becomes 100 and -5 becomes 0.
        final int value = Math.max(0, Math.min(100, progress));
        progressBar.setProgress(value);
        // Repeated values skip the post, so a download that reports the same percent many times
        // posts one text change.
        if (value == mShownProgress) {
            return;
        }
        mShownProgress = value;
        queding.post(new Runnable() {
            @Override
            public void run() {
                // 100 shows the finished text; 42 shows "下载中 42%".
                queding.setText(value >= 100 ? "下载完成" : "下载中 " + value + "%");
            }
        });
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
