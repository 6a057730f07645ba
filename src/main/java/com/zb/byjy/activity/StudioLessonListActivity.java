/*
 * Lists one category of a group's courses with an in-page text filter and opens a tapped course in
 * DetailNormalActivityPlayer. initView reads groupId and type, wires the cancel button, the search
 * box and the list, then calls infoStudio to load the group detail in the background. Back on the
 * UI thread, the course list matching type becomes mDatas, the full set. mList, the adapter's
 * backing list, holds what is on screen. Edits to the search box refill mList from mDatas, and
 * taps index mList, so both follow the filtered view.
 */
package com.zb.byjy.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.adapter.HighLessonListAdapter;
import com.zb.byjy.databinding.ActivityStudioLessonBinding;
import com.zb.byjy.manager.StudioManager;
import com.zb.byjy.model.CourseDetailModel;
import com.zb.byjy.model.GroupDetailModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.view.CustomDividerItemDecoration;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class StudioLessonListActivity extends AActivityBase<ActivityStudioLessonBinding> {
    String mGroupId;
    HighLessonListAdapter mHighLessonAdapter;
    /**
     * The shown list, owned by mHighLessonAdapter. It is cleared and refilled in place and never
     * reassigned after initView.
     */
    private List<CourseDetailModel> mList;
    /**
     * The full course list of the chosen type; filtering reads it but never changes it.
     */
    private List<CourseDetailModel> mDatas;
    /**
     * Overwritten in initView by the type extra, which reads as 0 when the extra is absent.
     */
    private int mType = 1;

    public StudioLessonListActivity() {
        super("");
    }

    @Override
    protected ActivityStudioLessonBinding getViewBinding() {
        return ActivityStudioLessonBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        mGroupId = this.getIntent().getExtras().getString("groupId");
        mType = this.getIntent().getExtras().getInt("type");
        if (TextUtils.isEmpty(mGroupId)) {
            return;
        }
        mBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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
                // the lessons are loaded in the background and may not be there yet
                if (mDatas == null) {
                    return;
                }
                String str = s.toString();
                mList.clear();
                // A non-empty query keeps courses whose user name or course name contains it,
                // case-sensitively. Clearing the box restores the whole list.
                if (!TextUtils.isEmpty(str)) {
                    // For example, if mDatas holds courses named 语文一 and 数学二, typing 数学 leaves
                    // only the second.
                    List<CourseDetailModel> list = mDatas.stream().filter(model -> model.getUserName().contains(str) || model.getCourseName().contains(str)).collect(Collectors.toList());
                    mList.addAll(list);
                } else {
                    mList.addAll(mDatas);
                }
                // A full refresh is needed because mList was cleared and refilled in place.
                mHighLessonAdapter.notifyDataSetChanged();
            }
        });
        mBinding.commonRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.commonRv.addItemDecoration(new CustomDividerItemDecoration(this, R.color.color_DDE3E9, AppUtils.dip2px(this, 1)));
        // The adapter is built before infoStudio starts, so the notifyDataSetChanged in its
        // callback always has an adapter to refresh.
        mHighLessonAdapter = new HighLessonListAdapter(mList);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data, null);
        mHighLessonAdapter.setEmptyView(emptyView);
        mBinding.commonRv.setAdapter(mHighLessonAdapter);
        mHighLessonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", mList.get(position).getCourseId());
                    bundle.putInt("type", 0);
                    // courseId comes from mList, so the position refers to the filtered row the
                    // user sees.
                    startActivity(DetailNormalActivityPlayer.class, bundle);
                }
            }
        });
        infoStudio();

    }

    private void infoStudio() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                GroupDetailModel groupDetailModel = StudioManager.infoStudio(mGroupId);
                if (groupDetailModel != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mList.clear();
                            // Type 1 picks getCourseList, 2 picks getQbCourseList and 3 picks
                            // getXbCourseList.
                            if (mType == 1) {
                                mDatas = groupDetailModel.getCourseList();
                            } else if (mType == 2) {
                                mDatas = groupDetailModel.getQbCourseList();
                            } else if (mType == 3) {
                                mDatas = groupDetailModel.getXbCourseList();
                            }
                            // On load the whole list is shown, whatever text is already in the
                            // search box; filtering applies from the next edit.
                            mList.addAll(mDatas);
                            mHighLessonAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }.start();
    }
}
