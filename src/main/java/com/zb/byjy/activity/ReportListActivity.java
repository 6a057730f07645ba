/*
 * Shows a group's work briefs in a list and opens a tapped brief in WebActivity. initView reads
 * the groupId extra. When the id is not empty, infoStudio fetches the group detail through
 * StudioManager.infoStudio on a background thread. The RecyclerView is wired up only after that
 * result comes back non-null, on the UI thread; a null result leaves the screen without a layout
 * manager or adapter. Tapping a row passes its title as an intent extra and its content address
 * through the static WebActivity.url field.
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
import com.zb.byjy.adapter.ReportAdapter;
import com.zb.byjy.databinding.ActivityReportListBinding;
import com.zb.byjy.manager.StudioManager;
import com.zb.byjy.model.GroupDetailModel;
import com.welraria.control.ZBClickLimitUtil;

public class ReportListActivity extends AActivityBase<ActivityReportListBinding> {
    String mGroupId;
    private ReportAdapter mReportAdapter;

    public ReportListActivity() {
        super("工作简报");
    }

    @Override
    protected ActivityReportListBinding getViewBinding() {
        return ActivityReportListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mGroupId = this.getIntent().getExtras().getString("groupId");
        // An empty or missing id stops here, so no request is made and the list is never set up.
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
                            mBinding.reportRv.setLayoutManager(new LinearLayoutManager(ReportListActivity.this));
                            mReportAdapter = new ReportAdapter(groupDetailModel.getBriefList());
                            // BaseQuickAdapter shows this view in place of rows when the brief
                            // list is empty.
                            View emptyView = LayoutInflater.from(ReportListActivity.this).inflate(R.layout.empty_data, null);
                            mReportAdapter.setEmptyView(emptyView);
                            mBinding.reportRv.setAdapter(mReportAdapter);
                            mReportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (ZBClickLimitUtil.isFastClick()) {
                                        Intent intent = new Intent(ReportListActivity.this, WebActivity.class);
                                        // The position indexes getBriefList() again, the same list
                                        // handed to the adapter, so the tapped row and the data
                                        // line up.
                                        intent.putExtra("title", groupDetailModel.getBriefList().get(position).getTitle());
                                        // The address is stored on a static field before
                                        // startActivity rather than carried in the intent.
                                        WebActivity.url = groupDetailModel.getBriefList().get(position).getAppContent();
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
