/*
 * Binds lesson entries into list rows. Each row shows a status icon, a studio badge, the lead
 * preparer, a level label, a time range and the title. A discussion button's text depends on
 * status, and its clicks are routed to the host through addOnClickListener.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.model.LessonModel;
import com.zb.byjy.util.ZBTimelineUtil;

import java.util.List;

public class LessonAdapter extends BaseQuickAdapter<LessonModel, BaseViewHolder> {
    public LessonAdapter(List<LessonModel> data) {
        super(R.layout.item_lesson, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LessonModel item) {
        // Status 2 or 4 picks the synergia icon and every other status the check icon; the same
        // test picks "去研讨" over "查看研讨" below.
        helper.setImageResource(R.id.status_iv, item.getStatus() == 2 ||
                item.getStatus() == 4 ? R.mipmap.synergia_icon : R.mipmap.check_icon);

        // The badge is visible only when lessonNature is neither "1" nor "4"; getLessonNature must
        // not be null here, since equals is called on it.
        helper.setGone(R.id.studio_iv, !item.getLessonNature().equals("1") && !item.getLessonNature().equals("4"));

        // Nature "2" shows the teacher studio icon; any other value shows the headmaster studio
        // icon.
        helper.setImageResource(R.id.studio_iv, item.getLessonNature().equals("2") ?
                R.mipmap.teacher_studio_icon : R.mipmap.headmaster_studio_icon);
        helper.setText(R.id.major_tv, "主备人:  " + item.getLeadUserName());

        //1 国家、 2 省级、 3 市级、 4 区县、 5 学校
        String leaderLevel = "";
        // A level key outside 1 to 5 matches no case, leaving the level text empty.
        switch (item.getLessonLevelKey()) {
            case 1:
                leaderLevel = "国家";
                break;
            case 2:
                leaderLevel = "省级";
                break;
            case 3:
                leaderLevel = "市级";
                break;
            case 4:
                leaderLevel = "区县";
                break;
            case 5:
                leaderLevel = "学校";
                break;
        }

        helper.setText(R.id.level_tv, leaderLevel);
        // Begin and end times are both formatted with pattern1 and joined by "-".
        helper.setText(R.id.time_tv, ZBTimelineUtil.getTime(item.getBeginTime(), ZBTimelineUtil.pattern1)+ "-"
                + ZBTimelineUtil.getTime(item.getEndTime(), ZBTimelineUtil.pattern1));
        helper.setText(R.id.content_tv, item.getTitle());
        helper.setVisible(R.id.discuss_ll, true);
        helper.setText(R.id.discuss_tv, item.getStatus() ==2 ||
                item.getStatus() == 4 ? "去研讨" : "查看研讨");
        // Taps on discuss_ll reach the host's item-child click listener rather than its item click
        // listener.
        helper.addOnClickListener(R.id.discuss_ll);
    }
}
