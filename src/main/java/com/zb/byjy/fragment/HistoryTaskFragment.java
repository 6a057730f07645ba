/*
 * Lists evaluation history with pull-to-refresh and opens a listening detail screen for a tapped
 * entry. initView wires the list, the adapter and the click handler, then starts the first load.
 * evaluationListHistory replaces the contents of mList, which is the list the adapter was built
 * with and the one the click handler indexes into by position.
 */
package com.zb.byjy.fragment;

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
import com.zb.byjy.activity.ListeningTeachDetailActivity;
import com.zb.byjy.adapter.ListeningHistoryTeachAdapter;
import com.zb.byjy.databinding.FragmentHistoryTaskBinding;
import com.zb.byjy.manager.LessonsManager;
import com.zb.byjy.model.EvaluationModel;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

public class HistoryTaskFragment extends BaseFragment<FragmentHistoryTaskBinding> {
    private ListeningHistoryTeachAdapter mAdapter;
    /**
     * initView overwrites this initializer with a new empty list before the adapter is created.
     * The adapter and the click handler therefore use the instance made there.
     */
    private List<EvaluationModel> mList = new ArrayList<>();

    @Override
    protected FragmentHistoryTaskBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentHistoryTaskBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view) {
        mList = new ArrayList<>();
        mBinding.smartLayout.setEnableLoadMore(false);
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload is asynchronous, so finishRefresh ends the indicator before any new
                // entries appear.
                evaluationListHistory();
                refreshLayout.finishRefresh();
            }
        });
        mBinding.historyRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ListeningHistoryTeachAdapter(mList);
        // Inflated without a parent. The adapter shows it while the list is empty, including
        // before the first fetch returns.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null);
        mAdapter.setEmptyView(v);
        mBinding.historyRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen opens only when isFastClick returns true.
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("lessonId", mList.get(position).getLessonId());
                    // "type" is fixed to 1 for every entry opened from this list, and it travels
                    // with the entry's lesson id.
                    bundle.putInt("type", 1);
                    AActivityBase.startActivity(ListeningTeachDetailActivity.class, bundle);
                }
            }
        });
        evaluationListHistory();
    }

    /**
     * This is public so other code can trigger a reload. The worker loads the data, then the list
     * is cleared and filled on the top activity's UI thread, and the adapter is notified right
     * after the fill.
     */
    public void evaluationListHistory() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Copying into a new list on the worker gives the UI runnable its own snapshot,
                // whatever list the manager returns.
                final List<EvaluationModel> loaded = new ArrayList<>(LessonsManager.evaluationListHistory());
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mList.clear();
                        mList.addAll(loaded);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }
}
