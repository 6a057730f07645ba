/*
 * Runs the messages tab: initView wires pull-to-refresh, the list, item taps and the mark-all
 * button, then loads the list. Every server call runs in a ThreadTaskObject worker, and list
 * changes are applied to mList on the UI thread through runOnUiThread. Marking one message or all
 * messages read reloads the list with userMessages and asks HomeActivity to recount unread
 * messages, but only when the server call reports success.
 */
package com.zb.byjy.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.HomeActivity;
import com.zb.byjy.adapter.MsgAdapter;
import com.zb.byjy.databinding.FragmentMsgBinding;
import com.zb.byjy.manager.NewsManager;
import com.zb.byjy.model.MessageModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.util.StatusBarUtil;
import com.zb.byjy.view.CustomDividerItemDecoration;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息（首页第二个页签）：我的消息列表，点开一条标为已读，右上角全部标为已读；下拉刷新。
 * 未读数变化后让 HomeActivity 刷新页签角标。
 */
public class MsgFragment extends BaseFragment<FragmentMsgBinding> {
    /**
     * The adapter's data; userMessages clears and refills this same list on the UI thread, and
     * taps index it by position.
     */
    private List<MessageModel> mList;
    private MsgAdapter mMsgAdapter;

    @Override
    protected FragmentMsgBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentMsgBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view) {
        // 内容从状态栏下方开始
        mBinding.getRoot().setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        mList = new ArrayList<>();
        // Load-more is off, as userMessages fetches the whole list in one call.
        mBinding.smartLayout.setEnableLoadMore(false);
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                userMessages();
                // finishRefresh runs right away, so the spinner stops before the background load
                // has finished.
                refreshLayout.finishRefresh();
            }
        });

        mBinding.msgRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.msgRv.addItemDecoration(new CustomDividerItemDecoration(getActivity(), R.color.color_F5F6F7, AppUtils.dip2px(getActivity(), 1)));
        mMsgAdapter = new MsgAdapter(mList);
        //添加无数据提示
        mMsgAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null));
        mBinding.msgRv.setAdapter(mMsgAdapter);
        mMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    MessageModel messageModel = mList.get(position);
                    // 只有未读的才需要标记
                    if (messageModel.getIsRead() == 0) {
                        // Read messages are left alone; a tap on one does nothing here.
                        cleanUnread(messageModel.getMessageId());
                    }
                }
            }
        });

        mBinding.cleanFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ZBClickLimitUtil.isFastClick()) {
                    cleanAllUnread();
                }
            }
        });

        // First load, as soon as the view is set up.
        userMessages();
    }

    /**
     * 获取消息列表
     */
    private void userMessages() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                List<MessageModel> list = NewsManager.userMessages();
                // A fragment that is no longer attached has no activity, so the result is dropped
                // instead of touching the views.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Replaced in place on the UI thread, so the adapter's list is never
                        // changed from the worker.
                        mList.clear();
                        mList.addAll(list);
                        mMsgAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }

    /**
     * 标记一条已读，成功后刷新列表和角标
     */
    private void cleanUnread(String messageId) {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Only a true result triggers the reload and the badge update; a failed call
                // leaves the list as it is and shows no message.
                if (NewsManager.messageCleanUnread(messageId)) {
                    // userMessages starts its own worker, so calling it here does not block this
                    // one.
                    userMessages();
                    // refreshUnreadNum runs on this worker thread, not the UI thread.
                    refreshUnreadNum();
                }
            }
        }.start();
    }

    /**
     * 全部标记已读
     */
    private void cleanAllUnread() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                if (NewsManager.messageCleanAllUnread()) {
                    // The toast goes through the top activity, so it is skipped when none is on
                    // top; the list still reloads.
                    if (AActivityBase.getTopActivity() != null) {
                        AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AActivityBase.showToast("已全部标为已读");
                            }
                        });
                    }
                    userMessages();
                    refreshUnreadNum();
                }
            }
        }.start();
    }

    /**
     * 让首页刷新“任务”页签上的未读数
     */
    private void refreshUnreadNum() {
        // instanceof is false for null, so a detached fragment or a different host activity skips
        // the badge update.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).getNum();
        }
    }
}
