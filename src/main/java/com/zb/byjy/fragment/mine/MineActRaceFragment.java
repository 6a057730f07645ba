/*
 * Lists the class races the user has joined, with pull-to-refresh and an empty-data view. It
 * reuses the course-competition layout with both tab bars hidden. actRaceListClassRace fetches all
 * class races on a ThreadTaskObject and keeps those with getIsJoin equal to 1. It then refills
 * mActRaceModelList on the UI thread through the top activity. A row tap picks the detail screen
 * by getRaceType.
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
import com.zb.byjy.activity.ActRaceDetailActivity;
import com.zb.byjy.activity.RaceDetailWebActivity;
import com.zb.byjy.adapter.ActRaceAdapter;
import com.zb.byjy.databinding.FragmentCourseCompetitionBinding;
import com.zb.byjy.fragment.BaseFragment;
import com.zb.byjy.manager.TeachActManager;
import com.zb.byjy.model.ActRaceModel;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Describe :课程竞赛
 */
public class MineActRaceFragment extends BaseFragment<FragmentCourseCompetitionBinding> {
    /**
     * Initialised here and handed to the adapter in initView. Reloads change its contents in
     * place, so the adapter and the click handler see the same rows.
     */
    private List<ActRaceModel> mActRaceModelList = new ArrayList<>();
    private ActRaceAdapter mActRaceAdapter;

    @Override
    protected FragmentCourseCompetitionBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentCourseCompetitionBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view) {
        // Both tab bars of the shared layout are hidden, because this list is already narrowed to
        // joined races and has no categories to switch.
        mBinding.tabLayout.setVisibility(View.GONE);
        mBinding.partTab.setVisibility(View.GONE);
        //加载更多
        mBinding.smartLayout.setEnableLoadMore(false);
        //下拉刷新
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                actRaceListClassRace();
                // The refresh indicator is closed as soon as the background load starts, not when
                // its results land.
                refreshLayout.finishRefresh();
            }
        });

        mBinding.competitionRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mActRaceAdapter = new ActRaceAdapter(mActRaceModelList);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null);
        mActRaceAdapter.setEmptyView(emptyView);
        mBinding.competitionRv.setAdapter(mActRaceAdapter);
        // ITEM短点击
        mActRaceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    // raceType 0 opens the native detail page with raceId and status; any other
                    // value opens the web detail page with raceId only.
                    if (mActRaceModelList.get(position).getRaceType() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("raceId", mActRaceModelList.get(position).getRaceId());
                        bundle.putInt("status", mActRaceModelList.get(position).getStatus());
                        AActivityBase.startActivity(ActRaceDetailActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("raceId", mActRaceModelList.get(position).getRaceId());
                        AActivityBase.startActivity(RaceDetailWebActivity.class, bundle);
                    }
                }
            }
        });
        actRaceListClassRace();
    }

    /**
     * 班级竞赛列表
     */
    private void actRaceListClassRace() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Runs on the worker thread. For example, if the manager returns five races and
                // two have getIsJoin() == 1, only those two become rows.
                final List<ActRaceModel> races = TeachActManager.actRaceListClassRace().stream()
                        .filter(model -> model.getIsJoin() == 1).collect(Collectors.toList());
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing then adding keeps the adapter's list instance; an empty
                        // filtered result makes the adapter show the empty-data view.
                        mActRaceModelList.clear();
                        mActRaceModelList.addAll(races);
                        mActRaceAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }
}
