/*
 * Builds a bottom dialog in code: a bar with cancel and confirm texts above a single non-looping
 * wheel of the given strings. Confirm reads the wheel's current text, passes it to the listener
 * when both are present, and closes the dialog. Cancel and a touch outside only close it.
 * setSelectedItem and setOnOptionPickListener only change the wheel and the stored listener, so
 * they take effect for the next confirm.
 */
package com.zb.byjy.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zb.byjy.R;
import com.zb.byjy.view.time.DatePickerView;

import java.util.List;

/**
 * 底部单列选择框：取消 / 确定 + 一列滚轮，确定时回调选中的文字。
 */
public class OptionPicker extends Dialog {

    /**
     * The only source of the picked text; confirm reads its current selection.
     */
    private final DatePickerView mWheel;
    private OnOptionPickListener mListener;

    public interface OnOptionPickListener {
        void onOptionPicked(String option);
    }

    public OptionPicker(Activity activity, List<String> options) {
        super(activity, R.style.time_dialog);
        // 16dp converted to pixels for the screen density, used for the wheel's side and bottom
        // padding.
        int padding = dp(16);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(activity, "取消", ContextCompat.getColor(activity, R.color.color_66));
        TextView confirm = button(activity, "确定", ContextCompat.getColor(activity, R.color.color_0281FF));
        View space = new View(activity);
        bar.addView(cancel);
        // Zero width with weight 1 fills the middle of the bar, pushing confirm to the right end.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mWheel = new DatePickerView(activity);
        mWheel.setIsLoop(false);
        mWheel.setData(options);
        mWheel.setPadding(padding, 0, padding, padding);
        root.addView(mWheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(220)));
        setContentView(root);

        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            String selected = mWheel.getSelected();
            // A null selection sends no callback, but the dialog still closes below.
            if (mListener != null && selected != null) {
                mListener.onOptionPicked(selected);
            }
            dismiss();
        });

        Window window = getWindow();
        // Set after setContentView; full width plus bottom gravity makes the dialog span the
        // screen's lower edge.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    private TextView button(Activity activity, String text, int color) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setPadding(dp(16), dp(12), dp(16), dp(12));
        return tv;
    }

    /**
     * At density 2, dp(16) returns 32; the int cast drops any fraction.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Text not among the options leaves the first option selected.
     */
    public void setSelectedItem(String item) {
        mWheel.setSelected(item);
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        mListener = listener;
    }
}
