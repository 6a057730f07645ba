/*
 * Shows a pull-to-refresh list of lessons fetched through LessonsManager, and opens a lesson's
 * detail screen or its discussion screen from a tapped row. initView builds the list, the adapter
 * and both click handlers around the single mList field, then starts the first load.
 * listInitialLessons replaces the contents of mList, and both click handlers read that same list
 * by position.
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
import com.zb.byjy.activity.DiscussPrepareActivity;
import com.zb.byjy.activity.FirstCourseDetailActivity;
import com.zb.byjy.adapter.LessonAdapter;
import com.zb.byjy.databinding.FragmentFirstCourseBinding;
import com.zb.byjy.manager.LessonsManager;
import com.zb.byjy.model.LessonModel;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

public class FirstCourseFragment extends BaseFragment<FragmentFirstCourseBinding> {
    private LessonAdapter mLessonAdapter;
    /**
     * Row data handed to the adapter and read by both click handlers. After initView it is only
     * cleared and refilled, never reassigned.
     */
    private List<LessonModel> mList;

    @Override
    protected FragmentFirstCourseBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentFirstCourseBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view) {
        mList = new ArrayList<>();
        // Only pull-down refresh is enabled. There is no paging: each load replaces the whole
        // list.
        mBinding.smartLayout.setEnableLoadMore(false);
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listInitialLessons();
                // finishRefresh runs as soon as the worker has been started, not when its data
                // arrives, so the indicator closes before the list changes.
                refreshLayout.finishRefresh();
            }
        });
        mBinding.lessonRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLessonAdapter = new LessonAdapter(mList);
        // Inflated with no parent. The adapter shows it while the list has no rows, which includes
        // the time before the first load completes.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null);
        mLessonAdapter.setEmptyView(v);
        mBinding.lessonRv.setAdapter(mLessonAdapter);
        mLessonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Navigation happens only when isFastClick returns true.
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // The detail screen receives only the lesson id string, under "lessonId".
                    bundle.putString("lessonId", mList.get(position).getLessonId());
                    AActivityBase.startActivity(FirstCourseDetailActivity.class, bundle);
                }
            }
        });
        // A click on a child view inside a row opens the discussion screen instead.
        // putSerializable passes the whole LessonModel, so that model must stay Serializable.
        mLessonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("lesson", mList.get(position));
                    AActivityBase.startActivity(DiscussPrepareActivity.class, bundle);
                }
            }
        });
        // First load. Later loads come only from pull-to-refresh.
        listInitialLessons();
    }

    private void listInitialLessons() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Only the fetch runs on the worker thread. The clear, the refill and the adapter
                // notification are posted to the UI thread of the current top activity.
                final List<LessonModel> lessons = new ArrayList<>(LessonsManager.listInitialLessons());
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mList.clear();
                        mList.addAll(lessons);
                        mLessonAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }
}
