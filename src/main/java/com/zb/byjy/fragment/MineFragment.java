/*
 * Builds the profile screen from the user record stored under "userInfo" in private files, then
 * wires each row to a navigation or account action. initView parses that record, fills the header,
 * and starts a background lookup of the latest version that toggles between the outLl and bindLl
 * rows. It then attaches click listeners, most of which delegate to a ClickHandlerStrategy created
 * per click. Version lookup, WeChat binding and unbinding run on a ThreadTaskObject and post their
 * results back through the top activity's runOnUiThread. bindWeChat and loadAvar are public entry
 * points that use mBinding, so they need the view to exist.
 */
package com.zb.byjy.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.AboutActivity;
import com.zb.byjy.activity.CollectActivity;
import com.zb.byjy.activity.GroupActivity;
import com.zb.byjy.activity.GrowActivity;
import com.zb.byjy.activity.HomeActivity;
import com.zb.byjy.activity.MyAttentionListActivity;
import com.zb.byjy.activity.TeachTrainActivity;
import com.zb.byjy.activity.WebViewActivity;
import com.zb.byjy.activity.WelcomeActivity;
import com.zb.byjy.activity.WisdomTeachActivity;
import com.zb.byjy.activity.mine.MineTeachingActActivity;
import com.zb.byjy.databinding.FragmentMineBinding;
import com.zb.byjy.dialog.DialogCommon;
import com.zb.byjy.manager.UserManager;
import com.zb.byjy.model.UserInfoModel;
import com.zb.byjy.model.VersionModel;
import com.zb.byjy.strategy.ClickHandlerStrategy;
import com.zb.byjy.strategy.home.ActivityClickHandler;
import com.zb.byjy.strategy.home.LogoutClickHandler;
import com.zb.byjy.strategy.home.OutClickHandler;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.util.StatusBarUtil;
import com.zb.byjy.util.Utils;
import com.welraria.common.ZBPrivateFileUtil;
import com.welraria.control.ZBClickLimitUtil;

public class MineFragment extends BaseFragment<FragmentMineBinding> implements View.OnClickListener {

    /**
     * Parsed copy of the stored user record, set in initView and re-read after a successful bind;
     * it is null when nothing was stored or parsing yields nothing.
     */
    private UserInfoModel mUserInfoModel;
    /**
     * Holds whichever handler the last click created; each listener replaces it before calling
     * handleClick, so it carries no state from one click to the next.
     */
    private ClickHandlerStrategy mClickHandlerStrategy;

