/*
 * Fills each item_teach_act row from an ActivityModel, showing a review-status badge, a background
 * chosen by activity status, a level label, the activity name and a start–end time range. All of
 * it happens in convert, which BaseQuickAdapter calls each time a row is bound.
 */
package com.zb.byjy.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.ActivityModel;
import com.zb.byjy.util.ZBTimelineUtil;

import java.util.List;

public class ActivitiesAdapter extends BaseQuickAdapter<ActivityModel,BaseViewHolder> {

    public ActivitiesAdapter(List<ActivityModel> data) {
        super(R.layout.item_teach_act,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ActivityModel item) {

        // The status_iv image is hidden on every bind, so the text badge is the only status
        // marker.
        helper.setVisible(R.id.status_iv,false);
        // The badge shows only for a non-zero check status, so status 0 means no badge.
        helper.setVisible(R.id.status_tv,item.getCheckStatus() != 0);
        // Status 2 gets white text on bg_check_status, and every other value gets color_333 on
        // bg_topic_level. The colour is resolved through the current top activity.
        helper.setTextColor(R.id.status_tv, ContextCompat.getColor(AActivityBase.getTopActivity(), item.getCheckStatus() == 2 ? R.color.white : R.color.color_333));
        helper.setBackgroundRes(R.id.status_tv,item.getCheckStatus() == 2 ? R.drawable.bg_check_status : R.drawable.bg_topic_level);

        // Only codes 1, 2 and 3 set badge text. Any other non-zero code shows the badge without
        // setting its text here.
        if (item.getCheckStatus() == 1) helper.setText(R.id.status_tv,"审核中");
        else if (item.getCheckStatus() == 2) helper.setText(R.id.status_tv,"已通过");
        else if (item.getCheckStatus() == 3) helper.setText(R.id.status_tv,"未通过");

        // Activity status 3 selects the activited background, and any other status selects
        // activiting.
        helper.setBackgroundRes(R.id.item_cl,item.getStatus() == 3 ? R.mipmap.activited : R.mipmap.activiting);
        // Level codes "1" to "5" map to the five level labels. Any other code leaves the label
        // empty.
        String level = "";
        switch (item.getActivityLevel()){
            case "1":
                level = "国家";
                break;
            case "2":
                level = "省级";
                break;
            case "3":
                level = "市级";
                break;
            case "4":
                level = "区县";
                break;
            case "5":
                level = "学校";
                break;
        }
        helper.setText(R.id.level_tv,level);

        helper.setText(R.id.content_tv,item.getActivityName());//活动名称
        // Both ends of the range are formatted with pattern1 and joined by "-".
        helper.setText(R.id.time_tv,"起止时间： "
                + ZBTimelineUtil.getTime(item.getBeginTime(),ZBTimelineUtil.pattern1)+"-"
                +ZBTimelineUtil.getTime(item.getEndTime(),ZBTimelineUtil.pattern1));
    }
}
