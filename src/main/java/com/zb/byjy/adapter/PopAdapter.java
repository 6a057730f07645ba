/*
 * Lists period choices for a pop-up list by dict value. After selectItem has been called, the
 * chosen entry is colored blue and the rest grey.
 */
package com.zb.byjy.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.PeriodModel;

import java.util.List;

public class PopAdapter extends BaseQuickAdapter<PeriodModel, BaseViewHolder> {

    /**
     * Null until selectItem runs; while it is null, convert sets only the text.
     */
    private Integer currentPosition;

    public PopAdapter(List<PeriodModel> data) {
        super(R.layout.item_pop, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PeriodModel item) {
        holder.setText(R.id.pop_tv, item.getDictValue());

        if (currentPosition == null) {
            return;
        }
        if (currentPosition == holder.getBindingAdapterPosition()) {
            holder.setTextColor(R.id.pop_tv, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.color_0281FF));
        } else {
            holder.setTextColor(R.id.pop_tv, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.color_333));
        }
    }

    public void selectItem(int position) {
        currentPosition = position;
        // Redraws the whole list so the previous choice turns grey again.
        notifyDataSetChanged();
    }
}
