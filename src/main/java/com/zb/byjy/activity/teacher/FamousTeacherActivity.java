/*
 * Shows a banner of up to five news items above a searchable list of teacher groups, and opens a
 * detail screen for a tapped group. initView sizes the banner, wires both adapters and the search
 * box, then starts two background loads. mDatas holds the full loaded list and mList holds the
 * rows the list adapter shows. The search watcher rebuilds mList from mDatas on every edit, and
 * the group load replaces mDatas and then copies it into mList. mBannerModels is the list that
 * both the banner adapter and setDatas use.
 */
package com.zb.byjy.activity.teacher;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.youth.banner.indicator.CircleIndicator;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.headmaster.FamousHeadmasterDetailActivity;
import com.zb.byjy.adapter.FamousHeadMasterAdapter;
import com.zb.byjy.adapter.FmaousBannerAdapter;
import com.zb.byjy.databinding.ActivityFamousTeacherBinding;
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

public class FamousTeacherActivity extends AActivityBase<ActivityFamousTeacherBinding> {

    /**
     * Banner items. listBanner fills this list on the main thread with at most five news entries.
     */
    private List<NewsModel> mBannerModels = new ArrayList<>();
    FmaousBannerAdapter mBannerAdapter;
    /**
     * This is the same list object that is handed to the list adapter, so it is cleared and
     * refilled in place rather than reassigned. Each change must be followed by
     * notifyDataSetChanged.
     */
    private List<GroupModel> mList;
    private FamousHeadMasterAdapter mAdapter;
    /**
     * Starts empty, so a search typed before loading finishes gives an empty list.
     * listTeacherGroup later replaces it with the loaded list.
     */
    private List<GroupModel> mDatas = new ArrayList<>();

    public FamousTeacherActivity() {
        super("名师工作室");
    }

    @Override
    protected ActivityFamousTeacherBinding getViewBinding() {
        return ActivityFamousTeacherBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        // The banner width is the screen width minus 28dp, and its height is width / 1.78. For
        // example, a 1080px screen at 3x density gives 1080 - 84 = 996, so the height is 559 px
        // after the int cast.
        int width = Utils.getDeviceSize(this).x - AppUtils.dip2px(this, 28);
        mBinding.bannerShow.getLayoutParams().height = (int) (width / (1.78f));
        mBannerAdapter = new FmaousBannerAdapter(mBannerModels);
        mBinding.bannerShow.addBannerLifecycleObserver(this).setAdapter(mBannerAdapter).setIndicator(new CircleIndicator(this));
        mBinding.commonRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.commonRv.addItemDecoration(new CustomDividerItemDecoration(this, R.color.color_F5F6F7, AppUtils.dip2px(this, 1)));
        mAdapter = new FamousHeadMasterAdapter(mList);
        mBinding.commonRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The detail screen opens only when ZBClickLimitUtil.isFastClick() returns true. The
            // id comes from mList, so a position in the filtered rows maps to the right group.
            if (ZBClickLimitUtil.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("groupId", mList.get(position).getGroupId());
                startActivity(FamousHeadmasterDetailActivity.class, bundle);
            }
        });

        mBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter is a case-sensitive substring match on the group name, so "ab" keeps
                // "Lab" but not "AB". Empty text restores every item of mDatas.
                String text = s.toString();
                mList.clear();
                if (!TextUtils.isEmpty(text)) {
                    List<GroupModel> refList = mDatas.stream().filter(it -> it.getGroupName().contains(text)).collect(Collectors.toList());
                    mList.addAll(refList);
                } else {
                    mList.addAll(mDatas);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        // Each load runs on its own thread and touches only its own lists, so the two can finish
        // in either order.
        listBanner();
        listTeacherGroup();
    }

    private void listTeacherGroup() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // The groups are loaded here on a worker thread. mDatas and mList are filled on the
                // main thread with the same items, so the first display is unfiltered.
                List<GroupModel> datas = StudioManager.listTeacherGroup();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first prevents duplicate rows. Search text already in the box
                        // is not reapplied, so every group shows until the next edit.
                        mList.clear();
                        mDatas = datas;
                        mList.addAll(mDatas);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }

    private void listBanner() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Keeps only the first five items of NewsManager.newsList(2), in the order they
                // are returned.
                List<NewsModel> dataLists = NewsManager.newsList(2);
                List<NewsModel> list = dataLists.stream().limit(5).collect(Collectors.toList());
                // Any activity's runOnUiThread posts to the same main thread, so the banner
                // gets the loaded list there.
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Refilling in place keeps the same list the banner adapter was built
                        // with, and setDatas then refreshes the banner.
                        mBannerModels.clear();
                        mBannerModels.addAll(list);
                        mBinding.bannerShow.setDatas(mBannerModels);
                    }
                });
            }
        }.start();

    }
}
