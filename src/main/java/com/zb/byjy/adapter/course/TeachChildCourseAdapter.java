/*
 * Shows one teaching-research entry of a time group with a type badge, a 申报时间 (application time)
 * label and the title, on the shared child row layout.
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

public class TeachChildCourseAdapter extends BaseQuickAdapter<TrainChildModel, BaseViewHolder> {

    /**
     * Public reference to the list passed to the constructor.
     */
    public List<TrainChildModel> mList;
    public TeachChildCourseAdapter(@Nullable List<TrainChildModel> data) {
        super(R.layout.item_child_major_course, data);
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainChildModel item) {
        helper.setBackgroundRes(R.id.type_tv,R.mipmap.major_type_bg);
        helper.setTextColor(R.id.type_tv,ContextCompat.getColor(AActivityBase.getTopActivity(),R.color.color_jky));
        // Type 0 shows 课题引领, type 1 shows 教研赛事, and any other value shows 专题活动. The time label is
        // the same for all types.
        if (item.getType() == 0){
            helper.setText(R.id.type_tv,"课题引领");
        }else{
            helper.setText(R.id.type_tv, item.getType()==1?"教研赛事":"专题活动");
        }
        helper.setText(R.id.date_tv,"申报时间："+ ZBTimelineUtil.getTimeHM(item.getTimestamp()));
        helper.setText(R.id.title_tv,item.getTitle());
    }
}
