/*
 * Builds a centred, full-width confirmation dialog from dialog_accout_cancel. The caller chains
 * Builder setters that only store the title, message, button texts, listeners and an optional
 * custom body, then calls create. create inflates the layout, fills or hides its views from those
 * values and sizes the window. Button clicks are forwarded to the stored
 * DialogInterface.OnClickListener together with the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE.
 * Nothing is read until create runs, so setters called afterwards do not affect a dialog already
 * built.
 */
package com.zb.byjy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zb.byjy.R;
import com.welraria.common.ZBDensityUtil;

public class AccountCancelDialog extends Dialog {

    public AccountCancelDialog(Context context) {
        super(context);
    }

    public AccountCancelDialog(Context context, int theme) {
        super(context,theme);
    }

    protected AccountCancelDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Collects settings without touching any view. Each setter returns this for chaining, and a
     * later call to the same setter replaces the earlier value.
     */
    public static class Builder {
        private Context mContext;
        private String mTitle;
        private String mMessage;
        private String mPositiveButtonContent;
        private String mNegativeButtonContent;
        private View mContentView;
        private OnClickListener mPositiveButtonListener;
        private OnClickListener mNegativeButtonListener;
        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }
        /**
         * Resolves the string resource at once through the builder's context, rather than at
         * create time.
         */
        public Builder setTitle(int tittle) {
            this.mTitle= (String) mContext.getText(tittle);
            return this;
        }

        public Builder setMessage(String message) {
            this.mMessage= message;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonContent,OnClickListener onclickListener) {
            this.mPositiveButtonContent= positiveButtonContent;
            this.mPositiveButtonListener= onclickListener;
            return this;
        }
        public Builder setPositiveButton(int positiveButtonContent,OnClickListener onclickListener) {
            this.mPositiveButtonContent=(String) mContext.getText(positiveButtonContent);
            this.mPositiveButtonListener= onclickListener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonContent,OnClickListener onclickListener) {
            this.mNegativeButtonContent= negativeButtonContent;
            this.mNegativeButtonListener= onclickListener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonContent,OnClickListener onclickListener) {
            this.mNegativeButtonContent=(String) mContext.getText(negativeButtonContent);
            this.mNegativeButtonListener= onclickListener;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.mContentView= contentView;
            return this;
        }

        /**
         * Without a title or message, the texts from the layout stay in place and a warning is
         * logged. An empty positive text hides sure_tv, an empty negative text cancel_tv.
         */
        public AccountCancelDialog create() {
            // Every call makes a new dialog and a freshly inflated layout, so one builder can
            // produce several independent dialogs.
            final AccountCancelDialog dialog= new AccountCancelDialog(mContext, R.style.dialog_style);
            LayoutInflater inflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout= inflater.inflate(R.layout.dialog_accout_cancel, null);
            // The layout is attached before the listeners are wired, because the listeners below
            // are set on views found through dialog.findViewById, which only sees views already in
            // the dialog.
            dialog.addContentView(layout,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView sureTx=(TextView) layout.findViewById(R.id.sure_tv);
            if (!TextUtils.isEmpty(mTitle)){
                ((TextView) layout.findViewById(R.id.title_tv)).setText(mTitle);
            }else{
                Log.w(mContext.getClass().toString(),"未设置对话框标题！");
            }
            // A non-empty message wins over a content view. The custom view replaces everything in
            // dialog_layout only when the message is null or empty.
            if (!TextUtils.isEmpty(mMessage)) {
                ((TextView) layout.findViewById(R.id.message_tv)).setText(mMessage);
            }else if (mContentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.dialog_layout)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.dialog_layout)).addView
                        (mContentView, new LinearLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }else{
                Log.w(mContext.getClass().toString(),"未设置对话框提示内容！");
            }
            if (!TextUtils.isEmpty(mPositiveButtonContent)) {
                ((TextView) layout.findViewById(R.id.sure_tv)).setText(mPositiveButtonContent);
                // With a text but no listener, the button is shown and no click listener is
                // attached to it here. When a listener exists, the dialog is not dismissed here,
                // so the listener has to dismiss it.
                if (null != mPositiveButtonListener) {
                    ((TextView) dialog.findViewById(R.id.sure_tv)).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPositiveButtonListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                ((TextView) layout.findViewById(R.id.sure_tv)).setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mNegativeButtonContent)) {
                ((TextView) layout.findViewById(R.id.cancel_tv)).setText(mNegativeButtonContent);
                if (null != mNegativeButtonListener) {
                    ((TextView) dialog.findViewById(R.id.cancel_tv)).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Same pattern as the positive button, but reporting
                                    // BUTTON_NEGATIVE so one listener can tell the two buttons
                                    // apart.
                                    mNegativeButtonListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                ((TextView) layout.findViewById(R.id.cancel_tv)).setVisibility(View.GONE);
            }
            // The window is stretched to MATCH_PARENT width, and the decor view gets left and
            // right padding of ZBDensityUtil.dip2px(mContext, 40). This insets the visible card
            // from both screen edges by that amount.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            int p= ZBDensityUtil.dip2px(mContext,40);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().getDecorView().setPadding(p, 0, p, 0);
            dialog.getWindow().setAttributes(params);
            dialog.setContentView(layout);
            // Touches outside do not close the dialog; cancelling by back press is left at the
            // Dialog default.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
