/*
 * Lists the pending evaluation tasks in a RecyclerView with pull-to-refresh and an empty-data
 * view. initView wires the adapter and click handlers, then loads the list through
 * evaluationListHandle, which pull-to-refresh also calls. A tap on a row opens the lesson detail
 * page with type 0. A tap on a child view opens the scoring form or the score result page,
 * depending on getIsRate. Every handler reads from mList by adapter position, so mList must stay
 * the same list object that the adapter was given.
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
import com.zb.byjy.activity.FormScoreActivity;
import com.zb.byjy.activity.FormScoreResultActivity;
import com.zb.byjy.activity.ListeningTeachDetailActivity;
import com.zb.byjy.adapter.ListeningToDoTeachAdapter;
import com.zb.byjy.databinding.FragmentTodoTaskBinding;
import com.zb.byjy.manager.LessonsManager;
import com.zb.byjy.model.EvaluationModel;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe :待办任务
 */
public class TodoTaskFragment extends BaseFragment<FragmentTodoTaskBinding> {

    /**
     * Shared with mAdapter. Reloads clear and refill it in place, because assigning a new list
     * would leave the adapter showing the old one.
     */
    private List<EvaluationModel> mList = new ArrayList<>();
    private ListeningToDoTeachAdapter mAdapter;

    @Override
    protected FragmentTodoTaskBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentTodoTaskBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view) {
        // This replacement happens before the adapter is built on it, so the adapter and the
        // reload code still refer to the same instance.
        mList = new ArrayList<>();
        //加载更多
        mBinding.smartLayout.setEnableLoadMore(false);
        //下拉刷新
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                evaluationListHandle();
                // finishRefresh runs right after the background load starts, not after it ends, so
                // the spinner closes before new rows arrive.
                refreshLayout.finishRefresh();
            }
        });

        mBinding.todoRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ListeningToDoTeachAdapter(mList);
        // The adapter shows this view whenever mList is empty, for example after a reload returns
        // no entries.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null);
        mAdapter.setEmptyView(emptyView);
        mBinding.todoRv.setAdapter(mAdapter);
        // ITEM短点击
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Navigation runs only when ZBClickLimitUtil.isFastClick() returns true.
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("lessonId", mList.get(position).getLessonId());
                    bundle.putInt("type", 0);
                    AActivityBase.startActivity(ListeningTeachDetailActivity.class, bundle);
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    // getIsRate 0 opens the scoring form. Any other value opens the result page
                    // with type 0. Both pass the id of the first entry in getScaleList.
                    if (mList.get(position).getIsRate() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("lessonId", mList.get(position).getLessonId());
                        // An entry must carry at least one scale, because get(0) on an empty
                        // getScaleList throws IndexOutOfBoundsException.
                        bundle.putString("scaleId", mList.get(position).getScaleList().get(0).getScaleId());
                        AActivityBase.startActivity(FormScoreActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("lessonId", mList.get(position).getLessonId());
                        bundle.putString("scaleId", mList.get(position).getScaleList().get(0).getScaleId());
                        bundle.putInt("type", 0);
                        AActivityBase.startActivity(FormScoreResultActivity.class, bundle);
                    }
                }
            }
        });
        // First load when the view is built; later loads come from pull-to-refresh or outside
        // callers.
        evaluationListHandle();
    }

    /**
     * Public so other code can trigger a reload. It fetches on a ThreadTaskObject, then clears
     * and refills the list and notifies the adapter on the UI thread through the top activity.
     */
    public void evaluationListHandle() {
        new ThreadTaskObject() {

            @Override
            public void run() {
                // Runs on the worker thread, so the list and the adapter are not touched until the
                // UI-thread runnable below.
                final List<EvaluationModel> result = LessonsManager.evaluationListHandle();
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // clear then addAll keeps the adapter's list instance, and
                        // notifyDataSetChanged redraws every row, including the switch to or from
                        // the empty view.
                        mList.clear();
                        mList.addAll(result);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }
}
