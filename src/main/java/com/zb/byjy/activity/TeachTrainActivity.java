/*
 * Shows the teacher-training screen: an optional grid of training categories above a list of
 * training items. initView reads the "status" extra, wires pull-to-refresh, loads the categories
 * on a worker thread, sets up both adapters and their click routing, then calls getData for the
 * first load. getData fetches the pending or the history list depending on mType and posts the
 * result back to the UI thread, where a request counter drops replies that are out of date.
 * onClick switches mType between the two tab buttons, refetches, and restyles the buttons through
 * setBtStatus.
 */
package com.zb.byjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zb.byjy.R;
import com.zb.byjy.SignActivity;
import com.zb.byjy.adapter.TeachTrainAdapter;
import com.zb.byjy.adapter.TrainMenuAdapter;
import com.zb.byjy.databinding.ActivityTeachTrainBinding;
import com.zb.byjy.manager.TeachTrainManager;
import com.zb.byjy.model.TeachTrainModel;
import com.zb.byjy.model.TrainMenuModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.view.CustomDividerItemDecoration;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class TeachTrainActivity extends AActivityBase<ActivityTeachTrainBinding>
        implements View.OnClickListener{

    /**
     * The adapter is built on this list, so later loads refill it in place with clear and addAll
     * instead of replacing it.
     */
    private List<TeachTrainModel> mList = new ArrayList<>();
    /**
     * Category entries for the grid; a clicked position indexes straight into this list, including
     * the appended "all courses" entry at the end.
     */
    private List<TrainMenuModel> mTrainMenuModelList;

    private TeachTrainAdapter mTeachTrainAdapter;

    /**
     * 0 selects TrainListHandle (pending) and 1 selects TrainListHistory; the worker thread in
     * getData reads it when the request runs.
     */
    private int mType = 0;

    private int mStatus = 0;

    /**
     * Each getData call increments this counter. A reply is applied only if the number it captured
     * is still the latest one, so if request 1 finishes after request 2, request 1's list is
     * dropped.
     */
    private int mRequestSeq = 0;

    public TeachTrainActivity() {
        super("师资培训");
    }

    @Override
    protected ActivityTeachTrainBinding getViewBinding() {
        return ActivityTeachTrainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        //只有 status 为 0 时显示分类菜单
        mStatus = getIntent().getExtras().getInt("status");
        mBinding.menuLl.setVisibility(mStatus == 0 ? View.VISIBLE : View.GONE);

        mList = new ArrayList<>();
        mTrainMenuModelList = new ArrayList<>();

        // The list has no paging; only pull-to-refresh reloads it.
        mBinding.smartLayout.setEnableLoadMore(false);
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
                // The refresh indicator is closed right away, before the background fetch in
                // getData has returned.
                refreshLayout.finishRefresh();
            }
        });

        // Five columns: at most ten menu entries fill two rows.
        mBinding.menuRv.setLayoutManager(new GridLayoutManager(this, 5));
        TrainMenuAdapter adapter = new TrainMenuAdapter(mTrainMenuModelList);
        mBinding.menuRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // Passes the whole menu model to the video screen; for the trailing entry this
                    // is the locally built model with only a name and an icon.
                    bundle.putSerializable("trainMenu", mTrainMenuModelList.get(position));
                    startActivity(TrainVideoDetailActivity.class, bundle);
                }
            }
        });

        new ThreadTaskObject() {
            @Override
            public void run() {
                List<TrainMenuModel> menus = new ArrayList<>();
                List<TrainMenuModel> list = TeachTrainManager.TrainClassify();
                // Example: 7 categories give 7 plus the trailing entry, so 8; 12 categories are
                // cut to the first 9 plus the trailing entry, so 10.
                if (list.size() < 10) {
                    menus.addAll(list);
                } else {
                    menus.addAll(list.stream()
                            .limit(9).collect(Collectors.toList()));
                }

                // The trailing "all courses" entry is built locally with only a name and an icon
                // resource.
                TrainMenuModel trainMenuModel = new TrainMenuModel();
                trainMenuModel.setName("全部课程");
                trainMenuModel.setResIcon(R.mipmap.others_icon);

                menus.add(trainMenuModel);

                // The adapter holds mTrainMenuModelList itself, so that list is changed and
                // notified only on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTrainMenuModelList.clear();
                        mTrainMenuModelList.addAll(menus);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();

        mBinding.todoBt.setOnClickListener(this);
        mBinding.historyBt.setOnClickListener(this);

        mBinding.trainRv.setLayoutManager(new LinearLayoutManager(this));
        // The 1dp divider height is converted to pixels for the current screen density.
        mBinding.trainRv.addItemDecoration(new CustomDividerItemDecoration(this, R.color.color_F5F6F7, AppUtils.dip2px(this, 1)));
        mTeachTrainAdapter = new TeachTrainAdapter(mList);

        // Inflated without a parent and set as the adapter's empty view, so it shows whenever
        // mList is empty.
        View empty = LayoutInflater.from(this).inflate(R.layout.empty_data, null);
        mTeachTrainAdapter.setEmptyView(empty);

        mBinding.trainRv.setAdapter(mTeachTrainAdapter);
        mTeachTrainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("trainId", mList.get(position).getTrainId());
                    startActivity(TeachTrainDetailActivity.class, bundle);
                }
            }
        });

        mTeachTrainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    // The child click branches on the item's type. Type 0 opens its link URL in
                    // WebViewActivity, type 1 opens the player with courseId and type 1, and any
                    // other type opens SignActivity with the whole model.
                    if (mList.get(position).getType() == 0) {
                        Intent intent = new Intent(TeachTrainActivity.this, WebViewActivity.class);
                        intent.putExtra("title", mList.get(position).getTitle());
                        intent.putExtra("url", mList.get(position).getLinkUrl());
                        getTopActivity().startActivity(intent);
                    } else if (mList.get(position).getType() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("courseId", mList.get(position).getTrainId());
                        bundle.putInt("type", 1);
                        startActivity(DetailNormalActivityPlayer.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("teachTrainModel", mList.get(position));
                        startActivity(SignActivity.class, bundle);
                    }
                }
            }
        });

        // The first load runs with mType still at 0, which is the pending list.
        getData();
    }

    @Override
    public void onClick(View v) {
        if (ZBClickLimitUtil.isFastClick()) {
            int id = v.getId();
            switch (id) {
                case R.id.todo_bt:
                    mType = 0;
                    getData();
                    setBtStatus(true);
                    break;

                case R.id.history_bt:
                    mType = 1;
                    getData();
                    setBtStatus(false);
                    break;
            }
            // The adapter's type changes at once and the existing rows redraw. The new rows from
            // getData arrive later through its own notify.
            mTeachTrainAdapter.setType(mType);
            mTeachTrainAdapter.notifyDataSetChanged();
        }
    }

    public void getData() {
        // The number is captured before the thread starts, so the reply can be compared with any
        // later request.
        final int seq = ++mRequestSeq;
        new ThreadTaskObject() {
            @Override
            public void run() {
                // The branch is chosen from mType when the worker runs, not when getData was
                // called.
                List<TeachTrainModel> list = mType == 0 ?
                        TeachTrainManager.TrainListHandle() : TeachTrainManager.TrainListHistory();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // refilled on the UI thread, so a layout never sees the list change under it
                        if (seq != mRequestSeq) {
                            return;
                        }
                        mList.clear();
                        mList.addAll(list);
                        mTeachTrainAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }

    /**
     * true highlights the pending button and false highlights the history button. The selected
     * button gets the lesson_bt_bg drawable and white text; the other gets a transparent
     * background and color_506793 text.
     */
    private void setBtStatus(boolean status) {
        if (status) {
            mBinding.todoBt.setBackgroundResource(R.drawable.lesson_bt_bg);
            mBinding.historyBt.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            mBinding.todoBt.setBackgroundColor(getResources().getColor(R.color.transparent));
            mBinding.historyBt.setBackgroundResource(R.drawable.lesson_bt_bg);
        }

        mBinding.todoBt.setTextColor(getResources().getColor(status ? R.color.white : R.color.color_506793));
        mBinding.historyBt.setTextColor(getResources().getColor(status ? R.color.color_506793 : R.color.white));
    }
}
