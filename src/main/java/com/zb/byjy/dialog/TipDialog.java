/*
 * Shows a centred prompt with a title, a message and two buttons built from a view binding. Each
 * button only forwards to the listener from setClicklistener, so the dialog stays open until the
 * caller dismisses it.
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

import com.zb.byjy.databinding.DialogTipBinding;

/**
 * 提示弹框：标题 + 内容 + 取消/确定。按钮只回调监听，关闭由调用方决定。
 */
public class TipDialog extends Dialog {

    /**
     * Null until setClicklistener is called; each tap checks it, so taps before then do nothing.
     */
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }

    public TipDialog(Context context, int themeResId, String title, String content) {
        super(context, themeResId);
        DialogTipBinding binding = DialogTipBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // An empty title keeps the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            binding.tvDialogTitle.setText(title);
        }
        // The content is set as given, with no empty check, unlike the title.
        binding.tvDialogContent.setText(content);
        binding.llQveding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doConfirm();
                }
            }
        });
        binding.llCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doCancel();
                }
            }
        });

        // 宽度为屏幕的 80%，居中
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Truncated to int; a 1080 px wide screen gives 864 px.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    /**
     * Replaces any earlier listener; the buttons read it at tap time.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