    @Override
    protected FragmentMineBinding setView(LayoutInflater inflater, ViewGroup container) {
        // Passes false for attachToParent so the inflater does not add the root view to container
        // itself.
        return FragmentMineBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view) {

        // Reads the JSON text saved under the "userInfo" key and maps it onto UserInfoModel with
        // fastjson.
        mUserInfoModel = JSONObject.parseObject(ZBPrivateFileUtil.read(getActivity(), "userInfo"), UserInfoModel.class);
        // Without a stored user the method returns here, so the header stays empty and neither the
        // version check nor any click listener below is set up.
        if (mUserInfoModel == null) return;
        mBinding.headIv.setBorderColor(ContextCompat.getColor(getActivity(), R.color.white));
        mBinding.headIv.setBorderWidth(AppUtils.dip2px(getActivity(), 1));
        // Appending ?time= with the current milliseconds makes each load request a different URL,
        // e.g. avatar.jpg?time=123 then ?time=456, so a previously fetched image is not reused;
        // loadAvar does the same.
        Utils.loadAvar(getContext(), mUserInfoModel.getAvatar() + "?time=" + System.currentTimeMillis(), mBinding.headIv);
        RelativeLayout.LayoutParams headIvLp = (RelativeLayout.LayoutParams) mBinding.headIv.getLayoutParams();
        // Places the avatar below the status bar: if dip2px turns 50 dp into 100 px and the status
        // bar is 24 px, the top margin is 124 px.
        headIvLp.topMargin = AppUtils.dip2px(getActivity(), 50) + StatusBarUtil.getStatusBarHeight(getActivity());
        mBinding.nameTv.setText(mUserInfoModel.getTrueName());
        mBinding.unitTv.setText(mUserInfoModel.getOrgName());
        mBinding.identityTv.setText(mUserInfoModel.getRoleName());
        mBinding.rankTv.setText(mUserInfoModel.getTeacherRankName());
        // Gender 0 shows the male icon; any other value shows the female icon.
        mBinding.genderIv.setImageResource(mUserInfoModel.getGender() == 0 ? R.mipmap.male_icon : R.mipmap.female_icon);
        if (UserManager.currentUserInfo != null) {
            // The label follows the in-memory UserManager record, not the stored one: an empty or
            // null WeChat id offers binding, any other value offers unbinding, and with no record
            // loaded the label keeps its layout text.
            mBinding.wxTv.setText(TextUtils.isEmpty(UserManager.currentUserInfo.getWechatId()) ? "绑定微信" : "解绑微信");
        }
        //版本信息显示信息
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Fetched on the worker thread; the result is only touched inside the Runnable
                // posted below.
                final VersionModel version = UserManager.latestVersion();
                // Posts through the topmost activity rather than this fragment's host, so the view
                // updates run on the main thread whichever activity is in front.
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (version != null) {
                            // Persists the latest version id as a string under "versionCode".
                            ZBPrivateFileUtil.save(getActivity(), "versionCode", version.getVersionId() + "");
                            // If the installed version code is greater than the latest id (12 vs
                            // 11), outLl is shown and bindLl hidden; an equal or lower code (11 vs
                            // 11) shows bindLl instead. A null lookup result takes the outer else
                            // branch and looks like the first case.
                            if (com.blankj.utilcode.util.AppUtils.getAppVersionCode() > version.getVersionId()) {
                                mBinding.outLl.setVisibility(View.VISIBLE);
                                mBinding.bindLl.setVisibility(View.GONE);
                            } else {
                                mBinding.outLl.setVisibility(View.GONE);
                                mBinding.bindLl.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mBinding.outLl.setVisibility(View.VISIBLE);
                            mBinding.bindLl.setVisibility(View.GONE);
                        }
                    }
                });

            }
        }.start();

        mBinding.headIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only when ZBClickLimitUtil.isFastClick returns true; the jy,
                // train and bind rows use the same guard.
                if (ZBClickLimitUtil.isFastClick()) {
                    // showImgDialog exists on HomeActivity, so the tap does nothing when that
                    // activity is not found.
                    HomeActivity homeActivity = (HomeActivity) AActivityBase.findActivity(HomeActivity.class);
                    if (homeActivity != null)
                        homeActivity.showImgDialog();
                }
            }
        });

        mBinding.groupLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh ActivityClickHandler receives the target activity class; the group,
                // attention, collect, jky, grow-up and about rows all follow this pattern.
                mClickHandlerStrategy = new ActivityClickHandler();
                mClickHandlerStrategy.handleClick(GroupActivity.class);
            }
        });

        mBinding.attentionLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mClickHandlerStrategy = new ActivityClickHandler();
                mClickHandlerStrategy.handleClick(MyAttentionListActivity.class);
            }
        });

        mBinding.collectLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mClickHandlerStrategy = new ActivityClickHandler();
                mClickHandlerStrategy.handleClick(CollectActivity.class);
            }
        });
        mBinding.jyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // Sends status 1 in the bundle; the train row passes the same key and value to
                    // its own activity.
                    bundle.putInt("status", 1);
                    AActivityBase.startActivity(WisdomTeachActivity.class, bundle);
                }
            }
        });
        mBinding.jkyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mClickHandlerStrategy = new ActivityClickHandler();
                mClickHandlerStrategy.handleClick(MineTeachingActActivity.class);
            }
        });
        mBinding.trainLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", 1);
                    AActivityBase.startActivity(TeachTrainActivity.class, bundle);
                }
            }
        });
        mBinding.growUpLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mClickHandlerStrategy = new ActivityClickHandler();
                mClickHandlerStrategy.handleClick(GrowActivity.class);
            }
        });
        mBinding.aboutUsLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mClickHandlerStrategy = new ActivityClickHandler();
                mClickHandlerStrategy.handleClick(AboutActivity.class);
            }
        });
        mBinding.helpLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the help page in WebViewActivity through title and url extras; unlike its
                // neighbours this row has no fast-click guard.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "使用帮助");
                String url = "https://www.help-portal.example/ygjy/help.html";
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
        mBinding.outLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // OutClickHandler receives the host activity rather than a class, as does the
                // logout handler below.
                mClickHandlerStrategy = new OutClickHandler();
                mClickHandlerStrategy.handleClick(getActivity());
            }
        });
        mBinding.logoutTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickHandlerStrategy = new LogoutClickHandler();
                mClickHandlerStrategy.handleClick(getActivity());
            }
        });

        mBinding.bindLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ZBClickLimitUtil.isFastClick()) {
                    // A non-empty WeChat id means an account is already linked, so the tap asks to
                    // unlink; otherwise it starts the WeChat authorization flow.
                    if (UserManager.currentUserInfo != null && !TextUtils.isEmpty(UserManager.currentUserInfo.getWechatId())) {
                        unBindWeChat();
                    } else {
                        // When WelcomeActivity has no API instance the tap does nothing.
                        if (WelcomeActivity.getApi() != null) {
                            if (!WelcomeActivity.getApi().isWXAppInstalled()) {
                                ToastUtils.showShort(getString(R.string.wechat_uninstalled));
                            } else {
                                // send oauth request
                                SendAuth.Req req = new SendAuth.Req();
                                // snsapi_userinfo is the WeChat scope for reading the user's
                                // profile, and state carries the current milliseconds, which
                                // WeChat returns with its response.
                                req.scope = "snsapi_userinfo";
                                req.state = String.valueOf(System.currentTimeMillis());
                                WelcomeActivity.getApi().sendReq(req);
                            }
                        }
                    }

                }


            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Reloads the header avatar from a new path with the same ?time= suffix.
     */
    public void loadAvar(String avarPath) {
        Utils.loadAvar(getContext(), avarPath + "?time=" + System.currentTimeMillis(), mBinding.headIv);
    }

    /**
     * Asks for confirmation before unlinking; the network call starts only from the positive
     * button, and the dialog is dismissed right after the worker starts, without waiting for its
     * result.
     */
    private void unBindWeChat() {

        new DialogCommon.Builder(getActivity()).setTitle("提示").setMessage("确定解除微信绑定吗").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new ThreadTaskObject() {
                    @Override
                    public void run() {
                        // Passes the currently linked WeChat id; the bind row checked that
                        // currentUserInfo was non-null before opening this dialog.
                        final boolean b = UserManager.unBindWeChat(UserManager.currentUserInfo.getWechatId());
                        AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On success the label follows the in-memory id after the call: a
                                // still non-empty id keeps the unbind text, an empty one shows the
                                // success toast and switches to the bind text. A false result
                                // changes nothing and shows no message.
                                if (b) {
                                    if (!TextUtils.isEmpty(UserManager.currentUserInfo.getWechatId())) {
                                        mBinding.wxTv.setText("解绑微信");
                                    } else {
                                        AActivityBase.showToast("解绑成功");
                                        mBinding.wxTv.setText("绑定微信");
                                    }

                                }
                            }
                        });
                    }
                }.start();
                dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    public void bindWeChat(String code) {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // code is the WeChat authorization code; UserManager.bindWeChat reports the
                // outcome as a boolean.
                final boolean b = UserManager.bindWeChat(code);
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (b) {
                            // After a successful bind, re-reads the stored "userInfo" record and
                            // flips the label to unbinding; on failure nothing changes and no
                            // toast appears.
                            mUserInfoModel = JSONObject.parseObject(ZBPrivateFileUtil.read(getActivity(), "userInfo"), UserInfoModel.class);
                            AActivityBase.showToast("绑定成功");
                            mBinding.wxTv.setText("解绑微信");
                        }
                    }
                });
            }
        }.start();

    }


}
