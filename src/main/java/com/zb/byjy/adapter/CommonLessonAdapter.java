/*
 * Binds each LessonModel into an item_common_lesson row showing the cover, release time, title,
 * lead preparer, grade and subject. The mType value given to the constructor picks the preparer
 * label. It also decides whether the my_part_iv marker can appear. In the non-zero mode the marker
 * appears when the logged-in user, read from the "lastLogin" private file, is on the lesson's team
 * or released it.
 */
package com.zb.byjy.adapter;

import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.LessonModel;
import com.zb.byjy.util.Utils;
import com.zb.byjy.util.ZBTimelineUtil;
import com.welraria.common.ZBPrivateFileUtil;

import java.util.List;

public class CommonLessonAdapter extends BaseQuickAdapter<LessonModel,BaseViewHolder> {

    /**
     * mType 0 uses the first preparer label and never shows the participation marker. Any other
     * value uses the second label and runs the membership check.
     */
    private int mType;

    public CommonLessonAdapter(List<LessonModel> data,int type) {
        super(R.layout.item_common_lesson,data);
        this.mType = type;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void convert(@NonNull BaseViewHolder helper, LessonModel item) {
        Utils.loadImg(AActivityBase.getTopActivity(),item.getCoverUrl(), (ImageView) helper.getView(R.id.cover_iv),4);
        helper.setText(R.id.time_tv,"发布时间："+ ZBTimelineUtil.getTime(item.getReleaseTime(),ZBTimelineUtil.pattern1));
        helper.setText(R.id.title_tv,item.getTitle());
        helper.setText(R.id.major_tv,(mType == 0 ? "备课人：" : "主备人：")+item.getLeadUserName());
        helper.setText(R.id.grade_tv,"年级："+item.getGradeName());
        helper.setText(R.id.subject_tv,"学科："+item.getSubjectName());

        if (mType == 0){
            helper.setGone(R.id.my_part_iv,false);
        }else {
            // The logged-in user id is read from private storage on each bind and compared with
            // team member ids and the releaser.
            String userId = ZBPrivateFileUtil.read(AActivityBase.getTopActivity(), "lastLogin");

            if (item.getTeamUserList() != null && item.getTeamUserList().size() > 0){
                // Counts the team members whose id equals the current user id. For example, with
                // team [A, B] and user B the count is 1, so the marker shows. With user C who also
                // released the lesson, it still shows through the releaser check.
                long count = item.getTeamUserList().stream().filter(userModel -> userModel.getUserId().equals(userId)).count();
                if (count > 0 || userId.equals(item.getReleaseUser())){
                    helper.setGone(R.id.my_part_iv,true);
                }else helper.setGone(R.id.my_part_iv,false);
            }else {
                // With a null or empty team list, the marker shows only when the current user
                // released the lesson.
                helper.setGone(R.id.my_part_iv,userId.equals(item.getReleaseUser()));
            }
        }
    }
}
