/*
 * Lists the teaching-research activities the user has joined, with pull-to-refresh and an
 * empty-data view. It reuses the activities layout with both tab bars hidden. listActivity fetches
 * every activity on a ThreadTaskObject and keeps those whose getIsJoin is 1. It then swaps them
 * into mList on the UI thread through the top activity. A row tap chooses the native or web detail
 * page by getActivityType.
 */
package com.zb.byjy.fragment.mine;

import android.os.Bundle;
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
import com.zb.byjy.activity.ActivitiesDetailActivity;
import com.zb.byjy.activity.ActivitiesDetailWebActivity;
import com.zb.byjy.adapter.ActivitiesAdapter;
import com.zb.byjy.databinding.FragmentActivitiesBinding;
import com.zb.byjy.fragment.BaseFragment;
import com.zb.byjy.manager.TeachActManager;
import com.zb.byjy.model.ActivityModel;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Describe :教研活动
 */
public class MineActivitiesFragment extends BaseFragment<FragmentActivitiesBinding> {
    /**
     * Created in initView before the adapter is built on it, then only cleared and refilled, so
     * the adapter keeps showing this same instance.
     */
    private List<ActivityModel> mList;
    private ActivitiesAdapter mAdapter;

    @Override
    protected FragmentActivitiesBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentActivitiesBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view) {
        mList = new ArrayList<>();
        // Both tab bars are hidden because the list is already narrowed to joined activities.
        mBinding.tabLayout.setVisibility(View.GONE);
        mBinding.partTab.setVisibility(View.GONE);
        //加载更多
        mBinding.smartLayout.setEnableLoadMore(false);
        //下拉刷新
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listActivity();
                // finishRefresh does not wait for the load started just above, so the indicator
                // closes before the list updates.
                refreshLayout.finishRefresh();
            }
        });
        mBinding.activitiesRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ActivitiesAdapter(mList);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null);
        mAdapter.setEmptyView(emptyView);
        mBinding.activitiesRv.setAdapter(mAdapter);
        // ITEM短点击
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is handled only when ZBClickLimitUtil.isFastClick() returns true.
                if (ZBClickLimitUtil.isFastClick()) {
                    // activityType 0 sends activityId and status to the native detail page; other
                    // types send only activityId to the web detail page.
                    if (mList.get(position).getActivityType() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("activityId", mList.get(position).getActivityId());
                        bundle.putInt("status", mList.get(position).getStatus());
                        AActivityBase.startActivity(ActivitiesDetailActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("activityId", mList.get(position).getActivityId());
                        AActivityBase.startActivity(ActivitiesDetailWebActivity.class, bundle);
                    }
                }
            }
        });
        listActivity();
    }

    /**
     * 获取教研活动列表
     */
    private void listActivity() {
        new ThreadTaskObject() {

            @Override
            public void run() {
                // Filtering happens on the worker thread. For example, four fetched activities
                // with isJoin values 1, 0, 1, 0 leave two rows.
                final List<ActivityModel> joined = TeachActManager.listActivity().stream()
                        .filter(model -> model.getIsJoin() == 1).collect(Collectors.toList());
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The in-place refill keeps the list shared with the adapter, and
                        // notifyDataSetChanged makes the adapter redraw, showing the empty view
                        // when nothing matched.
                        mList.clear();
                        mList.addAll(joined);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }
}
