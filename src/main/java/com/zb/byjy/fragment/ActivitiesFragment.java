/*
 * Shows a list of activities that two tab bars filter together: one tab bar picks a status, the
 * other picks participation or an activity nature. Each fetch replaces mDatas with the full
 * result, and mList is the filtered subset that the adapter displays. The tab listeners and the
 * fetch callback each clear mList and refill it from mDatas using the shared mStatus and mJoin
 * fields, then notify the adapter. Pull-to-refresh runs the fetch again. Tapping an item opens
 * either a native detail screen or a web detail screen, depending on the activity type.
 */
package com.zb.byjy.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.ActivitiesDetailActivity;
import com.zb.byjy.activity.ActivitiesDetailWebActivity;
import com.zb.byjy.adapter.ActivitiesAdapter;
import com.zb.byjy.databinding.FragmentActivitiesBinding;
import com.zb.byjy.manager.TeachActManager;
import com.zb.byjy.model.ActivityModel;
import com.zb.byjy.model.TabEntity;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ActivitiesFragment extends BaseFragment<FragmentActivitiesBinding> {

    /**
     * Titles for the status tabs: tab position 0 selects status 1 and position 1 selects status 3.
     */
    private String[] mTitles = {"申报阶段", "已结束"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Titles for the second tab bar, whose positions 0 to 3 set mJoin to -1, 1, 2 and 3.
     */
    private String[] mTitles1 = {"全部", "我参与的", "名师工作室", "名校长工作室"};
    private ArrayList<CustomTabEntity> mTabEntities1 = new ArrayList<>();

    /**
     * The same instance is handed to the adapter, so every refresh clears it and refills it in
     * place rather than assigning a new list.
     */
    private List<ActivityModel> mList;
    /**
     * Holds the unfiltered result of the latest fetch and stays empty until the first fetch
     * returns, so tab switches before then show the empty view.
     */
    private List<ActivityModel> mDatas = new ArrayList<>();
    private ActivitiesAdapter mAdapter;
    /**
     * Status value a model must have to be shown; the initial value 1 matches the first status
     * tab.
     */
    private int mStatus = 1;
    /**
     * Second filter selector: -1 applies no extra filter, 1 keeps models whose isJoin is 1, and
     * any other value is compared as text with activityNature.
     */
    private int mJoin = -1;

    @Override
    protected FragmentActivitiesBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentActivitiesBinding.inflate(inflater, container, false);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    protected void initView(View view) {
        // Must be created before the adapter is built, because the adapter receives this exact
        // list.
        mList = new ArrayList<>();
        mTabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mBinding.tabLayout.setTabData(mTabEntities);
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only mStatus changes here; the mJoin value chosen on the other tab bar is
                // reapplied below.
                mList.clear();
                switch (position) {
                    case 0:
                        mStatus = 1;
                        break;
                    case 1:
                        mStatus = 3;
                        break;
                }
                if (mJoin == -1) {
                    mList.addAll(mDatas.stream().filter(model -> model.getStatus() == mStatus).collect(Collectors.toList()));
                } else if (mJoin == 1) {
                    mList.addAll(mDatas.stream().filter(model -> model.getStatus() == mStatus && model.getIsJoin() == mJoin).collect(Collectors.toList()));
                } else {
                    // For example, mJoin 3 becomes the string "3", so only models whose
                    // activityNature is "3" remain.
                    mList.addAll(mDatas.stream().filter(model -> model.getStatus() == mStatus && model.getActivityNature().equals("" + mJoin)).collect(Collectors.toList()));
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mTabEntities1.clear();
        for (int i = 0; i < mTitles1.length; i++) {
            mTabEntities1.add(new TabEntity(mTitles1[i], 0, 0));
        }
        mBinding.partTab.setTabData(mTabEntities1);
        mBinding.partTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mList.clear();
                switch (position) {
                    case 0:
                        // Selecting "all" keeps only the status filter.
                        mJoin = -1;
                        mList.addAll(mDatas.stream().filter(model -> model.getStatus() == mStatus).collect(Collectors.toList()));
                        break;
                    case 1:
                        mJoin = 1;
                        mList.addAll(mDatas.stream().filter(model -> model.getStatus() == mStatus && model.getIsJoin() == mJoin).collect(Collectors.toList()));
                        break;
                    case 2:
                        // Positions 2 and 3 filter by activityNature, using the position value
                        // itself as the nature code.
                        mJoin = 2;
                        mList.addAll(mDatas.stream().filter(model -> model.getStatus() == mStatus && model.getActivityNature().equals("" + mJoin)).collect(Collectors.toList()));
                        break;
                    case 3:
                        mJoin = 3;
                        mList.addAll(mDatas.stream().filter(model -> model.getStatus() == mStatus && model.getActivityNature().equals("" + mJoin)).collect(Collectors.toList()));
                        break;
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The whole list arrives in one fetch, so paging is turned off.
        mBinding.smartLayout.setEnableLoadMore(false);
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                listActivity();
                // Called as soon as the background fetch starts, so the refresh indicator stops
                // before the new data arrives; the list updates later on the UI thread.
                refreshLayout.finishRefresh();
            }
        });
        mBinding.activitiesRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ActivitiesAdapter(mList);
        // Displayed by the adapter whenever mList is empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null);
        mAdapter.setEmptyView(emptyView);
        mBinding.activitiesRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Navigation happens only when isFastClick returns true.
                if (ZBClickLimitUtil.isFastClick()) {
                    // Type 0 opens the native detail screen and passes the current status along
                    // with the id; any other type opens the web detail screen with only the id.
                    if (mList.get(position).getActivityType() == 0) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("activityId", mList.get(position).getActivityId());
                        bundle1.putInt("status", mStatus);
                        AActivityBase.startActivity(ActivitiesDetailActivity.class, bundle1);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("activityId", mList.get(position).getActivityId());
                        AActivityBase.startActivity(ActivitiesDetailWebActivity.class, bundle);
                    }
                }
            }
        });
        // Initial load, run once the listeners and the adapter are in place.
        listActivity();
    }

    /**
     * Fetches on a worker thread, then rebuilds mList with the current filters and refreshes on
     * the UI thread.
     */
    private void listActivity() {
        new ThreadTaskObject() {

            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void run() {
                // This call blocks, so it runs on the worker thread rather than on the UI thread.
                final List<ActivityModel> datas = TeachActManager.listActivity();
                // The result is posted through the current top activity, which is not necessarily
                // the activity hosting this fragment.
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Replaces the reference to mDatas, then applies the same filter logic as
                        // the tab listeners so that the current tab selections survive a refresh.
                        mDatas = datas;
                        mList.clear();
                        if (mJoin == -1) {
                            mList.addAll(mDatas.stream().filter(model -> model.getStatus() == mStatus).collect(Collectors.toList()));
                        } else if (mJoin == 1) {
                            mList.addAll(mDatas.stream().filter(model -> model.getStatus() == mStatus && model.getIsJoin() == 1).collect(Collectors.toList()));
                        } else {
                            mList.addAll(mDatas.stream().filter(model -> model.getStatus() == mStatus && model.getActivityNature().equals("" + mJoin)).collect(Collectors.toList()));
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }
}
