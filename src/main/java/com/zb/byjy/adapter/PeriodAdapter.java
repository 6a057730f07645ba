/*
 * Draws selectable course period tabs from each item's dict value. The tab at currentPosition gets
 * the highlighted background and blue text; every other tab is reset to a transparent background
 * and grey text, so recycled views drop a stale highlight.
 */
package com.zb.byjy.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.PeriodModel;

import java.util.List;

/**
 * 描述:    选择课程titleAdapter
 **/
public class PeriodAdapter extends BaseQuickAdapter<PeriodModel, BaseViewHolder> {

    /**
     * The first tab is highlighted until selectItem is called.
     */
    private Integer currentPosition = 0;

    public PeriodAdapter(List<PeriodModel> data) {
        super(R.layout.item_select, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PeriodModel item) {
        holder.setText(R.id.tv, item.getDictValue());
        if (currentPosition == holder.getBindingAdapterPosition()) {
            holder.setBackgroundRes(R.id.tv, R.drawable.course_bg);
            holder.setTextColor(R.id.tv, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.color_0281FF));
        } else {
            holder.setBackgroundColor(R.id.tv, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.transparent));
            holder.setTextColor(R.id.tv, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.color_333));
        }
    }

    public void selectItem(int position) {
        currentPosition = position;
        // Redraws every tab because the previously highlighted one also has to change back.
        notifyDataSetChanged();
    }
}
