/*
 * Lists evaluation scales fetched from LessonsManager and lets the user either pick one, which is
 * returned to the caller, or open its scoring page. initView attaches the RecyclerView to mList,
 * registers both click handlers, then starts the background load that fills mList. The handlers
 * read mList by position, so rows can only be clicked after the load has been posted back and the
 * adapter notified.
 */
package com.zb.byjy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.adapter.EvaluationFormAdapter;
import com.zb.byjy.databinding.ActivityFormBinding;
import com.zb.byjy.manager.LessonsManager;
import com.zb.byjy.model.EvaluationFromModel;
import com.zb.byjy.util.StatusBarUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

public class EvaluationFormActivity extends AActivityBase<ActivityFormBinding> {
    /**
     * Scale models shown by the adapter; the adapter holds this same list, so it is only refilled
     * together with a notification.
     */
    private List<EvaluationFromModel> mList;
    private EvaluationFormAdapter mEvaluationFormAdapter;

    public EvaluationFormActivity() {
        super("听评量表");
    }

    @Override
    protected ActivityFormBinding getViewBinding() {
        return ActivityFormBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, Color.WHITE);
        mList = new ArrayList<>();
        mBinding.formRv.setLayoutManager(new LinearLayoutManager(this));
        mEvaluationFormAdapter = new EvaluationFormAdapter(mList);
        mBinding.formRv.setAdapter(mEvaluationFormAdapter);
        mEvaluationFormAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a row puts that model in the extra form with result code 100 and closes
                // this screen; the caller has to check for that code to read it.
                if (ZBClickLimitUtil.isFastClick()) {
                    Intent intent = new Intent();
                    intent.putExtra("form", mList.get(position));
                    setResult(100, intent);
                    finishActivity(EvaluationFormActivity.class);
                }
            }
        });
        mEvaluationFormAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // The lesson id is fixed at 1 here; only the scale id changes with the row.
                    bundle.putString("lessonId", "1");
                    bundle.putString("scaleId", mList.get(position).getScaleId());
                    startActivity(FormScoreActivity.class, bundle);
                }
            }
        });
        // Scales load on a worker thread. mList is cleared and refilled on the main thread,
        // together with the adapter notification.
        new ThreadTaskObject() {
            @Override
            public void run() {
                // The manager's result is copied into a new list on the worker thread, and the
                // main-thread step adds from that copy.
                final List<EvaluationFromModel> list = new ArrayList<>(LessonsManager.rateScaleList());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mList.clear();
                        mList.addAll(list);
                        mEvaluationFormAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }
}
