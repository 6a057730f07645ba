/*
 * Renders each TrainTimeModel as a time heading over a nested list of its children, drawn by
 * MajorChildCourseAdapter.
 */
package com.zb.byjy.adapter.course;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.grow.TrainTimeModel;
import com.zb.byjy.view.AutoRecyclerView;

import java.util.List;

public class MajorCourseAdapter extends BaseQuickAdapter<TrainTimeModel, BaseViewHolder> {

    public MajorCourseAdapter(@Nullable List<TrainTimeModel> data) {
        super(R.layout.item_major_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainTimeModel item) {
        helper.setText(R.id.time_tv,item.getTimeTitle());
        // Each bind gives the recycled row a new layout manager and a new child adapter over
        // item.getList(), so no child rows carry over between groups. Inner scrolling is switched
        // off with setScrollable(false).
        AutoRecyclerView child_rv = helper.getView(R.id.child_rv);
        child_rv.setLayoutManager(new LinearLayoutManager(AActivityBase.getTopActivity()));
        child_rv.setScrollable(false);
        MajorChildCourseAdapter childCourseAdapter = new MajorChildCourseAdapter(item.getList());
        child_rv.setAdapter(childCourseAdapter);
    }


}
