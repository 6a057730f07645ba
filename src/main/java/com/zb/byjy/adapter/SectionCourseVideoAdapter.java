/*
 * Lists a section's videos, each row showing a number counted from 1, a title and a duration. The
 * title of one selected row is colored color_0281FF and every other title color_333. The selection
 * is a single position held in selectedItem; setting it or selecting the first row rebinds every
 * row so the old highlight is cleared.
 */
package com.zb.byjy.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.VideoModel;

import java.util.List;

/**
 * 章节课程视频列表适配器
 */
public class SectionCourseVideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public SectionCourseVideoAdapter(List<VideoModel> data) {
        super(R.layout.item_catalog_video, data);
    }

    /**
     * -1 matches no adapter position, so no title is highlighted until a row is chosen.
     */
    private int selectedItem = -1; // 默认没有选中项

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoModel item) {
        // Shows the position plus 1, so the first row reads "1".
        helper.setText(R.id.no_tv, (helper.getBindingAdapterPosition() + 1) + "");
        helper.setText(R.id.video_title_tv, item.getVideoTitle());
        helper.setText(R.id.duration_tv, item.getVideoDuration());

        TextView video_title_tv = helper.getView(R.id.video_title_tv);
        // Compares against the absolute adapter position to pick the title color.
        video_title_tv.setTextColor(ContextCompat.getColor(AActivityBase.getTopActivity(), selectedItem == helper.getAbsoluteAdapterPosition() ? R.color.color_0281FF : R.color.color_333));

    }

    // 设置选中的item位置
    public void setSelectedItem(int position) {
        // Any int is stored as given; a value outside the list simply highlights nothing.
        selectedItem = position;
        notifyDataSetChanged(); // 通知适配器数据已改变
    }

    // 获取当前选中的item位置
    public int getSelectedItem() {
        return selectedItem;
    }

    //列表不为空时选中第一个视频
    public void selectFirstItem() {
        // An empty list leaves selectedItem unchanged and triggers no redraw.
        if (getData().size() > 0) {
            selectedItem = 0;
            notifyDataSetChanged();
        }
    }
}
