/*
 * Shows one training entry of a time group with a type badge, publish time and title. It reuses
 * the child row layout of the lesson-preparation list with its own badge background and color.
 */
package com.zb.byjy.adapter.course;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.grow.TrainChildModel;
import com.zb.byjy.util.ZBTimelineUtil;

import java.util.List;

public class StudyChildCourseAdapter extends BaseQuickAdapter<TrainChildModel, BaseViewHolder> {

    /**
     * Public reference to the list passed to the constructor.
     */
    public List<TrainChildModel> mList;
    public StudyChildCourseAdapter(@Nullable List<TrainChildModel> data) {
        super(R.layout.item_child_major_course, data);
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainChildModel item) {
        helper.setBackgroundRes(R.id.type_tv, R.mipmap.study_type_bg);
        helper.setTextColor(R.id.type_tv,ContextCompat.getColor(AActivityBase.getTopActivity(),R.color.color_train));
        // Type 0 shows 线上培训 (online training); any other value shows 线下培训 (offline training).
        helper.setText(R.id.type_tv,item.getType()==0?"线上培训":"线下培训");
        helper.setText(R.id.date_tv,"发布时间："+ ZBTimelineUtil.getTimeHM(item.getTimestamp()));
        helper.setText(R.id.title_tv,item.getTitle());
    }
}
