/*
 * Lists research topics and filters them by two independent tab rows: one for project stage and
 * one for participation or workstation type. The complete list is fetched on a background task
 * from TeachActManager and kept in mDatas. The stage listener, the participation listener and the
 * fetch callback each rebuild mActTopicModelList from mDatas, applying both mStatus and mJoin, and
 * then notify the adapter. An item tap opens either a native or a web topic screen, chosen by the
 * topic type.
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
import com.zb.byjy.activity.ActTopicDetailActivity;
import com.zb.byjy.activity.TopicDetailWebActivity;
import com.zb.byjy.adapter.ActTopicAdapter;
import com.zb.byjy.databinding.FragmentProjectLeadBinding;
import com.zb.byjy.manager.TeachActManager;
import com.zb.byjy.model.ActTopicModel;
import com.zb.byjy.model.TabEntity;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ActTopicFragment extends BaseFragment<FragmentProjectLeadBinding> {

    /**
     * Assigned in initView after the tab listeners are registered; the listeners and the fetch
     * callback call notifyDataSetChanged on it.
     */
    private ActTopicAdapter mTeachActAdapter;
    /**
     * Positions 0, 1 and 2 map to status 1, 2 and 3 in the listener below, so every stage value
     * has its own tab.
     */
    private String[] mTitles = {"申报阶段", "开题阶段", "结题阶段"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();//数据

    private String[] mTitles1 = {"全部", "我参与的", "名师工作室", "名校长工作室"};
    private ArrayList<CustomTabEntity> mTabEntities1 = new ArrayList<>();//数据

    /**
     * The last fetched result, kept whole so that changing a filter is done locally from this
     * list.
     */
    private List<ActTopicModel> mDatas = new ArrayList<>();//全部数据
    private List<ActTopicModel> mActTopicModelList = new ArrayList<>();//数据源

    /**
     * Starts at 1, which matches the first stage tab.
     */
    private int mStatus = 1;
    /**
     * -1 means no participation filter and 1 means isJoin must be 1; any other value is turned
     * into text and compared with the topic nature.
     */
    private int mJoin = -1;

    @Override
    protected FragmentProjectLeadBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentProjectLeadBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view) {

        {//申报阶段、开题阶段、结题阶段
            mTabEntities.clear();
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            }
            mBinding.tabLayout.setTabData(mTabEntities);
            mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // The list is cleared before the new status is chosen; the refill below
                    // combines the new stage with the participation tab that is already selected.
                    mActTopicModelList.clear();
                    switch (position) {
                        case 0:
                            mStatus = 1;
                            break;
                        case 1:
                            mStatus = 2;
                            break;
                        case 2:
                            mStatus = 3;
                            break;
                    }

                    if (mJoin == -1) {
                        mActTopicModelList.addAll(mDatas.stream().filter(l -> l.getStatus() == mStatus).collect(Collectors.toList()));
                    } else if (mJoin == 1) {//我参与的
                        mActTopicModelList.addAll(mDatas.stream().filter(l -> l.getStatus() == mStatus && l.getIsJoin() == mJoin).collect(Collectors.toList()));
                    } else {
                        // Example: with mJoin 3 the text "3" is compared, so only topics at the
                        // chosen stage whose topic nature is "3" are kept.
                        mActTopicModelList.addAll(mDatas.stream().filter(l -> l.getStatus() == mStatus && l.getTopicNature().equals("" + mJoin)).collect(Collectors.toList()));
                    }

                    mTeachActAdapter.notifyDataSetChanged();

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
                    // mJoin is set in each case before its filter runs, because the lambda reads
                    // the field when the stream is evaluated; the stage filter stays at the
                    // current mStatus.
                    mActTopicModelList.clear();
                    switch (position) {
                        case 0://全部
                            mJoin = -1;
                            mActTopicModelList.addAll(mDatas.stream().filter(l -> l.getStatus() == mStatus).collect(Collectors.toList()));
                            break;
                        case 1:
                            mJoin = 1;
                            mActTopicModelList.addAll(mDatas.stream().filter(l -> l.getStatus() == mStatus && l.getIsJoin() == mJoin).collect(Collectors.toList()));
                            break;
                        case 2:
                            mJoin = 2;
                            mActTopicModelList.addAll(mDatas.stream().filter(l -> l.getStatus() == mStatus && l.getTopicNature().equals("" + mJoin)).collect(Collectors.toList()));
                            break;
                        case 3:
                            mJoin = 3;
                            mActTopicModelList.addAll(mDatas.stream().filter(l -> l.getStatus() == mStatus && l.getTopicNature().equals("" + mJoin)).collect(Collectors.toList()));
                            break;
                    }

                    mTeachActAdapter.notifyDataSetChanged();
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        }


        // Pull-to-refresh reloads everything, so load-more is turned off.
        mBinding.smartLayout.setEnableLoadMore(false);
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                actLeadListTopic();

                // Called as soon as the fetch task starts, so the indicator stops before the new
                // data is shown.
                refreshLayout.finishRefresh();
            }
        });

        mBinding.leadRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This list object is never reassigned; every update clears and refills it in place, then
        // calls notifyDataSetChanged.
        mTeachActAdapter = new ActTopicAdapter(mActTopicModelList);
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null);
        // Shown when the filters match nothing, and also before the first fetch has finished.
        mTeachActAdapter.setEmptyView(view1);
        mBinding.leadRv.setAdapter(mTeachActAdapter);

        mTeachActAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is handled only when isFastClick returns true.
                if (!ZBClickLimitUtil.isFastClick()) return;

                // The position refers to the filtered list. Topic type 0 opens the native detail
                // screen with the topic id and current stage; any other type opens the web screen
                // with the topic id alone.
                if (mActTopicModelList.get(position).getTopicType() == 0) {//本地
                    Bundle bundle = new Bundle();
                    bundle.putString("topicId", mActTopicModelList.get(position).getTopicId());
                    bundle.putInt("status", mStatus);
                    AActivityBase.startActivity(ActTopicDetailActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("topicId", mActTopicModelList.get(position).getTopicId());
                    AActivityBase.startActivity(TopicDetailWebActivity.class, bundle);
                }
            }
        });

        // This first fetch comes after the adapter is attached, so the callback has an adapter to
        // notify.
        actLeadListTopic();
    }


    //课题总列表
    private void actLeadListTopic() {
        // The worker only fetches; both lists are cleared and refilled on the main thread.
        new ThreadTaskObject() {
            @Override
            public void run() {
                // The request runs on the worker thread, and its result is copied into a fresh
                // list before being handed to the main thread.
                final List<ActTopicModel> result = new ArrayList<>(TeachActManager.actLeadListTopic());

                // Adapter updates must run on the main thread, so the lists are refilled and the
                // notify is posted through the top activity.
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDatas.clear();
                        mActTopicModelList.clear();
                        // The old data is dropped completely, so topics absent from the new result
                        // are gone after a refresh.
                        mDatas.addAll(result);

                        if (mJoin == -1) {
                            mActTopicModelList.addAll(mDatas.stream().filter(l -> l.getStatus() == mStatus).collect(Collectors.toList()));
                        } else if (mJoin == 1) {
                            // These mirror the tab listeners' filters, so both tab selections
                            // survive a refresh; here the literal 1 equals mJoin.
                            mActTopicModelList.addAll(mDatas.stream().filter(l -> l.getStatus() == mStatus && l.getIsJoin() == 1).collect(Collectors.toList()));
                        } else {
                            mActTopicModelList.addAll(mDatas.stream().filter(l -> l.getStatus() == mStatus && l.getTopicNature().equals("" + mJoin)).collect(Collectors.toList()));
                        }

                        mTeachActAdapter.notifyDataSetChanged();
                    }
                });

            }
        }.start();

    }
}
