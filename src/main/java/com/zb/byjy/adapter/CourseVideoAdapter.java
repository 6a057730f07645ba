/*
 * Lists course videos as numbered rows showing the title and duration. The title of the selected
 * row is coloured color_0281FF, while the other rows use color_333. Until a selection is set,
 * convert leaves title colours untouched.
 */
package com.zb.byjy.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.VideoModel;

import java.util.List;

public class CourseVideoAdapter extends BaseQuickAdapter<VideoModel,BaseViewHolder> {
    /**
     * null means no selection yet. An Integer is used so "unset" can be told apart from position
     * 0.
     */
    private Integer selectPosition = null;

    public CourseVideoAdapter(List<VideoModel> data) {
        super(R.layout.item_catalog_video,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoModel item) {
        // Row numbers are 1-based. For example, binding position 0 shows "1".
        helper.setText(R.id.no_tv, ""+(helper.getBindingAdapterPosition()+1));
        helper.setText(R.id.video_title_tv,item.getVideoTitle());
        helper.setText(R.id.duration_tv,item.getVideoDuration());

        // Returning early here leaves the title in whatever colour the view already has.
        if (selectPosition == null) return;
        // The Integer is unboxed for the comparison with the absolute adapter position.
        helper.setTextColor(R.id.video_title_tv, ContextCompat.getColor(AActivityBase.getTopActivity(),
                selectPosition == helper.getAbsoluteAdapterPosition() ? R.color.color_0281FF : R.color.color_333));
    }

    /**
     * The adapter is not notified here, so the new colour only appears on rows bound after the
     * call unless the caller refreshes the list.
     */
    public void setSelectPosition(int position){
        this.selectPosition = position;
    }
}
