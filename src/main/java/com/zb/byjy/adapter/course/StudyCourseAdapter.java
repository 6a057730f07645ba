/*
 * Renders each TrainTimeModel as a time heading above a nested list of StudyChildCourseAdapter
 * rows. It shares the item_major_course layout with the other course parents.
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

public class StudyCourseAdapter extends BaseQuickAdapter<TrainTimeModel, BaseViewHolder> {

    public StudyCourseAdapter(@Nullable List<TrainTimeModel> data) {
        super(R.layout.item_major_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainTimeModel item) {
        helper.setText(R.id.time_tv,item.getTimeTitle());
        AutoRecyclerView child_rv = helper.getView(R.id.child_rv);
        // A new LinearLayoutManager and child adapter are built on every bind, so a recycled row
        // shows only the current group's children. Scrolling is switched off with
        // setScrollable(false).
        child_rv.setLayoutManager(new LinearLayoutManager(AActivityBase.getTopActivity()));
        child_rv.setScrollable(false);
        StudyChildCourseAdapter childCourseAdapter = new StudyChildCourseAdapter(item.getList());
        child_rv.setAdapter(childCourseAdapter);
    }


}
