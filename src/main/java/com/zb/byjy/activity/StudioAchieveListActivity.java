/*
 * Shows a group's achievements in a list and opens a tapped one in WebActivity, reusing the work
 * brief layout binding. initView reads the groupId extra, and infoStudio fetches the group detail
 * on a background thread. On the UI thread it then sets up the list with a one-pixel divider and a
 * StudioAchieveListAdapter over getAchieveList(). A null result leaves the list unset. Each tap
 * sends the item's title and file list as extras and its content address through the static
 * WebActivity.url field.
 */
package com.zb.byjy.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.adapter.StudioAchieveListAdapter;
import com.zb.byjy.databinding.ActivityReportListBinding;
import com.zb.byjy.manager.StudioManager;
import com.zb.byjy.model.GroupDetailModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.view.CustomDividerItemDecoration;
import com.welraria.control.ZBClickLimitUtil;

import java.io.Serializable;

public class StudioAchieveListActivity extends AActivityBase<ActivityReportListBinding> {
    String mGroupId;

    public StudioAchieveListActivity() {
        super("成果展示");
    }

    @Override
    protected ActivityReportListBinding getViewBinding() {
        return ActivityReportListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mGroupId = this.getIntent().getExtras().getString("groupId");
        // Nothing is requested for an empty or missing id.
        if (TextUtils.isEmpty(mGroupId)) {
            return;
        }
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
                            mBinding.reportRv.setLayoutManager(new LinearLayoutManager(StudioAchieveListActivity.this));
                            // This runs only inside the one-time load callback, so the divider is
                            // added once. The 1 dp height goes through AppUtils.dip2px before it
                            // is used as the divider height.
                            mBinding.reportRv.addItemDecoration(new CustomDividerItemDecoration(StudioAchieveListActivity.this, R.color.color_DDE3E9, AppUtils.dip2px(StudioAchieveListActivity.this, 1)));
                            StudioAchieveListAdapter studioAchieveListAdapter = new StudioAchieveListAdapter(groupDetailModel.getAchieveList());
                            // The adapter shows this view in place of rows when the achievement
                            // list is empty.
                            View emptyView = LayoutInflater.from(StudioAchieveListActivity.this).inflate(R.layout.empty_data, null);
                            studioAchieveListAdapter.setEmptyView(emptyView);
                            mBinding.reportRv.setAdapter(studioAchieveListAdapter);
                            studioAchieveListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                                    if (ZBClickLimitUtil.isFastClick()) {
                                        Intent intent = new Intent(StudioAchieveListActivity.this, WebActivity.class);
                                        intent.putExtra("title", groupDetailModel.getAchieveList().get(position).getTitle());
                                        // putExtra needs a Serializable here, so the list returned
                                        // by getFileList() must be one at runtime, or the cast
                                        // throws ClassCastException.
                                        intent.putExtra("fileList", (Serializable) groupDetailModel.getAchieveList().get(position).getFileList());
                                        // Set before startActivity; the address travels on the
                                        // static field, not in the intent.
                                        WebActivity.url = groupDetailModel.getAchieveList().get(position).getAppContent();
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                    });
                }
            }
        }.start();
    }
}
