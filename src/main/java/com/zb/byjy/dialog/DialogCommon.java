/*
 * General two-button dialog built through the nested Builder. Setters only store texts, listeners
 * and an optional custom body. create inflates dialog_common, fills or hides its title, message
 * and buttons from those values, then makes the window full width, centred and padded at the
 * sides. Clicks reach the stored DialogInterface.OnClickListener with the dialog and
 * BUTTON_POSITIVE or BUTTON_NEGATIVE. No code path here dismisses the dialog, so listeners close
 * it themselves.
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

public class DialogCommon extends Dialog {
    /**
     * These constructors pass straight through to Dialog; the Builder always uses the two-argument
     * form with R.style.dialog_style.
     */
    public DialogCommon(Context context) {
        super(context);
    }
    public DialogCommon(Context context, int theme) {
        super(context,theme);
    }
    protected DialogCommon(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Holds the values until create reads them. Each setter call overwrites the previous value,
     * and create can be called more than once to get separate dialogs, each with its own inflated
     * layout.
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
        /**
         * 设置对话框标题
         * @param title
         * @return Builder
         */
        public Builder setTitle(String title) {
            this.mTitle=title;
            return this;
        }
        /**
         * 设置对话框标题
         * @param tittle 字符串资源
         * @return Builder
         */
        public Builder setTitle(int tittle) {
            // The resource is resolved now with the builder's context, so from this point the
            // title is fixed text.
            this.mTitle=(String) mContext.getText(tittle);
            return this;
        }
        /**
         * 设置对话框提示内容
         * @param message
         * @return Builder
         */
        public Builder setMessage(String message) {
            // A non-empty message takes precedence over setContentView; the custom view is used
            // only when this is null or empty.
            this.mMessage=message;
            return this;
        }
        /**
         * 设置正面按钮的显示内容和监听事件
         *
         * @param positiveButtonContent 内容
         * @param onclickListener       事件
         * @return Builder
         */
        public Builder setPositiveButton(String positiveButtonContent,OnClickListener onclickListener) {
            this.mPositiveButtonContent=positiveButtonContent;
            this.mPositiveButtonListener=onclickListener;
            return this;
        }
        /**
         * 设置正面按钮的显示内容和监听事件
         * @param positiveButtonContent 内容
         * @param onclickListener 事件
         * @return Builder
         */
        public Builder setPositiveButton(int positiveButtonContent,OnClickListener onclickListener) {
            // Same as the String overload once the resource text has been resolved through the
            // builder's context.
            this.mPositiveButtonContent=(String) mContext.getText(positiveButtonContent);
            this.mPositiveButtonListener=onclickListener;
            return this;
        }
        /**
         * 设置负面按钮的显示内容和监听事件
         * @param negativeButtonContent 内容
         * @param onclickListener 事件
         * @return Builder
         */
        public Builder setNegativeButton(String negativeButtonContent,OnClickListener onclickListener) {
            this.mNegativeButtonContent=negativeButtonContent;
            this.mNegativeButtonListener=onclickListener;
            return this;
        }
        /**
         * 设置负面按钮的显示内容和监听事件
         * @param negativeButtonContent 内容
         * @param onclickListener 事件
         * @return Builder
         */
        public Builder setNegativeButton(int negativeButtonContent,OnClickListener onclickListener) {
            this.mNegativeButtonContent= (String) mContext.getText(negativeButtonContent);
            this.mNegativeButtonListener=onclickListener;
            return this;
        }
        /**
         * 设置对话框提示内容的 View
         * @param contentView
         * @return Builder
         */
        public Builder setContentView(View contentView) {
            // In create, this view replaces every child of dialog_layout, but only when no message
            // is set. It is given MATCH_PARENT width and WRAP_CONTENT height.
            this.mContentView= contentView;
            return this;
        }
        /**
         * 创建一个对话框
         * @return DialogCommon 返回创建的对话框
         */
        public DialogCommon create() {
            final DialogCommon dialog= new DialogCommon(mContext, R.style.dialog_style);
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout= inflater.inflate(R.layout.dialog_common, null);
            // Adding the layout first lets dialog.findViewById below find sure_tv. The buttons can
            // also be reached through layout, as the negative branch does.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView sureTx=(TextView) layout.findViewById(R.id.sure_tv);
            /**
             * 设置对话题标题
             */
            if (!TextUtils.isEmpty(mTitle)){
                ((TextView) layout.findViewById(R.id.title_tv)).setText(mTitle);
            }
            else{
                // An empty or null title keeps whatever title text the layout already has and only
                // logs a warning tagged with the context's class name.
                Log.w(mContext.getClass().toString(),"未设置对话框标题！");
            }
            /**
             * 设置消息内容或者视图内容
             * 设置消息提示 ，通过提示信息创建文本视图content
             */
            if (!TextUtils.isEmpty(mMessage)) {
                ((TextView) layout.findViewById(R.id.message_tv)).setText(mMessage);
            } else if (null != mContentView) {
                ((LinearLayout) layout.findViewById(R.id.dialog_layout)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.dialog_layout)).addView
                        (mContentView, new LinearLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            else{
                Log.w(mContext.getClass().toString(),"未设置对话框提示内容！");
            }
            /**
             * 按钮内容.
             * 如果有正面按钮，则设置确定按钮内容
             */
            if (!TextUtils.isEmpty(mPositiveButtonContent)) {
                ((TextView) layout.findViewById(R.id.sure_tv)).setText(mPositiveButtonContent);
                // A listener is attached only if one was given; the button is still visible with
                // its text when the listener is null.
                if (null != mPositiveButtonListener) {
                    ((TextView) dialog.findViewById(R.id.sure_tv)).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The listener gets this dialog and BUTTON_POSITIVE, matching
                                    // the DialogInterface.OnClickListener contract.
                                    mPositiveButtonListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                /**
                 * 设置对话框按钮的显示，如果不显示则调用
                 */
                ((TextView) layout.findViewById(R.id.sure_tv)).setVisibility(View.GONE);
            }
            /**
             * 如果有负面按钮，则设置取消按钮内容
             */
            if (!TextUtils.isEmpty(mNegativeButtonContent)) {
                ((TextView) layout.findViewById(R.id.cancel_tv)).setText(mNegativeButtonContent);
                if (null != mNegativeButtonListener) {
                    ((TextView) layout.findViewById(R.id.cancel_tv)).setOnClickListener
                            (new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Negative clicks report BUTTON_NEGATIVE, so a single listener
                                    // can serve both buttons.
                                    mNegativeButtonListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                /**
                 * 设置对话框按钮的显示，如果不显示则调用
                 */
                ((TextView) layout.findViewById(R.id.cancel_tv)).setVisibility(View.GONE);
            }
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The decor view gets side padding of ZBDensityUtil.dip2px(mContext, 38) on a
            // MATCH_PARENT-wide window, so the content is inset by that amount on the left and
            // right. AccountCancelDialog uses 40 at this point.
            int p= ZBDensityUtil.dip2px(mContext, 38);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().getDecorView().setPadding(p, 0, p, 0);
            dialog.getWindow().setAttributes(params);
            dialog.setContentView(layout);
            // Outside touches do not close the dialog, so it ends only through a button listener,
            // a back press or code.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
