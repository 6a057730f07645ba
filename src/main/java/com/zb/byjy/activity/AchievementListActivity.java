/*
 * Lists released achievements under four tabs that filter them by type. achieveList loads the full
 * set off the UI thread and copies it into mDatas, the unfiltered store, and into
 * mAchieveModelList, the list the adapter was built on. Tab selection refills that same list from
 * mDatas, so both paths change it in place and call notifyDataSetChanged rather than replacing the
 * adapter's data. Tapping a row opens the video detail for type "2" and the image detail for any
 * other type, passing the row's id as "achieveId".
 */
package com.zb.byjy.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zb.byjy.R;
import com.zb.byjy.adapter.AchieveListAdapter;
import com.zb.byjy.databinding.ActivityCommonListBinding;
import com.zb.byjy.manager.NewsManager;
import com.zb.byjy.model.AchieveModel;
import com.zb.byjy.model.TabEntity;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.view.CustomDividerItemDecoration;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 课题成果展示-列表
 */
public class AchievementListActivity extends AActivityBase<ActivityCommonListBinding> {

    /**
     * Order matters: positions 0 to 3 are the cases handled in onTabSelect.
     */
    private String[] mTitles = {"全部", "视频", "文章", "其他"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Holds every loaded record; it is never shown directly and is the source each tab filters
     * from.
     */
    private List<AchieveModel> mDatas = new ArrayList<>();
    /**
     * Created before the adapter and handed to it, so it must be cleared and refilled rather than
     * reassigned.
     */
    private List<AchieveModel> mAchieveModelList;
    private AchieveListAdapter mAchieveListAdapter;

    public AchievementListActivity() {
        super("课题成果展示");
    }

    @Override
    protected ActivityCommonListBinding getViewBinding() {
        return ActivityCommonListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mAchieveModelList = new ArrayList<>();

        mTabEntities.clear();  // 避免重复添加数据
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mBinding.tabLayout.setVisibility(View.VISIBLE);
        mBinding.tabLayout.setTabData(mTabEntities);
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each selection rebuilds the visible list from mDatas; with types 2, 1, 2 loaded,
                // the video tab shows two rows, and a position outside 0 to 3 leaves it empty.
                mAchieveModelList.clear();
                switch (position) {
                    case 0://全部
                        mAchieveModelList.addAll(mDatas);
                        break;
                    case 1://视频
                        mAchieveModelList.addAll(mDatas.stream().filter(test -> test.getAchieveType().equals("2")).collect(Collectors.toList()));
                        break;
                    case 2://文章
                        mAchieveModelList.addAll(mDatas.stream().filter(test -> test.getAchieveType().equals("1")).collect(Collectors.toList()));
                        break;
                    case 3://其他
                        mAchieveModelList.addAll(mDatas.stream().filter(test -> test.getAchieveType().equals("3")).collect(Collectors.toList()));
                        break;
                }
                mAchieveListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mBinding.smartLayout.setEnableLoadMore(false);
        // Pull-to-refresh and load-more are both off, so the listener below does not fire from the
        // gesture; the first load comes from the direct achieveList call at the end of initView.
        mBinding.smartLayout.setEnableRefresh(false);
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                achieveList();
                refreshLayout.finishRefresh();
            }
        });

        mBinding.commonRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.commonRv.addItemDecoration(new CustomDividerItemDecoration(this, R.color.color_F5F6F7, AppUtils.dip2px(this, 1)));
        mAchieveListAdapter = new AchieveListAdapter(mAchieveModelList);
        View viewEmpty = LayoutInflater.from(this).inflate(R.layout.empty_data, null);
        // The empty layout shows whenever the visible list has no rows, including before the first
        // load returns.
        mAchieveListAdapter.setEmptyView(viewEmpty);
        mBinding.commonRv.setAdapter(mAchieveListAdapter);

        mAchieveListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that come too fast after the previous one are dropped.
                if (!ZBClickLimitUtil.isFastClick()) return;
                Bundle bundle = new Bundle();
                // The position indexes mAchieveModelList, the filtered list the adapter shows, not
                // mDatas.
                bundle.putString("achieveId", mAchieveModelList.get(position).getAchieveId());
                if (mAchieveModelList.get(position).getAchieveType().equals("2")) {
                    startActivity(AchieveVideoDetailActivity.class, bundle);
                } else {
                    startActivity(AchieveListImgActivity.class, bundle);
                }
            }
        });

        achieveList();
    }

    private void achieveList() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // The result is copied into a fresh list before being posted to the UI thread.
                final List<AchieveModel> list = new ArrayList<>(NewsManager.achieveListRelease());
                getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both lists are reset, so after a reload the full set shows even if a
                        // filter tab was selected, until a tab is picked again.
                        mAchieveModelList.clear();
                        mDatas.clear();
                        mDatas.addAll(list);
                        mAchieveModelList.addAll(mDatas);
                        mAchieveListAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }
}
