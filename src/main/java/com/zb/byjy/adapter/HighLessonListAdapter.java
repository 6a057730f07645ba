/*
 * Shows courses as list rows with title, lecturer label and name, recommendation text and cover
 * image. It uses the same CourseDetailModel as the card layouts but with no counts or fixed
 * sizing.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.CourseDetailModel;
import com.zb.byjy.util.Utils;

import java.util.List;

public class HighLessonListAdapter extends BaseQuickAdapter<CourseDetailModel, BaseViewHolder> {
    public HighLessonListAdapter(List<CourseDetailModel> data) {
        super(R.layout.item_high_lesson_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailModel item) {
        helper.setText(R.id.title_tv, item.getCourseName());
        helper.setText(R.id.major_tv, "主讲人：" + item.getUserName());
        helper.setText(R.id.content_tv, item.getCourseRecommend());
        // The cover loads with 4 as the last argument, the same value FamousLessonAdapter passes
        // for its covers.
        Utils.loadImg(AActivityBase.getTopActivity(), item.getCourseCover(), helper.getView(R.id.cover_iv), 4);
    }
}
