/*
 * Resource-center menu screen: initView starts a background load of the current user's info into
 * mUserInfoModel and routes eight tiles to onClick, which picks a destination by view id. Four
 * tiles open ResourceActivity with a stageType of "2" to "5" and a title, one opens
 * HighLessonListActivity, and two open WebViewActivity on a fixed address. The jp_rl tile depends
 * on the loaded user info: only when isAide is 1 does oauthCode fetch a code for the username on a
 * worker thread, build a URL from it and open WebViewActivity.
 */
package com.zb.byjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.ResourceActivity;
import com.zb.byjy.databinding.ActivityNewResourceBinding;
import com.zb.byjy.manager.ResourceManager;
import com.zb.byjy.manager.UserManager;
import com.zb.byjy.model.UserInfoModel;
import com.zb.byjy.util.UtilsKt;
import com.welraria.control.ZBClickLimitUtil;

/**
 * 资源中心
 */
public class NewResourceActivity extends AActivityBase<ActivityNewResourceBinding> implements View.OnClickListener{

    //用户信息
    private UserInfoModel mUserInfoModel;

    public NewResourceActivity(){
        super("资源中心");
    }

    @Override
    protected ActivityNewResourceBinding getViewBinding() {
        return ActivityNewResourceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The user info is filled in on a worker thread, so mUserInfoModel stays null until that
        // task finishes, and a jp_rl tap in the meantime does nothing.
        new ThreadTaskObject(){
            @Override
            public void run() {
                //获取用户信息
                mUserInfoModel = UserManager.userInfo();
            }

        }.start();

        mBinding.firstRl.setOnClickListener(this);
        mBinding.secondRl.setOnClickListener(this);
        mBinding.thirdRl.setOnClickListener(this);
        mBinding.fourthRl.setOnClickListener(this);
        mBinding.rgRl.setOnClickListener(this);
        mBinding.jpRl.setOnClickListener(this);
        mBinding.historyRl.setOnClickListener(this);
        mBinding.createRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // A click goes on only when isFastClick() returns true; otherwise it is dropped before any
        // navigation.
        if (!ZBClickLimitUtil.isFastClick()) {
            return;
        }

        // A new Bundle is made for every click, but only the four ResourceActivity branches fill
        // and pass it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.first_rl:
                AActivityBase.startActivity(HighLessonListActivity.class);
                break;
            case R.id.second_rl://区本课程
                // The four ResourceActivity tiles differ only in this string stageType ("2" to
                // "5") and the title.
                bundle.putString("stageType", "2");
                bundle.putString("title", "区本课程");
                AActivityBase.startActivity(ResourceActivity.class, bundle);
                break;
            case R.id.third_rl://校本课程
                bundle.putString("stageType", "3");
                bundle.putString("title", "校本课程");
                AActivityBase.startActivity(ResourceActivity.class, bundle);
                break;
            case R.id.fourth_rl://课后服务
                bundle.putString("stageType", "4");
                bundle.putString("title", "课后服务");
                AActivityBase.startActivity(ResourceActivity.class, bundle);
                break;
            case R.id.rg_rl://人工智能
                bundle.putString("stageType", "5");
                bundle.putString("title", "人工智能");
                AActivityBase.startActivity(ResourceActivity.class, bundle);
                break;
            case R.id.jp_rl://金牌助教
                // With no user info yet, because the task is still running or it yielded null, the
                // tap is ignored without a toast; the toast appears only when info is present and
                // isAide is not 1.
                if (mUserInfoModel != null) {
                    if (mUserInfoModel.getIsAide() == 1) {
                        oauthCode();
                    } else {
                        AActivityBase.showToast("您所在组织未开通该权限");
                    }
                }
                break;
            case R.id.history_rl://国家中小学智慧教育平台
                // Both web tiles hand WebViewActivity only a "title" and a "url" extra.
                Intent history_fourth = new Intent(this, WebViewActivity.class);
                history_fourth.putExtra("title", "国家中小学智慧教育平台");
                history_fourth.putExtra("url", "https://basic.smartedu.cn/");
                startActivity(history_fourth);
                break;
            case R.id.create_rl://人文美育
                Intent create_fourth = new Intent(this, WebViewActivity.class);
                create_fourth.putExtra("title", "人文美育");
                create_fourth.putExtra("url", "https://m.boyameiyu.com/");
                startActivity(create_fourth);
                break;
        }
    }

    /**
     * 获取授权code
     *
     */
    private void oauthCode() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Runs on the worker thread with the username from the info loaded in initView,
                // which the jp_rl branch has already checked is non-null.
                String strCode = ResourceManager.oauthCode(mUserInfoModel.getUsername());
                // A null or empty code ends the task with no page and no message.
                if (!TextUtils.isEmpty(strCode)) {
                    String strHttpUrl = "https://m.edumate.cn/thirdpart?platform=%s&code=%s&client_id=%s&response_type=code";
                    // The three arguments line up with the template's three %s slots in order:
                    // platform, code, client_id.
                    String strUrl = UtilsKt.jointUrl(strHttpUrl, "YOUR_PLATFORM", strCode, "YOUR_CLIENT_ID");
                    // If joining yields a null or empty string, nothing is opened.
                    if (!TextUtils.isEmpty(strUrl)) {
                        Intent intent_ai = new Intent(NewResourceActivity.this, WebViewActivity.class);
                        intent_ai.putExtra("title", "金牌助教");
                        intent_ai.putExtra("url", strUrl);
                        startActivity(intent_ai);
                    }
                }

            }
        }.start();
    }
}
