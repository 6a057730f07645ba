/*
 * Shows a pull-to-refresh list of topics that TeachActManager.actLeadListTopic() returns, keeping
 * only those whose isJoin is 1. initView hides ll and partTab, turns off load-more, binds the
 * adapter to mActTopicModelList and starts the first load, and each pull-to-refresh repeats that
 * load. Each load fetches on a ThreadTaskObject worker thread. It then refills the shared list and
 * notifies the adapter on the top activity's UI thread. Tapping a row opens one of two detail
 * screens, chosen by the topic's topicType.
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
import com.zb.byjy.activity.ActTopicDetailActivity;
import com.zb.byjy.activity.TopicDetailWebActivity;
import com.zb.byjy.adapter.ActTopicAdapter;
import com.zb.byjy.databinding.FragmentProjectLeadBinding;
import com.zb.byjy.fragment.BaseFragment;
import com.zb.byjy.manager.TeachActManager;
import com.zb.byjy.model.ActTopicModel;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 项目带头人
 */
public class MineProjectLeadFragment extends BaseFragment<FragmentProjectLeadBinding> {

    private ActTopicAdapter mTeachActAdapter;

    /**
     * The adapter is built on this exact list, so loads must change its contents with clear and
     * addAll, not assign a new list; the click handler indexes the same list, so positions match
     * the rows shown.
     */
    private List<ActTopicModel> mActTopicModelList = new ArrayList<>();

    @Override
    protected FragmentProjectLeadBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentProjectLeadBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View inflatedView) {

        mBinding.ll.setVisibility(View.GONE);
        mBinding.partTab.setVisibility(View.GONE);
        mBinding.smartLayout.setEnableLoadMore(false);
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                actLeadListTopic();
                // The spinner stops right after the background load starts, not when data arrives,
                // so rows can update a moment after the refresh indicator is gone.
                refreshLayout.finishRefresh();

            }
        });

        //课题列表
        mBinding.leadRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTeachActAdapter = new ActTopicAdapter(mActTopicModelList);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null);
        mTeachActAdapter.setEmptyView(emptyView);
        mBinding.leadRv.setAdapter(mTeachActAdapter);

        mTeachActAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The tap is acted on only when ZBClickLimitUtil.isFastClick() returns true;
                // otherwise it is dropped.
                if (ZBClickLimitUtil.isFastClick()) {

                    // A topicType of 0 opens ActTopicDetailActivity with topicId and status; any
                    // other value opens TopicDetailWebActivity with topicId alone.
                    if (mActTopicModelList.get(position).getTopicType() == 0) {

                        Bundle bundle = new Bundle();
                        bundle.putString("topicId", mActTopicModelList.get(position).getTopicId());
                        bundle.putInt("status", mActTopicModelList.get(position).getStatus());
                        AActivityBase.startActivity(ActTopicDetailActivity.class, bundle);

                    } else {

                        Bundle bundle = new Bundle();
                        bundle.putString("topicId", mActTopicModelList.get(position).getTopicId());
                        AActivityBase.startActivity(TopicDetailWebActivity.class, bundle);

                    }


                }
            }
        });


        actLeadListTopic();

    }

    //应用-课题管理列表
    private void actLeadListTopic() {

        ThreadTaskObject task = new ThreadTaskObject() {
            @Override
            public void run() {

                // Runs on the worker thread, so it must not touch views or mActTopicModelList
                // here.
                List<ActTopicModel> list = TeachActManager.actLeadListTopic();

                //过滤出参加的

                final List<ActTopicModel> joinList = list.stream()
                        .filter(actTopicModel -> actTopicModel.getIsJoin() == 1)       //添加过滤
                        .collect(Collectors.toList());


                //UI线程
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The list is swapped on the UI thread, where the adapter reads it. For
                        // example, a fetch of 5 topics, 2 of them with isJoin 1, leaves 2 rows.
                        mActTopicModelList.clear();
                        mActTopicModelList.addAll(joinList);
                        mTeachActAdapter.notifyDataSetChanged();
                    }
                });

            }
        };

        task.start();

    }
}
