/*
 * Lists subject choices by dict value. Each row is reset to grey text on every bind, and only the
 * entry at the position given to selectItem is turned blue.
 */
package com.zb.byjy.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.SubjectModel;

import java.util.List;

public class PopSubjectAdapter extends BaseQuickAdapter<SubjectModel, BaseViewHolder> {

    private Integer currentPosition;

    public PopSubjectAdapter(List<SubjectModel> data) {
        super(R.layout.item_pop, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubjectModel item) {
        holder.setText(R.id.pop_tv, item.getDictValue());
        // Resetting to grey first means a reused row cannot carry over the blue of a previous
        // selection when no choice is set.
        holder.setTextColor(R.id.pop_tv, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.color_333));

        if (currentPosition == null) {
            return;
        }
        if (currentPosition == holder.getBindingAdapterPosition()) {
            holder.setTextColor(R.id.pop_tv, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.color_0281FF));
        } else {
            holder.setTextColor(R.id.pop_tv, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.color_333));
        }
    }

    /**
     * A null argument removes the selection; the full redraw then leaves all subjects grey.
     */
    public void selectItem(Integer position) {
        currentPosition = position;
        notifyDataSetChanged();
    }
}
