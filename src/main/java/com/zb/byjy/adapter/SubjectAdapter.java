/*
 * Single-choice list of subject names: the row at currentPosition is drawn highlighted and every
 * other row plain. selectItem moves the mark and redraws the whole list.
 */
package com.zb.byjy.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.SubjectModel;

import java.util.List;

public class SubjectAdapter extends BaseQuickAdapter<SubjectModel, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted until selectItem is called.
     */
    private Integer currentPosition=0;


    public SubjectAdapter(List<SubjectModel> data) {
        super(R.layout.item_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectModel item) {
        helper.setText(R.id.tv, item.getDictValue());
        // Both branches set the background and text colour, because a recycled row may still carry
        // the highlight from its last bind.
        if (currentPosition==helper.getBindingAdapterPosition()) {
            helper.setBackgroundRes(R.id.tv, R.drawable.course_bg);
            helper.setTextColor(R.id.tv, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.color_0281FF));
        }else{
            helper.setBackgroundColor(R.id.tv, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.transparent));
            helper.setTextColor(R.id.tv, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.color_333));
        }
    }

    public void selectItem(int position) {
        currentPosition=position;
        // The whole list is redrawn because the old highlighted position is not kept, so both the
        // old and the new row have to be rebound.
        notifyDataSetChanged();
    }
}
