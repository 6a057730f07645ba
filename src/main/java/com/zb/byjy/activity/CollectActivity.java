/*
 * Shows the user's saved items under five filter tabs and lets the user open a course or remove an
 * item. mDatas holds the full fetched list, and mCollectModelList holds the subset on screen,
 * which is the list the adapter was built over. Selecting a tab rebuilds that subset from mDatas
 * by collect type. collectList refetches from CollectManager and resets both lists. Removing an
 * item first asks for confirmation in a dialog. It then calls CollectManager on a worker thread
 * and refetches on success.
 */
package com.zb.byjy.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.adapter.CollectAdapter;
import com.zb.byjy.databinding.ActivityCollectBinding;
import com.zb.byjy.dialog.DialogCommon;
import com.zb.byjy.manager.CollectManager;
import com.zb.byjy.model.CollectModel;
import com.zb.byjy.model.TabEntity;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CollectActivity extends AActivityBase<ActivityCollectBinding> {
    public CollectActivity() {
        super("课程收藏");
    }

    /**
     * Tab index maps to collect type in onTabSelect as follows: 0 shows all items, 1 shows type 2,
     * 2 shows type 1, 3 shows type 3 and 4 shows type 4.
     */
    private String[] mTitles = {"全部", "视频", "论文", "书作", "其他"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private CollectAdapter mCollectAdapter;
    private List<CollectModel> mDatas = new ArrayList<>();
    /**
     * The adapter is built over this instance, so the list is only cleared and refilled, never
     * reassigned. Reassigning it would leave the adapter showing a stale list.
     */
    private List<CollectModel> mCollectModelList = new ArrayList<>();

    @Override
    protected ActivityCollectBinding getViewBinding() {
        return ActivityCollectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Clearing first means a repeated initView call does not duplicate the tabs.
        mTabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mBinding.tabLayout.setTabData(mTabEntities);
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // For example, with mDatas holding types [1, 2, 1], selecting tab 2 leaves the two
                // type-1 items. An index outside 0 to 4 leaves the list empty.
                mCollectModelList.clear();
                switch (position) {
                    case 0:
                        mCollectModelList.addAll(mDatas);
                        break;
                    case 1:
                        mCollectModelList.addAll(mDatas.stream().filter(model -> model.getCollectType() == 2).collect(Collectors.toList()));
                        break;
                    case 2:
                        mCollectModelList.addAll(mDatas.stream().filter(model -> model.getCollectType() == 1).collect(Collectors.toList()));
                        break;
                    case 3:
                        mCollectModelList.addAll(mDatas.stream().filter(model -> model.getCollectType() == 3).collect(Collectors.toList()));
                        break;
                    case 4:
                        mCollectModelList.addAll(mDatas.stream().filter(model -> model.getCollectType() == 4).collect(Collectors.toList()));
                        break;
                }
                // This uses mCollectAdapter, which is only created further down in initView.
                mCollectAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        new ThreadTaskObject() {
            @Override
            public void run() {
                CollectManager.collectList();
            }
        }.start();
        mBinding.collectRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.collectRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mCollectAdapter = new CollectAdapter(mCollectModelList);
        View view = LayoutInflater.from(this).inflate(R.layout.empty_data, null);
        mCollectAdapter.setEmptyView(view);
        mBinding.collectRv.setAdapter(mCollectAdapter);
        mCollectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // position indexes the filtered list, which is the same list the adapter
                    // displays, so it points at the tapped row even under a filter.
                    bundle.putString("courseId", mCollectModelList.get(position).getCourse().getCourseId());
                    bundle.putInt("type", 0);
                    startActivity(DetailNormalActivityPlayer.class, bundle);
                }
            }
        });
        mCollectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    // relationId, not the course id, identifies the saved entry to remove.
                    collectAddOrCancel(mCollectModelList.get(position).getRelationId());
                }
            }
        });
        collectList();
    }

    private void collectAddOrCancel(String id) {
        DialogCommon.Builder builder = new DialogCommon.Builder(this).setTitle("提示").setMessage("是否取消收藏？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                new ThreadTaskObject() {
                    @Override
                    public void run() {
                        // This runs on a worker thread. A false result leaves the list as it was,
                        // and the dialog is dismissed in either case.
                        if (CollectManager.collectAddOrCancel(id)) {
                            collectList();
                        }
                        dialogInterface.dismiss();
                    }
                }.start();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Refetches the full list and resets the visible list to all items, whatever tab is selected.
     * Only the fetch runs on a worker thread; the list update and adapter refresh are posted to the UI thread.
     */
    private void collectList() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // The result is copied into a fresh list on the worker thread, so the UI-thread
                // runnable fills mDatas from its own snapshot.
                List<CollectModel> list = new ArrayList<>(CollectManager.collectList());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDatas.clear();
                        mCollectModelList.clear();
                        mDatas.addAll(list);
                        mCollectModelList.addAll(mDatas);
                        mCollectAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }
}
