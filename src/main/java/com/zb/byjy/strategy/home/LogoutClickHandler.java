/*
 * Asks the user to confirm in a two-button dialog, then runs logout. logout calls two UserManager
 * methods inside a ThreadTaskObject task, then posts back to the UI thread to open LoginActivity
 * and finish the other tracked activities. OutClickHandler reuses logout, so a change here affects
 * both flows.
 */
package com.zb.byjy.strategy.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.login.LoginActivity;
import com.zb.byjy.dialog.DialogCommon;
import com.zb.byjy.manager.UserManager;
import com.zb.byjy.strategy.ClickHandlerStrategy;
import com.welraria.control.ZBClickLimitUtil;

/**
 * 退出登录：确认后通知服务器，清除本机登录信息，回到登录页并关闭其它页面
 * */
public class LogoutClickHandler implements ClickHandlerStrategy<Activity> {

    @Override
    public void handleClick(Activity data) {
        // A null Activity returns early because the dialog builder needs it as its context.
        if (!ZBClickLimitUtil.isFastClick() || data == null) {
            return;
        }
        new DialogCommon.Builder(data).setTitle("提示").setMessage("确定退出登录吗").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                logout(data);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * 服务器退出不论成败（如登录已过期），本机都清除登录信息并回到登录页。
     */
    static void logout(Activity activity) {
        new ThreadTaskObject() {
            @Override
            public void run() {
                UserManager.logoutUser();
                UserManager.logOut();
                // Navigation is posted to the UI thread only after both UserManager calls return,
                // so the login screen opens after the local data has been cleared.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        // CLEAR_TASK together with NEW_TASK removes the activities of the existing
                        // task, so Back from the login screen cannot return to a signed-in screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        AActivityBase.finishOtherAllActivities(LoginActivity.class);
                    }
                });
            }
        }.start();
    }
}
