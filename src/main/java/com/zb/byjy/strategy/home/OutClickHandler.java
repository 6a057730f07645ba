/*
 * Shows an AccountCancelDialog with one confirm button. Confirming dismisses the dialog and runs
 * LogoutClickHandler.logout, so cancelling an account performs the same local clearing and
 * navigation as logging out.
 */
package com.zb.byjy.strategy.home;

import android.app.Activity;
import android.content.DialogInterface;

import com.zb.byjy.dialog.AccountCancelDialog;
import com.zb.byjy.strategy.ClickHandlerStrategy;
import com.welraria.control.ZBClickLimitUtil;

/**
 * 注销账号：确认后退出登录并清除本机保存的账号信息（服务器没有注销接口）
 * */
public class OutClickHandler implements ClickHandlerStrategy<Activity> {

    @Override
    public void handleClick(Activity data) {
        // A null Activity is rejected here, before the dialog builder would receive it as its
        // context.
        if (!ZBClickLimitUtil.isFastClick() || data == null) {
            return;
        }
        new AccountCancelDialog.Builder(data).setTitle("注销账号")
                .setMessage("注销后将退出当前账号，并清除本机保存的账号信息。")
                .setPositiveButton("确定注销", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        LogoutClickHandler.logout(data);
                    }
                }).create().show();
    }
}
