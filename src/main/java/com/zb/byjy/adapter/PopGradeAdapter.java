/*
 * Lists grade choices by dict value. Each bind first sets grey text, then, once a position has
 * been chosen through selectItem, colors that one entry blue.
 */
package com.zb.byjy.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.GradeModel;

import java.util.List;

public class PopGradeAdapter extends BaseQuickAdapter<GradeModel, BaseViewHolder> {

    private Integer currentPosition;

    public PopGradeAdapter(List<GradeModel> data) {
        super(R.layout.item_pop, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GradeModel item) {
        holder.setText(R.id.pop_tv, item.getDictValue());
        // Grey is applied before the null check, so a recycled view never keeps blue text while
        // nothing is selected.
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
     * Takes an Integer, so passing null clears the choice, and every entry renders grey after the
     * redraw.
     */
    public void selectItem(Integer position) {
        currentPosition = position;
        notifyDataSetChanged();
    }
}
