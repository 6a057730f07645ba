/*
 * Shows a training summary screen. initView fills the header texts, pads the title bar below the
 * status bar, binds a vertical list of TrainTimeModel rows to StudyCourseAdapter, then calls
 * developTrain. developTrain fetches a GrowTrainModel from GrowManager off the main thread. On the
 * UI thread it writes the model's amount and period count into the header and appends its list to
 * mList, the list the adapter reads.
 */
package com.zb.byjy.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.adapter.course.StudyCourseAdapter;
import com.zb.byjy.databinding.ActivityMajorCourseBinding;
import com.zb.byjy.manager.GrowManager;
import com.zb.byjy.model.grow.GrowTrainModel;
import com.zb.byjy.model.grow.TrainTimeModel;
import com.zb.byjy.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class TrainCourseActivity extends AActivityBase<ActivityMajorCourseBinding> {
    /**
     * Backing list handed to StudyCourseAdapter. It is only appended to on the UI thread and never
     * replaced, so the adapter keeps reading the same instance.
     */
    private List<TrainTimeModel> mList;
    StudyCourseAdapter mStudyCourseAdapter;

    public TrainCourseActivity() {
        super("");
    }

    @Override
    protected ActivityMajorCourseBinding getViewBinding() {
        return ActivityMajorCourseBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        mList = new ArrayList<>();
        mBinding.titleTv.setText("培训");
        setTranslusentStatus();
        mBinding.titleRl.setBackgroundResource(R.mipmap.study_bg);
        mBinding.timeTv1.setVisibility(View.VISIBLE);
        mBinding.timeCountTv.setVisibility(View.VISIBLE);
        mBinding.courseTv.setVisibility(View.VISIBLE);
        mBinding.tv2.setText("已参与：");
        mBinding.tv3.setText("课时");
        // The top padding equals the status bar height, so the title content is not drawn under
        // the translucent status bar set above.
        mBinding.titleRl.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        mBinding.courseRv.setLayoutManager(new LinearLayoutManager(this));
        mStudyCourseAdapter = new StudyCourseAdapter(mList);
        mBinding.courseRv.setAdapter(mStudyCourseAdapter);
        developTrain();
    }

    private void developTrain() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                GrowTrainModel growTrainModel = GrowManager.developTrain();
                // A null result leaves the header and the list as initView set them, and no
                // message is shown.
                if (growTrainModel != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.countTv.setText("" + growTrainModel.getAmount());
                            mBinding.timeCountTv.setText("" + growTrainModel.getPeriodCount());
                            // This appends rather than clears, so the list holds a single response
                            // only because developTrain runs once per initView.
                            mList.addAll(growTrainModel.getList());
                            mStudyCourseAdapter.notifyDataSetChanged();
                        }
                    });

                }
            }
        }.start();
    }
}
