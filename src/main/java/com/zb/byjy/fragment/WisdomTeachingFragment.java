/*
 * Home screen for teaching, with five entry rows that open lesson lists, the to-do and history
 * lists, or the create page. A badge shows the number of pending evaluations. initView pads the
 * layout below the status bar and registers the click listeners. It then loads the evaluation list
 * on a ThreadTaskObject and sets the badge on the UI thread through the top activity. onClick
 * builds a Bundle whose "type" value picks the mode of the target activity.
 */
package com.zb.byjy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.CreateListenTeachActivity;
import com.zb.byjy.activity.LessonActivity;
import com.zb.byjy.activity.ListenTeachActivity;
import com.zb.byjy.databinding.FragmentWisdomTeaching1Binding;
import com.zb.byjy.fragment.wisdom.LessonFragment;
import com.zb.byjy.manager.LessonsManager;
import com.zb.byjy.model.EvaluationModel;
import com.zb.byjy.util.StatusBarUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.util.List;

/**
 * Describe :智慧教学
 */
public class WisdomTeachingFragment extends BaseFragment<FragmentWisdomTeaching1Binding> implements View.OnClickListener {
    private List<Fragment> mFragments;
    private LessonFragment mLessonFragment;

    @Override
    protected FragmentWisdomTeaching1Binding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentWisdomTeaching1Binding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view) {
        mBinding.wisdomLl.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        mBinding.myIv.setOnClickListener(this);
        mBinding.firstRl.setOnClickListener(this);
        mBinding.commonRl.setOnClickListener(this);
        mBinding.todoRl.setOnClickListener(this);
        mBinding.historyRl.setOnClickListener(this);
        mBinding.createRl.setOnClickListener(this);

        new ThreadTaskObject() {

            @Override
            public void run() {
                List<EvaluationModel> evaluationModels = LessonsManager.evaluationListHandle();
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // For example, 3 entries show the badge with text "3", and 0 entries hide
                        // it with GONE so it takes no space.
                        if (evaluationModels.size() > 0) {
                            mBinding.todoNumTv.setVisibility(View.VISIBLE);
                            // Concatenating with "" turns the count into a CharSequence, because
                            // setText with a bare int would be read as a string resource id.
                            mBinding.todoNumTv.setText("" + evaluationModels.size());
                        } else {
                            mBinding.todoNumTv.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        // Only when ZBClickLimitUtil.isFastClick() returns true is any activity started.
        if (ZBClickLimitUtil.isFastClick()) {
            // A new Bundle is built on every click; the create_rl case starts its activity without
            // it.
            Bundle bundle = new Bundle();
            // "type" 0 and 1 pick the first and common modes of LessonActivity, and the to-do and
            // history modes of ListenTeachActivity.
            switch (v.getId()) {
                case R.id.first_rl:
                    bundle.putInt("type", 0);
                    AActivityBase.startActivity(LessonActivity.class, bundle);
                    break;
                case R.id.common_rl:
                    bundle.putInt("type", 1);
                    AActivityBase.startActivity(LessonActivity.class, bundle);
                    break;
                case R.id.todo_rl:
                    bundle.putInt("type", 0);
                    AActivityBase.startActivity(ListenTeachActivity.class, bundle);
                    break;
                case R.id.history_rl:
                    bundle.putInt("type", 1);
                    AActivityBase.startActivity(ListenTeachActivity.class, bundle);
                    break;
                case R.id.create_rl:
                    AActivityBase.startActivity(CreateListenTeachActivity.class);
                    break;
            }
        }
    }
}
