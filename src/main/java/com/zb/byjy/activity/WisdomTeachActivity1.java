/*
 * Teaching-research hub screen with five rows that each open another screen and a badge showing
 * how many pending evaluations exist. initView wires all five rows to this activity's onClick,
 * then loads the pending list on a background thread and posts the badge update back to a UI
 * thread. In onClick, the "type" extra (0 or 1) tells the shared LessonActivity or
 * ListenTeachActivity which variant to show.
 */
package com.zb.byjy.activity;

import android.os.Bundle;
import android.view.View;

import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.databinding.ActivityWisdomTeach1Binding;
import com.zb.byjy.manager.LessonsManager;
import com.welraria.control.ZBClickLimitUtil;

import java.util.List;

/**
 * 名称:智慧教研
 */
public class WisdomTeachActivity1 extends AActivityBase<ActivityWisdomTeach1Binding> implements View.OnClickListener {

    public WisdomTeachActivity1() {
        super("智慧教研");
    }

    @Override
    protected ActivityWisdomTeach1Binding getViewBinding() {
        return ActivityWisdomTeach1Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.firstRl.setOnClickListener(this);
        mBinding.commonRl.setOnClickListener(this);
        mBinding.todoRl.setOnClickListener(this);
        mBinding.historyRl.setOnClickListener(this);
        mBinding.createRl.setOnClickListener(this);

        // LessonsManager.evaluationListHandle runs off the main thread, and the badge is updated
        // through the top activity's runOnUiThread, because views may only be touched on a UI
        // thread.
        ThreadTaskObject threadTaskObject = new ThreadTaskObject() {
            @Override
            public void run() {
                List list = LessonsManager.evaluationListHandle();
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty list hides the badge entirely rather than showing "0". For
                        // example, three pending items make it visible with the text "3".
                        if (list.size() > 0) {
                            mBinding.todoNumTv.setVisibility(View.VISIBLE);
                            mBinding.todoNumTv.setText(list.size() + "");
                        } else {
                            mBinding.todoNumTv.setVisibility(View.GONE);
                        }
                    }
                });
            }
        };
        threadTaskObject.start();
    }

    @Override
    public void onClick(View v) {
        // Navigation happens only when ZBClickLimitUtil.isFastClick() returns true, and the Bundle
        // is built only inside that check.
        if (ZBClickLimitUtil.isFastClick()) {
            Bundle bundle = new Bundle();
            switch (v.getId()) {
                case R.id.first_rl:
                    bundle.putInt("type", 0);
                    startActivity(LessonActivity.class, bundle);
                    break;
                case R.id.common_rl:
                    bundle.putInt("type", 1);
                    startActivity(LessonActivity.class, bundle);
                    break;
                case R.id.todo_rl:
                    bundle.putInt("type", 0);
                    startActivity(ListenTeachActivity.class, bundle);
                    break;
                case R.id.history_rl:
                    bundle.putInt("type", 1);
                    startActivity(ListenTeachActivity.class, bundle);
                    break;
                case R.id.create_rl:
                    startActivity(CreateListenTeachActivity.class);
                    break;
            }
        }
    }
}
