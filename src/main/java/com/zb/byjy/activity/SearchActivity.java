/*
 * Lets the user search courses by text and opens the picked course in DetailNormalActivityPlayer.
 * initView starts listLessons, which loads the full course list into mDatas on a background
 * thread. It then sets up the result list over mCourseModelList, which starts empty. Each edit of
 * the search box rebuilds mCourseModelList from mDatas and refreshes the adapter, so the adapter
 * and the click handler read the same list. Scrolling the results hides the soft keyboard, and so
 * does the cancel button, which also closes the screen.
 */
package com.zb.byjy.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.adapter.FamousLessonAdapter;
import com.zb.byjy.databinding.ActivitySearchBinding;
import com.zb.byjy.manager.FamousTeacherManager;
import com.zb.byjy.model.CourseDetailModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.util.StatusBarUtil;
import com.zb.byjy.view.CustomDividerItemDecoration;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SearchActivity extends AActivityBase2<ActivitySearchBinding> implements View.OnClickListener {
    private FamousLessonAdapter mAdapter;
    private List<CourseDetailModel> mDatas;
    /**
     * Backing list owned by mAdapter. It is changed in place and never replaced, because the
     * adapter holds this very instance.
     */
    private List<CourseDetailModel> mCourseModelList = new ArrayList<>();

    @Override
    protected ActivitySearchBinding getViewBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        StatusBarUtil.setDarkMode(this);
        // Top padding equal to the status bar height keeps the content out from under the status
        // bar.
        mBinding.mainLl.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        mBinding.cancelTv.setOnClickListener(this);
        listLessons();
        mBinding.famousRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.famousRv.addItemDecoration(new CustomDividerItemDecoration(this, R.color.color_F5F6F7, AppUtils.dip2px(this, 1)));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data, null);
        mAdapter = new FamousLessonAdapter(mCourseModelList);
        mAdapter.setEmptyView(emptyView);
        mBinding.famousRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // The position indexes mCourseModelList, the current filtered results, not the
                    // full mDatas.
                    bundle.putString("courseId", mCourseModelList.get(position).getCourseId());
                    bundle.putInt("type", 0);
                    AActivityBase.startActivity(DetailNormalActivityPlayer.class, bundle);
                }
            }
        });
        mBinding.famousRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any scroll, even by one pixel, hides the keyboard over searchEt.
                KeyboardUtils.hideSoftInput(mBinding.searchEt);
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("---123", "afterTextChanged: =" + s.toString());
                String str = s.toString();
                // Clearing first means an empty query, or one typed before loading finishes,
                // leaves no results and shows the empty view.
                mCourseModelList.clear();
                // the course list is loaded in the background and may not be there yet
                if (!TextUtils.isEmpty(str) && mDatas != null) {
                    // This is a case-sensitive substring match on user name or course name. For
                    // example, typing 数学 keeps a course named 初中数学 and drops any course where
                    // neither field contains it.
                    List<CourseDetailModel> list = mDatas.stream().filter(model -> model.getUserName().contains(str) || model.getCourseName().contains(str)).collect(Collectors.toList());
                    mCourseModelList.addAll(list);
                }
                // A full refresh is needed because the list was cleared and refilled in place.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (ZBClickLimitUtil.isFastClick()) {
            // Only the cancel view registers this listener, so other ids do nothing.
            if (v.getId() == R.id.cancel_tv) {
                KeyboardUtils.hideSoftInput(mBinding.searchEt);
                finish();
            }
        }

    }

    private void listLessons() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Written from the worker thread and read by afterTextChanged on the UI thread;
                // until it is set, every search yields nothing.
                mDatas = FamousTeacherManager.listCourse();
            }
        }.start();
    }
}
