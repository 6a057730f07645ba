/*
 * Shows a scrollable list of teaching and research sessions and their total count. initView sets
 * up the title bar, the RecyclerView and an adapter bound to the shared mList. It then starts one
 * background task that fetches a GrowTrainModel through GrowManager. The result is posted back to
 * the UI thread to fill the count label and the list.
 */
package com.zb.byjy.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.adapter.course.TeachCourseAdapter;
import com.zb.byjy.databinding.ActivityMajorCourseBinding;
import com.zb.byjy.manager.GrowManager;
import com.zb.byjy.model.grow.GrowTrainModel;
import com.zb.byjy.model.grow.TrainTimeModel;
import com.zb.byjy.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class JKYCourseActivity extends AActivityBase<ActivityMajorCourseBinding> {
    public JKYCourseActivity() {
        super("教科研");
    }

    @Override
    protected ActivityMajorCourseBinding getViewBinding() {
        return ActivityMajorCourseBinding.inflate(getLayoutInflater());
    }

    /**
     * The adapter holds this same list instance, so rows are added here and the adapter is then
     * notified instead of being given a new list.
     */
    private List<TrainTimeModel> mList;
    TeachCourseAdapter mTeachCourseAdapter;

    @Override
    protected void initView() {
        setTranslusentStatus();
        mList = new ArrayList<>();
        // Top padding equal to the status bar height keeps the title below the translucent status
        // bar.
        mBinding.titleRl.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        mBinding.courseRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.titleTv.setText("教科研");
        mBinding.tv3.setText("课时");
        mTeachCourseAdapter = new TeachCourseAdapter(mList);
        mBinding.courseRv.setAdapter(mTeachCourseAdapter);
        developActivity();
    }

    /**
     * The fetch runs inside a ThreadTaskObject, and view updates go through runOnUiThread. If the
     * model is null, nothing is posted, and the count and list stay empty.
     */
    private void developActivity() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                GrowTrainModel growTrainModel = GrowManager.developActivity();
                if (growTrainModel != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.countTv.setText(growTrainModel.getAmount() + "");
                            // Items are appended, not replaced. Since developActivity runs only
                            // once from initView, the list starts empty.
                            mList.addAll(growTrainModel.getList());
                            mTeachCourseAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }.start();
    }
}
