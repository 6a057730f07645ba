/*
 * Shows one TrainChildModel row with a type badge, a labelled time and its title.
 * MajorCourseAdapter creates one of these adapters for each time group.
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

public class MajorChildCourseAdapter extends BaseQuickAdapter<TrainChildModel, BaseViewHolder> {

    /**
     * Public reference to the list passed to the constructor.
     */
    public List<TrainChildModel> mList;
    public MajorChildCourseAdapter(@Nullable List<TrainChildModel> data) {
        super(R.layout.item_child_major_course, data);
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainChildModel item) {
        //0个人备课
        //1协同备课
        //2听评课
        helper.setBackgroundRes(R.id.type_tv,R.mipmap.teach_type_bg);
        // The badge background and color are the same for every type; only the label and time
        // prefix vary.
        helper.setTextColor(R.id.type_tv, ContextCompat.getColor(AActivityBase.getTopActivity(),R.color.color_jxjy));
        // Type 0 and type 1 show 个人备课 and 协同备课 with 发布时间 (publish time). Every other type, such as
        // 2, shows 听评课 with 提交时间 (submit time).
        if (item.getType() == 0){
            helper.setText(R.id.type_tv,"个人备课");
            helper.setText(R.id.date_tv,"发布时间："+ ZBTimelineUtil.getTimeHM(item.getTimestamp()));
        }else{
            helper.setText(R.id.type_tv, item.getType()==1?"协同备课":"听评课");
            helper.setText(R.id.date_tv, (item.getType() == 1 ? "发布时间：" : "提交时间：") +ZBTimelineUtil.getTimeHM(item.getTimestamp()));
        }
        helper.setText(R.id.title_tv,item.getTitle());
    }
}
