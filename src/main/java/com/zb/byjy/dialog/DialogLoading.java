/*
 * Shows a centred loading dialog with a spinning indicator and an optional message; the caller
 * must dismiss it itself. The constructor builds the view, then turns off both back-key and
 * outside-touch cancelling, so only code can close it. changeText swaps the message while the
 * dialog is showing.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zb.byjy.R;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.view.loading.LoadingIndicatorView;
import com.welraria.common.ZBDensityUtil;

public class DialogLoading extends Dialog {

    Context mcontext;
    private ClickListenerInterface clickListenerInterface;
    private int check = 0;
    private TextView tv_cancel;
    private TextView tv_sure;
    private TextView tv_content;

    public interface ClickListenerInterface {
        void doConfirm(int type);
        void doCancel();
    }
    public DialogLoading(Context context, int flag,String msg) {
        super(context, R.style.dialog_style);
        this.mcontext = context;
        init(context,msg);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }



    public void init(Context context,String msg) {
        View view = LayoutInflater.from(mcontext).inflate(
                R.layout.dialog_loading, null);
        setContentView(view);
        tv_content = view.findViewById(R.id.tv_content);
        // An empty or null msg leaves the text that the layout itself defines.
        if(!TextUtils.isEmpty(msg)){
            tv_content.setText(msg);
        }
        LoadingIndicatorView image_gif = view.findViewById(R.id.image_gif);
        image_gif.setIndicatorColor(ContextCompat.getColor(mcontext, R.color.color_0281FF));
        // The indicator is chosen by a class-name string and tinted with color_0281FF.
        image_gif.setIndicator("BallClipRotateIndicator");
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window is 60% of the width from AppUtils.getWidth, e.g. 648 px on a 1080 px-wide
        // screen; the int cast drops any fraction.
        lp.width = (int) (AppUtils.getWidth(context)*0.6);
        int height = ZBDensityUtil.dip2px(mcontext, 60f);
        getWindow().setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    /**
     * tv_content is set in init, which the constructor always runs, so this works as soon as the
     * dialog exists.
     */
    public void changeText(String content){
        tv_content.setText(content);
    }
    public void setClickListener(ClickListenerInterface clickLisenter) {
        this.clickListenerInterface = clickLisenter;
    }

}
