/*
 * Shows the studios the user follows. StudioManager.userCare loads them on a worker thread and the
 * result is posted into the shared list on the UI thread. Loads run on first show, on
 * pull-to-refresh and on each return to the screen; load-more is off. Tapping a row opens
 * FamousHeadmasterDetailActivity with its groupId. Tapping its cancel_ll child calls careOrCancel
 * and, on success, reloads the list.
 */
package com.zb.byjy.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zb.byjy.R;
import com.zb.byjy.activity.headmaster.FamousHeadmasterDetailActivity;
import com.zb.byjy.adapter.AttentionAdapter;
import com.zb.byjy.databinding.ActivityAttentionListBinding;
import com.zb.byjy.manager.StudioManager;
import com.zb.byjy.model.GroupModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.view.CustomDividerItemDecoration;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注：关注的工作室列表，可取消关注，点击进入工作室详情。
 */
public class MyAttentionListActivity extends AActivityBase<ActivityAttentionListBinding> {
    /**
     * Held by the adapter as well; it is only cleared and refilled, on the UI thread.
     */
    private List<GroupModel> mList;
    private AttentionAdapter mAdapter;

    public MyAttentionListActivity() {
        super("我的关注");
    }

    @Override
    protected ActivityAttentionListBinding getViewBinding() {
        return ActivityAttentionListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        // Pull-to-refresh only, since the whole list comes from one call.
        mBinding.smartLayout.setEnableLoadMore(false);
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                userCare();
                // finishRefresh is called right after the load is started, without waiting for its
                // result.
                refreshLayout.finishRefresh();
            }
        });

        mBinding.attentionRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.attentionRv.addItemDecoration(new CustomDividerItemDecoration(this, R.color.color_F5F6F7, AppUtils.dip2px(this, 1)));
        mAdapter = new AttentionAdapter(mList);
        //添加无数据提示
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        mBinding.attentionRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // Row position indexes mList, the same list the adapter shows.
                    bundle.putString("groupId", mList.get(position).getGroupId());
                    startActivity(FamousHeadmasterDetailActivity.class, bundle);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the cancel_ll child starts the request; clicks on other children do
                // nothing.
                if (ZBClickLimitUtil.isFastClick() && view.getId() == R.id.cancel_ll) {
                    cancelCare(mList.get(position).getGroupId());
                }
            }
        });

        userCare();
    }

    /**
     * 从详情页取消或重新关注后回来时刷新。
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        userCare();
    }

    /**
     * 获取关注的工作室
     */
    private void userCare() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Blocking call on the worker thread; view work happens only in the posted
                // runnable.
                List<GroupModel> list = StudioManager.userCare();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared and refilled in place, so the adapter, which holds this list,
                        // shows the change after notifyDataSetChanged.
                        mList.clear();
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }

    /**
     * 取消关注，成功后重新加载列表
     */
    private void cancelCare(String groupId) {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // A false result shows nothing and leaves the list as it is.
                if (StudioManager.careOrCancel(groupId)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("已取消关注");
                        }
                    });
                    // Called from the worker thread, but it only starts another task whose result
                    // is posted to the UI thread, so the removed studio drops out of the list.
                    userCare();
                }
            }
        }.start();
    }
}
