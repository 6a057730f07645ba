/*
 * Shows a list of races that the user narrows with two independent tab rows: one for race status
 * and one for participation or workstation type. A background task fetches the full list from
 * TeachActManager and keeps it in mDatas. Each tab listener and the fetch callback rebuild the
 * filtered list mActRaceModelList from mDatas, using both current selections (mStatus and mJoin),
 * and then notify the adapter. Tapping an item opens a native or a web detail screen, depending on
 * its race type.
 */
package com.zb.byjy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.ActRaceDetailActivity;
import com.zb.byjy.activity.RaceDetailWebActivity;
import com.zb.byjy.adapter.ActRaceAdapter;
import com.zb.byjy.databinding.FragmentCourseCompetitionBinding;
import com.zb.byjy.manager.TeachActManager;
import com.zb.byjy.model.ActRaceModel;
import com.zb.byjy.model.TabEntity;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ActRaceFragment extends BaseFragment<FragmentCourseCompetitionBinding> {

    /**
     * Created in initView after both tab listeners are registered. Those listeners and the fetch
     * callback all call notifyDataSetChanged on it.
     */
    private ActRaceAdapter mActRaceAdapter;
    /**
     * In the listener below, position 0 maps to status 1 and position 1 maps to status 3. Since
     * mStatus only ever takes these values, items with status 2 never appear in this fragment.
     */
    private String[] mTitles = {"申报阶段", "已结束"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();//数据

    private String[] mTitles1 = {"全部", "我参与的", "名师工作室", "名校长工作室"};
    private ArrayList<CustomTabEntity> mTabEntities1 = new ArrayList<>();//数据

    /**
     * Holds the unfiltered result of the last fetch. Every filter starts from this list, so
     * switching tabs never triggers a new request.
     */
    private List<ActRaceModel> mDatas = new ArrayList<>();//全部数据
    private List<ActRaceModel> mActRaceModelList = new ArrayList<>();//数据源

    /**
     * The status every filter compares against. It starts at 1 to match the first status tab,
     * which is selected on entry.
     */
    private int mStatus = 1;
    /**
     * Participation filter: -1 keeps every item, 1 keeps items whose isJoin is 1, and 2 or 3 are
     * compared as text against the race nature.
     */
    private int mJoin = -1;

    @Override
    protected FragmentCourseCompetitionBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentCourseCompetitionBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view) {

        {//申报阶段、已结束
            mTabEntities.clear();
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            }
            mBinding.tabLayout.setTabData(mTabEntities);
            mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // The filter below also reads the current mJoin, so the participation tab
                    // selection is kept when the status changes.
                    mActRaceModelList.clear();
                    switch (position) {
                        case 0:
                            mStatus = 1;
                            break;
                        case 1:
                            mStatus = 3;
                            break;
                    }

                    if (mJoin == -1) {
                        mActRaceModelList.addAll(mDatas.stream().filter(l -> l.getStatus() == mStatus).collect(Collectors.toList()));
                    } else if (mJoin == 1) {//我参与的
                        mActRaceModelList.addAll(mDatas.stream().filter(l -> l.getStatus() == mStatus && l.getIsJoin() == mJoin).collect(Collectors.toList()));
                    } else {
                        // Example: with mJoin 2 the string "2" is compared, so only items at
                        // status mStatus whose race nature equals "2" remain.
                        mActRaceModelList.addAll(mDatas.stream().filter(l -> l.getStatus() == mStatus && l.getRaceNature().equals("" + mJoin)).collect(Collectors.toList()));
                    }

                    mActRaceAdapter.notifyDataSetChanged();
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        }

        {//全部、我参与的、名师工作室、名校长工作室
            mTabEntities1.clear();
            for (int i = 0; i < mTitles1.length; i++) {
                mTabEntities1.add(new TabEntity(mTitles1[i], 0, 0));
            }
            mBinding.partTab.setTabData(mTabEntities1);
            mBinding.partTab.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Each case sets mJoin before filtering because the lambdas read the field
                    // when the stream runs; the current mStatus still applies, so the status tab
                    // selection is kept.
                    mActRaceModelList.clear();
                    switch (position) {
                        case 0://全部
                            mJoin = -1;
                            mActRaceModelList.addAll(mDatas.stream().filter(l -> l.getStatus() == mStatus).collect(Collectors.toList()));
                            break;
                        case 1:
                            mJoin = 1;
                            mActRaceModelList.addAll(mDatas.stream().filter(l -> l.getStatus() == mStatus && l.getIsJoin() == mJoin).collect(Collectors.toList()));
                            break;
                        case 2:
                            mJoin = 2;
                            mActRaceModelList.addAll(mDatas.stream().filter(l -> l.getStatus() == mStatus && l.getRaceNature().equals("" + mJoin)).collect(Collectors.toList()));
                            break;
                        case 3:
                            mJoin = 3;
                            mActRaceModelList.addAll(mDatas.stream().filter(l -> l.getStatus() == mStatus && l.getRaceNature().equals("" + mJoin)).collect(Collectors.toList()));
                            break;
                    }


                    mActRaceAdapter.notifyDataSetChanged();
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        }


        // Only pull-to-refresh is enabled; the whole list arrives from a single fetch.
        mBinding.smartLayout.setEnableLoadMore(false);
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                actRaceListClassRace();
                // This runs right after the task starts, so the refresh indicator closes without
                // waiting for the data.
                refreshLayout.finishRefresh();
            }
        });

        mBinding.competitionRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Every update clears and refills this same list object in place and then notifies the
        // adapter, rather than assigning a new list.
        mActRaceAdapter = new ActRaceAdapter(mActRaceModelList);
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null);
        // Displayed whenever the current filters leave no items, including before the first fetch
        // returns.
        mActRaceAdapter.setEmptyView(view1);
        mBinding.competitionRv.setAdapter(mActRaceAdapter);

        mActRaceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Continues only when isFastClick returns true; otherwise the tap is ignored.
                if (!ZBClickLimitUtil.isFastClick()) return;

                // The position indexes the filtered list. Race type 0 opens the native detail
                // screen with the race id and the current status; any other type opens the web
                // detail screen with the id only.
                if (mActRaceModelList.get(position).getRaceType() == 0) {//本地
                    Bundle bundle = new Bundle();
                    bundle.putString("raceId", mActRaceModelList.get(position).getRaceId());
                    bundle.putInt("status", mStatus);
                    AActivityBase.startActivity(ActRaceDetailActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("raceId", mActRaceModelList.get(position).getRaceId());
                    AActivityBase.startActivity(RaceDetailWebActivity.class, bundle);
                }
            }
        });

        // The first load is started last, so the adapter already exists when the main-thread
        // callback notifies it.
        actRaceListClassRace();
    }

    //班级活动总列表
    private void actRaceListClassRace() {
        // Both lists are cleared and refilled on the main thread once the worker has the result.
        new ThreadTaskObject() {
            @Override
            public void run() {
                // The manager call runs on the worker thread, and its result is copied into a new
                // list before being used on the main thread.
                final List<ActRaceModel> result = new ArrayList<>(TeachActManager.actRaceListClassRace());

                // Adapter updates must run on the main thread, so the refill and notify are posted
                // through the top activity.
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDatas.clear();
                        mActRaceModelList.clear();
                        // mDatas is replaced rather than merged, so items missing from the new
                        // result disappear after a refresh.
                        mDatas.addAll(result);

                        if (mJoin == -1) {
                            mActRaceModelList.addAll(mDatas.stream().filter(l -> l.getStatus() == mStatus).collect(Collectors.toList()));
                        } else if (mJoin == 1) {
                            // These are the same filters as in the tab listeners, so a refresh
                            // keeps both tab selections; the literal 1 here equals mJoin in this
                            // branch.
                            mActRaceModelList.addAll(mDatas.stream().filter(l -> l.getStatus() == mStatus && l.getIsJoin() == 1).collect(Collectors.toList()));
                        } else {
                            mActRaceModelList.addAll(mDatas.stream().filter(l -> l.getStatus() == mStatus && l.getRaceNature().equals("" + mJoin)).collect(Collectors.toList()));
                        }

                        mActRaceAdapter.notifyDataSetChanged();
                    }
                });

            }
        }.start();

    }
}
