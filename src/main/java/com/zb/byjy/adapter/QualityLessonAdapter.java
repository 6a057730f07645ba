/*
 * Shows quality course entries. Each row gets a cover image, loaded with corner value 4 using the
 * top activity as context, and the course name as its title.
 */
package com.zb.byjy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.CourseDetailModel;
import com.zb.byjy.util.Utils;

import java.util.List;

public class QualityLessonAdapter extends BaseQuickAdapter<CourseDetailModel, BaseViewHolder> {

    public QualityLessonAdapter(List<CourseDetailModel> data) {
        super(R.layout.item_lesson_quality, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseDetailModel item) {
        Utils.loadImg(AActivityBase.getTopActivity(), item.getCourseCover(), (ImageView) holder.getView(R.id.cover_iv), 4);
        holder.setText(R.id.title_tv, item.getCourseName());
    }
}
