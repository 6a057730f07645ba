/*
 * Lists the submissions made for one homework and opens any of them for grading. initView reads
 * the homework id, registers on EventBus and loads the list through homeworkFinishLIst, which
 * fetches on a worker thread and replaces mList on the UI thread. After EvaluateAssignmentActivity
 * posts its finish tag, onCommitedAssignmentEvent reloads the list so new grades appear.
 */
package com.zb.byjy.activity.assignment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.adapter.assignment.CommitedAssignmentAdapter;
import com.zb.byjy.common.EventTag;
import com.zb.byjy.databinding.ActivityCommitedAssignmentListBinding;
import com.zb.byjy.manager.TeachTrainManager;
import com.zb.byjy.model.CommitedAssignmentModel;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//已提交的作业列表
public class CommitedAssignmentListActivity extends AActivityBase<ActivityCommitedAssignmentListBinding> {
    public static final String INTENT_HOMEWORK_ID = "homeworkId";
    private String mHomeworkId;
    private List<CommitedAssignmentModel> mList;
    private CommitedAssignmentAdapter mAdapter;

    public CommitedAssignmentListActivity() {
        super("已提交的作业");
    }

    @Override
    protected ActivityCommitedAssignmentListBinding getViewBinding() {
        return ActivityCommitedAssignmentListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mHomeworkId = getIntent().getExtras().getString(INTENT_HOMEWORK_ID);
        // With no id the screen stays blank and the activity is never registered on EventBus.
        if (TextUtils.isEmpty(mHomeworkId)) return;
        EventBus.getDefault().register(this);
        mList = new ArrayList<>();
        mBinding.workRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommitedAssignmentAdapter(mList);
        View emptyView = LayoutInflater.from(CommitedAssignmentListActivity.this).inflate(R.layout.empty_data, null);
        mAdapter.setEmptyView(emptyView);
        mBinding.workRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // Only the clicked submission's finishId is passed to the grading screen.
                    bundle.putString(EvaluateAssignmentActivity.INTENT_FINISH_ID, mList.get(position).getFinishId());
                    startActivity(EvaluateAssignmentActivity.class, bundle);
                }
            }
        });
        homeworkFinishLIst();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommitedAssignmentEvent(String msg) {
        // Any other string event on the bus is ignored.
        if (msg.equals(EventTag.INSTANCE.getHOMEWORK_FINISH_EVENT_TAG())) {
            homeworkFinishLIst();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void homeworkFinishLIst() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                final List<CommitedAssignmentModel> list = TeachTrainManager.homeworkFinishList(mHomeworkId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The whole list is replaced on each load, so repeated reloads never
                        // duplicate rows. When the server returns no entries, the adapter's empty
                        // view is shown.
                        mList.clear();
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }
}
