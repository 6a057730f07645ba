/*
 * Shows either a group's log entries or its articles, chosen by the "type" extra, and opens a
 * tapped entry in WebActivity. initView reads the group id and type from the intent extras and
 * starts infoStudio. infoStudio fetches the group detail through StudioManager on a worker thread.
 * It then switches to the UI thread to set up the RecyclerView, the adapter, the empty view and
 * the click handler. The tapped entry's title goes to WebActivity as an intent extra, while its
 * content address goes through WebActivity's static url field.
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
import com.zb.byjy.adapter.ArticleAdapter;
import com.zb.byjy.databinding.ActivityReportListBinding;
import com.zb.byjy.manager.StudioManager;
import com.zb.byjy.model.GroupDetailModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.view.CustomDividerItemDecoration;
import com.welraria.control.ZBClickLimitUtil;

public class ArticleListActivity extends AActivityBase<ActivityReportListBinding> {
    public ArticleListActivity() {
        super("文章");
    }

    String mGroupId;
    private int mType;

    @Override
    protected ActivityReportListBinding getViewBinding() {
        return ActivityReportListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // getExtras() is dereferenced directly, so the launching intent must carry extras. With an
        // empty or missing groupId, initView returns before any fetch and the list never gets a
        // layout manager or adapter.
        mGroupId = getIntent().getExtras().getString("groupId");
        // A value of 0 selects the log list and any other value selects the article list. getInt
        // yields 0 for a missing key, so an absent type means logs.
        mType = getIntent().getExtras().getInt("type");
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
                // A null detail leaves the screen without an adapter, so not even the empty view
                // appears.
                if (groupDetailModel != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.reportRv.setLayoutManager(new LinearLayoutManager(ArticleListActivity.this));
                            mBinding.reportRv.addItemDecoration(new CustomDividerItemDecoration(ArticleListActivity.this, R.color.color_DDE3E9, AppUtils.dip2px(ArticleListActivity.this, 1)));
                            ArticleAdapter adapter = new ArticleAdapter(mType == 0 ? groupDetailModel.getLogList() : groupDetailModel.getArticleList());
                            adapter.setEmptyView(LayoutInflater.from(ArticleListActivity.this).inflate(R.layout.empty_data, null));
                            mBinding.reportRv.setAdapter(adapter);
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                                    // The click is handled only when isFastClick returns true.
                                    if (ZBClickLimitUtil.isFastClick()) {
                                        Intent intent = new Intent(ArticleListActivity.this, WebActivity.class);
                                        intent.putExtra("title", (mType == 0 ? groupDetailModel.getLogList() : groupDetailModel.getArticleList()).get(position).getTitle());
                                        // The address is assigned before startActivity, so it is
                                        // already set when the launch happens.
                                        WebActivity.url = (mType == 0 ? groupDetailModel.getLogList() : groupDetailModel.getArticleList()).get(position).getAppContent();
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
