/*
 * Shows a banner of at most five news entries above a list of headmaster studio groups, with a
 * search box that filters the list locally. initView sizes the banner and attaches the adapters,
 * then starts two background loads. mDatas keeps the full loaded list, and mList is the displayed
 * subset shared with the adapter. Each search edit rebuilds mList from mDatas by group-name
 * substring. Tapping a row opens FamousHeadmasterDetailActivity with that row's groupId.
 */
package com.zb.byjy.activity.headmaster;

import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.youth.banner.indicator.CircleIndicator;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.adapter.FamousHeadMasterAdapter;
import com.zb.byjy.adapter.FmaousBannerAdapter;
import com.zb.byjy.databinding.ActivityFamousHeadmasterBinding;
import com.zb.byjy.manager.NewsManager;
import com.zb.byjy.manager.StudioManager;
import com.zb.byjy.model.GroupModel;
import com.zb.byjy.model.NewsModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.util.Utils;
import com.zb.byjy.view.CustomDividerItemDecoration;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 名校长工作室
 */
public class FamousHeadmasterActivity extends AActivityBase<ActivityFamousHeadmasterBinding> {
    /**
     * The rows on display. It is cleared and refilled by the search watcher and the loader, always
     * on the UI thread.
     */
    private List<GroupModel> mList;
    /**
     * The full result from StudioManager. It stays null until listHeadmasterGroup delivers, so
     * early searches only clear the list.
     */
    private List<GroupModel> mDatas;
    private FamousHeadMasterAdapter mAdapter;
    FmaousBannerAdapter mBannerAdapter;
    /**
     * Filled on a worker thread and then handed to the banner from the UI thread.
     */
    private List<NewsModel> mBannerModels = new ArrayList<>();

    public FamousHeadmasterActivity() {
        super("名校长工作室");
    }

    @Override
    protected ActivityFamousHeadmasterBinding getViewBinding() {
        return ActivityFamousHeadmasterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();

        /*1.78 宽高比轮播图*/
        Point point = Utils.getDeviceSize(this);
        int width = point.x;
        // The height is the screen width minus 14dp margins on each side, divided by 1.78. For
        // example, a width of 1080 with dip2px(28) giving 84 yields (1080-84)/1.78, about 559.5,
        // which truncates to 559.
        int heightBanner = (int) ((width - AppUtils.dip2px(this, 28)) / 1.78F); // 28 =14*2
        mBinding.bannerShow.getLayoutParams().height = heightBanner;
        mBannerAdapter = new FmaousBannerAdapter(mBannerModels);

        mBinding.bannerShow.addBannerLifecycleObserver(this)
                .setAdapter(mBannerAdapter)
                .setIndicator(new CircleIndicator(this));
        mBinding.commonRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.commonRv.addItemDecoration(new CustomDividerItemDecoration(this, R.color.color_F5F6F7, AppUtils.dip2px(this, 1)));
        mAdapter = new FamousHeadMasterAdapter(mList);
        mBinding.commonRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // The position indexes mList, the filtered list, so the groupId matches the
                    // tapped row even while a search is active.
                    bundle.putString("groupId", mList.get(position).getGroupId());
                    startActivity(FamousHeadmasterDetailActivity.class, bundle);
                }
            }
        });


        mBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String search = editable.toString();
                // The list is cleared on every edit before it is refilled, so the filter always
                // starts from mDatas and never from the previous subset.
                mList.clear();
                // list not loaded yet
                if (mDatas != null) {
                    if (!TextUtils.isEmpty(search)) {
                        // Keeps groups whose name contains the typed text as a case-sensitive
                        // substring. Empty text restores the full list.
                        List<GroupModel> listSearch = mDatas.stream().filter(model -> model.getGroupName().contains(search)).collect(Collectors.toList());
                        mList.addAll(listSearch);
                    } else {
                        mList.addAll(mDatas);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        listBanner();
        listHeadmasterGroup();
    }

    /*获取轮播图数据*/
    private void listBanner() {
        ThreadTaskObject threadTaskObject = new ThreadTaskObject() {
            @Override
            public void run() {
                mBannerModels.clear();
                // Shows at most the first five entries returned by newsList(3). The list is
                // cleared and refilled off the UI thread, then handed to the banner, whose
                // adapter keeps its own copy.
                mBannerModels.addAll(NewsManager.newsList(3).stream().limit(5).collect(Collectors.toList()));
                getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Hands the banner the entries collected above, once they are back on the
                        // UI thread.
                        mBinding.bannerShow.setDatas(mBannerModels);
                    }
                });
            }
        };
        threadTaskObject.start();
    }

    /**
     * 获取工作室列表数据
     */
    private void listHeadmasterGroup() {
        ThreadTaskObject threadTaskObject = new ThreadTaskObject() {
            @Override
            public void run() {
                // The fetch runs on the worker thread. The list is only stored and shown inside
                // the UI-thread Runnable.
                List<GroupModel> datas = StudioManager.listHeadmasterGroup();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Assigning mDatas on the UI thread means the search watcher, which also
                        // runs there, never sees it half set.
                        mDatas = datas;
                        mList.clear();
                        mList.addAll(mDatas);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        threadTaskObject.start();
    }
}
