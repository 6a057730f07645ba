/*
 * Lays out course cards two across the screen width. Each card and its cover are sized at bind
 * time, then the title, recommendation and cover image are filled in.
 */
package com.zb.byjy.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.CourseDetailModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.util.Utils;

import java.util.List;

public class HighLessonAdapter extends BaseQuickAdapter<CourseDetailModel, BaseViewHolder> {
    public HighLessonAdapter(List<CourseDetailModel> data) {
        super(R.layout.item_high_lesson, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailModel item) {
        LinearLayout lesson_ll = helper.getView(R.id.lesson_ll);
        ImageView cover_iv = helper.getView(R.id.cover_iv);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)lesson_ll.getLayoutParams();
        // The card width is half of the screen width minus 70dp: on a 1080px screen at density 3,
        // 70dp is 210px, giving (1080 - 210) / 2 = 435px.
        layoutParams.width = (AppUtils.getWidth(AActivityBase.getTopActivity()) - AppUtils.dip2px(AActivityBase.getTopActivity(), 70)) / 2;

        helper.setText(R.id.title_tv, item.getCourseName());

        helper.setText(R.id.content_tv, item.getCourseRecommend());

        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)cover_iv.getLayoutParams();
        // The cover height keeps a 140:78 ratio with integer division: 435 * 78 / 140 = 242.
        layoutParams1.height = layoutParams.width * 78 / 140;

        Utils.loadImg(AActivityBase.getTopActivity(), item.getCourseCover(), helper.getView(R.id.cover_iv), 4);
    }
}
