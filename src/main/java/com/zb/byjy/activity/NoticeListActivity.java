/*
 * News list screen with pull-to-refresh and no load-more: newsList fetches items on a worker
 * thread and swaps them into mNewsModelList on the main thread, where the adapter shows them. It
 * runs once at the end of initView and again on every refresh. Tapping a row opens WebActivity
 * with the row's title as an extra and its app content in the static WebActivity.url.
 */
package com.zb.byjy.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zb.byjy.R;
import com.zb.byjy.adapter.NewsAdapter;
import com.zb.byjy.databinding.ActivityCommonListBinding;
import com.zb.byjy.manager.NewsManager;
import com.zb.byjy.model.NewsModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.view.CustomDividerItemDecoration;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻列表
 */
public class NoticeListActivity extends AActivityBase<ActivityCommonListBinding> {

    //新闻资讯Data
    private List<NewsModel> mNewsModelList;
    //新闻资讯Adapter
    private NewsAdapter mNewsAdapter;

    public NoticeListActivity(){
        super("新闻资讯 ");
    }

    @Override
    protected ActivityCommonListBinding getViewBinding() {
        return ActivityCommonListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // This list is only cleared and refilled in place, never reassigned, so it stays the
        // instance given to the adapter below.
        mNewsModelList = new ArrayList<>();

        mBinding.smartLayout.setEnableLoadMore(false);
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                newsList();
                // The refresh indicator is finished right after the fetch is started, not when the
                // new data arrives.
                refreshLayout.finishRefresh();
            }
        });

        mBinding.commonRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.commonRv.addItemDecoration(new CustomDividerItemDecoration(this, R.color.color_F5F6F7, AppUtils.dip2px(this, 1)));
        mNewsAdapter = new NewsAdapter(mNewsModelList);
        //添加无数据提示
        View view = LayoutInflater.from(this).inflate(R.layout.empty_data, null);
        // BaseQuickAdapter shows this view while the list has no items, for example before the
        // first fetch completes or when it returns nothing.
        mNewsAdapter.setEmptyView(view);
        mBinding.commonRv.setAdapter(mNewsAdapter);

        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, final View view, int position) {
                // Only a click for which isFastClick() returns true opens the page.
                if (ZBClickLimitUtil.isFastClick()) {
                    Intent intent = new Intent(NoticeListActivity.this, WebActivity.class);
                    intent.putExtra("title", mNewsModelList.get(position).getTitle());
                    // The page address travels through a static field rather than the intent, so
                    // each tap overwrites it for the next WebActivity.
                    WebActivity.url = mNewsModelList.get(position).getAppContent();
                    startActivity(intent);
                }
            }
        });

        //获取新闻资讯
        newsList();
    }

    /**
     * 获取新闻资讯
     *
     */
    private void newsList() {

        new ThreadTaskObject() {
            @Override
            public void run() {
                // The fetch runs on the worker thread. clear, addAll and the notify below are
                // posted together to the main thread, where the adapter reads the list.
                final List<NewsModel> list = new ArrayList<>(NewsManager.newsList());
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mNewsModelList.clear();
                        mNewsModelList.addAll(list);
                        mNewsAdapter.notifyDataSetChanged();
                    }

                });

            }
        }.start();
    }
}
