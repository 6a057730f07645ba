/*
 * Shows a bottom-anchored homework submission sheet with three buttons and forwards each tap to a
 * listener set by the caller. The constructor inflates the layout and wires the buttons in init.
 * setClickListener must be called before the dialog is shown, because the click handlers call the
 * listener without a null check. Taps only report to the listener; none of them dismiss the
 * dialog.
 */
package com.zb.byjy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zb.byjy.R;
import com.welraria.common.ZBDensityUtil;

/**
 * 提交作业弹框
 */

public class DialogHomework extends Dialog {

    Context mcontext;
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        /**
         * Receives 1 from the check button and 2 from the apply button, so one method serves both
         * confirm actions.
         */
        void doConfirm(int type);

        void doCancel();
    }

    public DialogHomework(Context context) {
        super(context, R.style.Actrastyle);
        this.mcontext = context;
        init(context);
    }

    public void init(Context context) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_homework, null);
        setContentView(view);

        TextView btnCancel = view.findViewById(R.id.tv_cancel);
        TextView btnCheck = view.findViewById(R.id.tv_check);
        TextView btnApply = view.findViewById(R.id.tv_apply);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListenerInterface.doCancel();
            }
        });
        btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListenerInterface.doConfirm(1);
            }
        });
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListenerInterface.doConfirm(2);
            }
        });

        // Stretch the window to full width, pin it to the bottom, and inset the content 16dp on
        // the left and right through the decor view padding.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        int width_padding = ZBDensityUtil.dip2px(mcontext, 16f);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(width_padding, 0, width_padding, 0);
        dialogWindow.setAttributes(lp);
    }

    public void setClickListener(ClickListenerInterface clickLisenter) {
        this.clickListenerInterface = clickLisenter;
    }
}
