/*
 * Binds pending listening or evaluation records with the same fields and icons as
 * ListeningHistoryTeachAdapter. It differs in one respect: it shows the listening_ll action area,
 * labels it by whether the user has rated, and routes its taps to the host's item-child click
 * listener.
 */
package com.zb.byjy.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.model.EvaluationModel;
import com.zb.byjy.util.ZBTimelineUtil;

import java.util.List;

public class ListeningToDoTeachAdapter extends BaseQuickAdapter<EvaluationModel, BaseViewHolder> {

    public ListeningToDoTeachAdapter(List<EvaluationModel> data) {
        super(R.layout.item_listening1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationModel item) {

        // The badge is visible only for a non-empty nature that is neither "1" nor "4"; the
        // emptiness check guards the equals calls.
        helper.setGone(R.id.studio_iv, !TextUtils.isEmpty(item.getLessonNature()) && !item.getLessonNature().equals("1") && !item.getLessonNature().equals("4"));
        if(!TextUtils.isEmpty(item.getLessonNature())){
            helper.setImageResource(R.id.studio_iv, item.getLessonNature().equals("2")
                    ? R.mipmap.teacher_studio_icon : R.mipmap.headmaster_studio_icon);
        }

        helper.setText(R.id.content_tv, item.getTitle());
        helper.setText(R.id.period_tv, item.getPeriodName());
        helper.setText(R.id.grade_tv, item.getGradeName());
        helper.setText(R.id.subject_tv, item.getSubjectName());
        helper.setText(R.id.major_tv, "授课教师：" + item.getLectureTeacherName());
        helper.setText(R.id.time_tv, "截止时间：" + ZBTimelineUtil.getTime(item.getEndTime(), ZBTimelineUtil.pattern1));
        helper.setBackgroundRes(R.id.listening_rl, R.drawable.shape_corners_white8);
        helper.setImageResource(R.id.status_iv, item.getType() == 0
                ? R.mipmap.listening_offline_icon : R.mipmap.listening_online_icon);
        if (item.getRole() == 1 || item.getRole() == 3) {
            helper.setImageResource(R.id.status1_iv, R.mipmap.ping);
        } else {
            helper.setImageResource(R.id.status1_iv, R.mipmap.listen);
        }
        // An isRate of 0 offers "去评课"; any other value offers "查看评课".
        helper.setText(R.id.operate_tv, item.getIsRate()  == 0 ? "去评课" : "查看评课");
        helper.setGone(R.id.listening_ll, true);
        helper.setGone(R.id.end_ll, false);
        // Registering the view here is what makes a listening_ll tap reach the adapter's
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.listening_ll);
    }
}
