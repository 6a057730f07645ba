/*
 * Fills the shared item_teach_act rows with research topic items. Each row gets a review badge, a
 * phase icon with a matching date range, a level label and the topic name. The badge rules match
 * those for competitions, while the icon and time line depend on the topic status.
 */
package com.zb.byjy.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.ActTopicModel;
import com.zb.byjy.util.ZBTimelineUtil;

import java.util.List;

public class ActTopicAdapter extends BaseQuickAdapter<ActTopicModel, BaseViewHolder> {

    public ActTopicAdapter(List<ActTopicModel> data) {
        super(R.layout.item_teach_act, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActTopicModel item) {
        // Status 0 hides the badge. Status 2 gets white text on bg_check_status, and every other
        // status gets color_333 on bg_topic_level.
        holder.setVisible(R.id.status_tv, item.getCheckStatus() != 0);
        holder.setTextColor(R.id.status_tv, ContextCompat.getColor(AActivityBase.getTopActivity(), item.getCheckStatus() == 2 ? R.color.white : R.color.color_333));
        holder.setBackgroundRes(R.id.status_tv, item.getCheckStatus() == 2 ? R.drawable.bg_check_status : R.drawable.bg_topic_level);
        if (item.getCheckStatus() == 1) {
            holder.setText(R.id.status_tv, "审核中");
        } else if (item.getCheckStatus() == 2) {
            holder.setText(R.id.status_tv, "已通过");
        } else if (item.getCheckStatus() == 3) {
            holder.setText(R.id.status_tv, "未通过");
        }
        // Status 1 shows the sb_icon with the application period. Status 2 and status 3 each show
        // their own icon, with the begin–end time under the same label. Any other status sets
        // neither view, so the row keeps the icon and time it last showed when recycled.
        switch (item.getStatus()) {
            case 1:
                holder.setImageResource(R.id.status_iv, R.mipmap.sb_icon);
                holder.setText(R.id.time_tv, "申报时间：" + ZBTimelineUtil.getTime(item.getApplyBeginTime(), ZBTimelineUtil.pattern1) + "-" + ZBTimelineUtil.getTime(item.getApplyEndTime(), ZBTimelineUtil.pattern1));
                break;
            case 2:
                holder.setImageResource(R.id.status_iv, R.mipmap.kt_icon);
                holder.setText(R.id.time_tv, "开题时间：" + ZBTimelineUtil.getTime(item.getBeginTime(), ZBTimelineUtil.pattern1) + "-" + ZBTimelineUtil.getTime(item.getEndTime(), ZBTimelineUtil.pattern1));
                break;
            case 3:
                holder.setImageResource(R.id.status_iv, R.mipmap.jt_iocn);
                holder.setText(R.id.time_tv, "开题时间：" + ZBTimelineUtil.getTime(item.getBeginTime(), ZBTimelineUtil.pattern1) + "-" + ZBTimelineUtil.getTime(item.getEndTime(), ZBTimelineUtil.pattern1));
                break;
        }


        String levelName = "";
        // Codes "1" to "5" give the level labels, and any other code gives an empty label. A null
        // code throws in the switch.
        switch (item.getTopicLevel()) {
            case "1":
                levelName = "国家";
                break;
            case "2":
                levelName = "省级";
                break;
            case "3":
                levelName = "市级";
                break;
            case "4":
                levelName = "区县";
                break;
            case "5":
                levelName = "学校";
                break;
        }
        holder.setText(R.id.level_tv, levelName);
        holder.setText(R.id.content_tv, item.getTopicName());
    }
}
