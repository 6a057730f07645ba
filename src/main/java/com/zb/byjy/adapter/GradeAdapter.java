/*
 * Single-choice grade list: the row whose position equals currentPosition gets the highlight
 * background and text color, and every other row a transparent background and dark text.
 */
package com.zb.byjy.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.GradeModel;

import java.util.List;

public class GradeAdapter extends BaseQuickAdapter<GradeModel, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any selection; an index that matches no
     * row leaves none highlighted.
     */
    private Integer currentPosition = 0;

    public GradeAdapter(List<GradeModel> data) {
        super(R.layout.item_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GradeModel item) {
        helper.setText(R.id.tv, item.getDictValue());

        if (currentPosition == helper.getBindingAdapterPosition()) {
            helper.setBackgroundRes(R.id.tv, R.drawable.course_bg);
            helper.setTextColor(R.id.tv, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.color_0281FF));
        } else {
            helper.setBackgroundColor(R.id.tv, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.transparent));
            helper.setTextColor(R.id.tv, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.color_333));
        }
    }

    public void selectItem(int index) {
        currentPosition = index;
        // Rebinds every row, because both the newly selected row and the previously selected one
        // must change style.
        notifyDataSetChanged();
    }
}
