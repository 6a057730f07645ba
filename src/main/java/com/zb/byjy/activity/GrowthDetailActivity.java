/*
 * Shows the user's growth records in a list with an optional date-range filter. initView wires the
 * list, a range picker and a clear button, then loads with no range. Each range change or clear
 * calls getData, which fetches from GrowManager on a worker thread and lets only the newest load
 * update the list. Tapping a row's child view opens AmountDetailActivity with that row's name and
 * sub-list.
 */
package com.zb.byjy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.adapter.GrowDetailAdapter;
import com.zb.byjy.databinding.ActivityGrowthDetailBinding;
import com.zb.byjy.dialog.DateRangeDialog;
import com.zb.byjy.manager.GrowManager;
import com.zb.byjy.model.grow.GrowDetailModel;
import com.zb.byjy.util.ZBTimelineUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GrowthDetailActivity extends AActivityBase<ActivityGrowthDetailBinding> {

    private DateRangeDialog        mDateRangeDialog;
    /**
     * The range as picked, in the dialog's date format, and empty when no filter is set; the query
     * itself uses timestamps built from these strings.
     */
    private String                 mStartTime = "";
    private String                 mEndTime   = "";
    private List<GrowDetailModel>  mDatas;
    private List<GrowDetailModel>  mList;
    private GrowDetailAdapter      mAdapter;
    /**
     * Every getData call increments this and compares it again when results arrive, so a slower
     * earlier load cannot overwrite a newer one.
     */
    private int                    mLoadSeq;

    public GrowthDetailActivity() {
        super("成长明细");
    }

    @Override
    protected ActivityGrowthDetailBinding getViewBinding() {
        return ActivityGrowthDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        mAdapter = new GrowDetailAdapter(mList);
        mBinding.detailRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.detailRv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (ZBClickLimitUtil.isFastClick() ) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", mList.get(position).getBusinessName());
                    // The sub-list goes into the Bundle as Serializable, so its runtime type must
                    // implement Serializable or the cast fails.
                    bundle.putSerializable("list", (Serializable) mList.get(position).getList());
                    startActivity(AmountDetailActivity.class, bundle);
                }
            }
        });

        mBinding.timeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ZBClickLimitUtil.isFastClick()) {
                    initDateRangeDialog();
                }
            }
        });

        mBinding.deleteFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ZBClickLimitUtil.isFastClick()) {
                    mBinding.timeTv.setText("开始时间-结束时间");
                    mBinding.deleteFl.setVisibility(View.GONE);
                    mStartTime = "";
                    mEndTime = "";
                    // Clearing uses 0 for both bounds, the same arguments as the first load.
                    getData(0l, 0l);
                }
            }
        });

        getData(0l, 0l);
    }

    private void getData(long mStartTime, long mEndTime) {
        // Example: load 1 starts, the user picks a range and load 2 starts. If load 1 returns
        // last, its seq 1 no longer equals mLoadSeq 2, so its data is dropped.
        final int seq = ++mLoadSeq;
        new ThreadTaskObject() {
            @Override
            public void run() {
                // The data is loaded on a worker thread. The adapter's list is replaced and the
                // adapter notified on the UI thread afterwards, unless a newer load has started.
                final List<GrowDetailModel> datas = GrowManager.developDetail(mStartTime, mEndTime);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (seq != mLoadSeq) {
                            return;
                        }
                        mDatas = datas;
                        mList.clear();
                        mList.addAll(mDatas);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }


    private void initDateRangeDialog() {
        if (mDateRangeDialog == null) {
            mDateRangeDialog = new DateRangeDialog(this);
        }
        mDateRangeDialog.show();
        // The listener is set after show() each time the dialog opens, replacing any earlier one
        // on the same dialog.
        mDateRangeDialog.setOnDateRangeClickListener(new DateRangeDialog.onDateRangeClickListener() {
            @Override
            public void onDateRangeClick(String startDate, String endDate) {
                // Picking only a start date makes a single-day range, with start and end on the
                // same day.
                if (TextUtils.isEmpty(endDate)) {
                    mEndTime = startDate;
                } else {
                    mEndTime = endDate;
                }
                mStartTime = startDate;

                mBinding.deleteFl.setVisibility(View.VISIBLE);
                mBinding.timeTv.setText(mStartTime + "-" + mEndTime);

                // The times 00:00 and 23:59 make the range cover whole days, so a single day D is
                // queried from D 00:00 to D 23:59.
                long startTime = ZBTimelineUtil.dateStringToTimestampydm(mStartTime + " 00:00");
                long endTime = ZBTimelineUtil.dateStringToTimestampydm(mEndTime + " 23:59");

                getData(startTime, endTime);

                // Dropping the reference makes the next opening build a fresh dialog.
                mDateRangeDialog.dismiss();
                mDateRangeDialog = null;
            }
        });
    }
}
