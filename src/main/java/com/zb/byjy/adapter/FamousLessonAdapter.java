/*
 * Fills a course card from a CourseDetailModel: title, grade and subject, lecturer, cover, like,
 * collect and view counts, and the recommendation text.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.model.CourseDetailModel;
import com.zb.byjy.util.Utils;

import java.util.List;

public class FamousLessonAdapter extends BaseQuickAdapter<CourseDetailModel, BaseViewHolder> {
    public FamousLessonAdapter(List<CourseDetailModel> data) {
        super(R.layout.item_famous_lesson, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailModel item) {
        helper.setText(R.id.title_tv, item.getCourseName());
        // Joined as "(grade-subject)", so grade G and subject S give "(G-S)".
        helper.setText(R.id.subject_tv, "(" + item.getGradeName() + "-" + item.getSubjectName() + ")");
        helper.setText(R.id.major_tv, "主讲人：" + item.getUserName());
        Utils.loadImg(MyApp.getInstance(), item.getCourseCover(), helper.getView(R.id.cover_iv), 4);
        // Concatenating with the empty string hands the count to setText as text rather than as a
        // number.
        helper.setText(R.id.zan_num_tv, item.getLikeCount() + "");
        helper.setText(R.id.collect_num_tv, item.getCollectCount() + "");
        helper.setText(R.id.look_num_tv, item.getViewCount() + "");
        helper.setText(R.id.content_tv, item.getCourseRecommend());
    }
}
