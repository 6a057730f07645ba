/*
 * Shows a group's members in a list. initView reads the groupId extra and, when it is not empty,
 * infoStudio fetches the group detail through StudioManager.infoStudio on a background thread.
 * Only a non-null result is posted to the UI thread. There the list gets its layout manager, a
 * one-pixel divider and a StudioMemberAdapter over getMemberList(). Row taps are received but do
 * nothing.
 */
package com.zb.byjy.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.adapter.StudioMemberAdapter;
import com.zb.byjy.databinding.ActivityMemberListBinding;
import com.zb.byjy.manager.StudioManager;
import com.zb.byjy.model.GroupDetailModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.view.CustomDividerItemDecoration;

public class StudioMemberActivity extends AActivityBase<ActivityMemberListBinding> {
    String mGroupId;
    StudioMemberAdapter mStudioMemberAdapter;

    public StudioMemberActivity() {
        super("成员");
    }

    @Override
    protected ActivityMemberListBinding getViewBinding() {
        return ActivityMemberListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mGroupId = this.getIntent().getExtras().getString("groupId");
        // An empty or missing id skips the request, leaving the list without an adapter.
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
                    // The RecyclerView and its adapter must be touched on the UI thread, so the
                    // worker posts the setup here.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.reportRv.setLayoutManager(new LinearLayoutManager(StudioMemberActivity.this));
                            mBinding.reportRv.addItemDecoration(new CustomDividerItemDecoration(StudioMemberActivity.this, R.color.color_DDE3E9, AppUtils.dip2px(StudioMemberActivity.this, 1)));
                            mStudioMemberAdapter = new StudioMemberAdapter(groupDetailModel.getMemberList());
                            // The adapter displays this view instead of rows when the member list
                            // is empty.
                            View emptyView = LayoutInflater.from(StudioMemberActivity.this).inflate(R.layout.empty_data, null);
                            mStudioMemberAdapter.setEmptyView(emptyView);
                            mBinding.reportRv.setAdapter(mStudioMemberAdapter);
                            mStudioMemberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                }
                            });
                        }
                    });
                }
            }
        }.start();
    }
}
