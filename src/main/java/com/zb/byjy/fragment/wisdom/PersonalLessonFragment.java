/*
 * Lists the user's lessons from LessonsManager.listMy() and filters them with a search box by
 * title. mDatas keeps the full fetched list, and mListMy is the filtered view that the adapter
 * shows. The text watcher and the end of the load both rebuild mListMy from mDatas using the
 * current search text. So typing before data arrives, or data arriving after typing, both end with
 * the right rows. Tapping a row opens CommonCourseDetailActivity with that row's lessonId and type
 * 0.
 */
package com.zb.byjy.fragment.wisdom;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.CommonCourseDetailActivity;
import com.zb.byjy.adapter.CommonLessonAdapter;
import com.zb.byjy.databinding.FragmentPersonalLessonBinding;
import com.zb.byjy.fragment.BaseFragment;
import com.zb.byjy.manager.LessonsManager;
import com.zb.byjy.model.LessonModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.view.CustomDividerItemDecoration;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 我的课件-列表
 */
public class PersonalLessonFragment extends BaseFragment<FragmentPersonalLessonBinding> {

    private CommonLessonAdapter mMyLessonAdapter;
    /**
     * The filtered list the adapter is bound to; it is only ever cleared and refilled, never
     * reassigned.
     */
    private List<LessonModel> mListMy;

    /**
     * The full unfiltered result of the last load, or null until the first load finishes.
     */
    private List<LessonModel> mDatas;

    @Override
    protected FragmentPersonalLessonBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentPersonalLessonBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view) {

        mListMy = new ArrayList<>();

        //搜索框
        mBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Matching is a case-sensitive substring test on the title. Given "math 1", "Math
                // 2" and "physics", the key "math" keeps only "math 1".
                String key = editable.toString();

                // Cleared first so the list stays empty while no data has loaded.
                mListMy.clear();

                // 数据尚未加载完成时不做过滤
                if (mDatas != null) {
                    if (!TextUtils.isEmpty(key)) {
                        //过滤出模糊匹配到的
                        mListMy.addAll(mDatas.stream()
                                .filter(model -> model.getTitle().contains(key))       //添加过滤
                                .collect(Collectors.toList()));

                    } else {
                        mListMy.addAll(mDatas);
                    }
                }

                // The adapter is notified even when nothing was added, so the empty view appears.
                mMyLessonAdapter.notifyDataSetChanged();


            }
        });

        //我的课件
        mBinding.lessonRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a 1dp divider in color_F5F6F7 between rows.
        mBinding.lessonRv.addItemDecoration(new CustomDividerItemDecoration(getActivity(), R.color.color_F5F6F7, AppUtils.dip2px(getActivity(), 1)));
        mMyLessonAdapter = new CommonLessonAdapter(mListMy, 0);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null);
        mMyLessonAdapter.setEmptyView(emptyView);
        mBinding.lessonRv.setAdapter(mMyLessonAdapter);

        mMyLessonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (ZBClickLimitUtil.isFastClick()) {

                    Bundle bundle = new Bundle();
                    // position indexes the filtered mListMy, so the tap opens the lesson actually
                    // shown in that row, even while a search is active.
                    bundle.putString("lessonId", mListMy.get(position).getLessonId());
                    bundle.putInt("type", 0);
                    AActivityBase.startActivity(CommonCourseDetailActivity.class, bundle);
                }

            }
        });


        listMy();


    }


    //我的课件列表
    private void listMy() {

        ThreadTaskObject task = new ThreadTaskObject() {
            @Override
            public void run() {

                // Fetched on the worker thread; mDatas is set only later, on the UI thread.
                final List<LessonModel> datas = LessonsManager.listMy();

                //UI线程
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Assigned on the UI thread, the same thread that runs the text watcher,
                        // so the watcher never sees a half-finished update.
                        mDatas = datas;

                        //把数据给对象去(因为有搜索逻辑)
                        String key = mBinding.searchEt.getText().toString();
                        // The current search text is applied again, so text typed during the load
                        // is still honored when the results arrive.
                        mListMy.clear();
                        if (!TextUtils.isEmpty(key)) {
                            mListMy.addAll(mDatas.stream()
                                    .filter(model -> model.getTitle().contains(key))
                                    .collect(Collectors.toList()));
                        } else {
                            mListMy.addAll(mDatas);
                        }
                        mMyLessonAdapter.notifyDataSetChanged();
                    }
                });

            }
        };

        task.start();

    }


}
