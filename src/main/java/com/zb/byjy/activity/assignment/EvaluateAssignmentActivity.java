/*
 * Lets a grader choose one of four levels, plus an optional comment, for a submission identified
 * by finishId, then sends the grade. A tap on the adapter stores the chosen index in
 * mSelectPosition, and readOver turns that index into the level sent to the server. On success it
 * posts the finish tag that makes the submission list reload, then closes.
 */
package com.zb.byjy.activity.assignment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.adapter.assignment.EvaluateAdapter;
import com.zb.byjy.common.EventTag;
import com.zb.byjy.common.SafeClickListener;
import com.zb.byjy.databinding.ActivityEvaluateAssignmentBinding;
import com.zb.byjy.manager.TeachTrainManager;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//作业评价等级操作
public class EvaluateAssignmentActivity extends AActivityBase<ActivityEvaluateAssignmentBinding> {
    public static final String INTENT_FINISH_ID = "finishId";
    private String mFinishId;
    /**
     * -1 means no level has been chosen yet, and readOver refuses to send in that state.
     */
    private int mSelectPosition = -1;
    private EvaluateAdapter mAdapter;

    public EvaluateAssignmentActivity() {
        super("评价作业");
    }

    @Override
    protected ActivityEvaluateAssignmentBinding getViewBinding() {
        return ActivityEvaluateAssignmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mFinishId = getIntent().getExtras().getString(INTENT_FINISH_ID);
        if (TextUtils.isEmpty(mFinishId)) {
            return;
        }
        List<String> list = new ArrayList<>();
        list.add("优");
        list.add("良");
        list.add("中");
        list.add("差");
        // Four columns place the four levels in a single row.
        mBinding.evaluateRv.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new EvaluateAdapter(list);
        mBinding.evaluateRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    mSelectPosition = position;
                    mAdapter.selectItem(position);
                }
            }
        });

        mBinding.createBt.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                readOver();
            }
        });
    }

    private void readOver() {
        if (mSelectPosition == -1) {
            showToast("请选择评价");
            return;
        }

        new ThreadTaskObject() {
            @Override
            public void run() {
                // The level is the index plus one: tapping 优 at index 0 sends 1, and 差 at index 3
                // sends 4, the same 1 to 4 scale the submission screen displays. The comment text
                // may be empty.
                boolean b = TeachTrainManager.homeworkReadOver(mSelectPosition + 1, mBinding.evaluateEt.getText().toString(), mFinishId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (b) {
                            showToast("评价成功");
                            EventBus.getDefault().post(EventTag.INSTANCE.getHOMEWORK_FINISH_EVENT_TAG());
                            finish();
                        } else {
                            showToast("评价失败");
                        }
                    }
                });
            }
        }.start();
    }

}
