/*
 * Shows the teaching and research record: a total count and a list of training entries. initView
 * sets the header texts, makes the status bar translucent and pads the header below it, and
 * attaches an empty MajorCourseAdapter over mList. developStudy then loads
 * GrowManager.developStudy() on a background thread. On the UI thread it fills in the count and
 * appends the entries.
 */
package com.zb.byjy.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.adapter.course.MajorCourseAdapter;
import com.zb.byjy.databinding.ActivityMajorCourseBinding;
import com.zb.byjy.manager.GrowManager;
import com.zb.byjy.model.grow.GrowTrainModel;
import com.zb.byjy.model.grow.TrainTimeModel;
import com.zb.byjy.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class TeachCourseActivity extends AActivityBase<ActivityMajorCourseBinding> {
    MajorCourseAdapter mMajorCourseAdapter;
    private List<TrainTimeModel> mList;

    public TeachCourseActivity() {
        super("");
    }

    @Override
    protected ActivityMajorCourseBinding getViewBinding() {
        return ActivityMajorCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleTv.setText("教学教研");
        mBinding.tv3.setText("课时");
        mList = new ArrayList<>();
        setTranslusentStatus();
        mBinding.titleRl.setBackgroundResource(R.mipmap.teach_bg);
        // Top padding the height of the status bar keeps the header content below the status bar.
        mBinding.titleRl.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        mBinding.courseRv.setLayoutManager(new LinearLayoutManager(this));
        mMajorCourseAdapter = new MajorCourseAdapter(mList);
        mBinding.courseRv.setAdapter(mMajorCourseAdapter);
        developStudy();
    }

    private void developStudy() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                GrowTrainModel growTrainModel = GrowManager.developStudy();
                if (growTrainModel != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Concatenating onto an empty string makes the amount a String.
                            // setText then shows it as text instead of using the setText(int)
                            // overload, which takes a resource id.
                            mBinding.countTv.setText("" + growTrainModel.getAmount());
                            // This appends into the adapter's own list. developStudy runs once per
                            // initView, so entries are not added twice.
                            mList.addAll(growTrainModel.getList());
                            mMajorCourseAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }.start();

    }
}
