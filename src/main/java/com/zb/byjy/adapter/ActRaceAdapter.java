/*
 * Fills the shared item_teach_act rows with competition items. Each row gets a review badge, a
 * background chosen by status, a level label, the name, and a start–end time.
 */
package com.zb.byjy.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.ActRaceModel;
import com.zb.byjy.util.ZBTimelineUtil;

import java.util.List;

public class ActRaceAdapter extends BaseQuickAdapter<ActRaceModel, BaseViewHolder> {

    public ActRaceAdapter(List<ActRaceModel> data) {
        super(R.layout.item_teach_act, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActRaceModel item) {
        // This layout also has a status icon, which is used by topics. Competitions always hide
        // it.
        holder.setVisible(R.id.status_iv, false);
        // Check status 2 gets white text on bg_check_status, and every other value gets color_333
        // on bg_topic_level.
        holder.setTextColor(R.id.status_tv, ContextCompat.getColor(AActivityBase.getTopActivity(), item.getCheckStatus() == 2 ? R.color.white : R.color.color_333));
        holder.setBackgroundRes(R.id.status_tv, item.getCheckStatus() == 2 ? R.drawable.bg_check_status : R.drawable.bg_topic_level);
        // Status 0 hides the badge, and 1, 2 and 3 set its text. Any other nonzero value shows the
        // badge with the text the recycled view already held.
        holder.setVisible(R.id.status_tv, item.getCheckStatus() != 0);
        if (item.getCheckStatus() == 1) {
            holder.setText(R.id.status_tv, "审核中");
        } else if (item.getCheckStatus() == 2) {
            holder.setText(R.id.status_tv, "已通过");
        } else if (item.getCheckStatus() == 3) {
            holder.setText(R.id.status_tv, "未通过");
        }
        // Status 3 selects competition_bg2, and every other status selects competition_bg1.
        holder.setBackgroundRes(R.id.item_cl, item.getStatus() == 3 ? R.mipmap.competition_bg2 : R.mipmap.competition_bg1);
        String levelName = "";
        // Codes "1" to "5" map to levels from national down to school. Any other code leaves the
        // label empty, and a null code throws.
        switch (item.getRaceLevel()) {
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
        holder.setText(R.id.content_tv, item.getRaceName());
        // Both times are formatted with ZBTimelineUtil.pattern1 and joined by "-".
        holder.setText(R.id.time_tv, "起止时间： " + ZBTimelineUtil.getTime(item.getBeginTime(), ZBTimelineUtil.pattern1) + "-" + ZBTimelineUtil.getTime(item.getEndTime(), ZBTimelineUtil.pattern1));
    }
}
