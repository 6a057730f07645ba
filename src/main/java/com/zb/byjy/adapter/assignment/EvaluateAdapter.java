/*
 * Renders a list of evaluation option strings with at most one highlighted; selectItem records the
 * chosen position and rebinds every row.
 */
package com.zb.byjy.adapter.assignment;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;

import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public EvaluateAdapter(@Nullable List<String> data) {
        super(R.layout.item_evaluate, data);
    }

    /**
     * Position of the highlighted row. The initial -1 matches no row, so nothing is highlighted.
     */
    private int selectPosition = -1;

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name_tv, item);
        // A row is highlighted when its adapter position equals selectPosition. For example, after
        // selectItem(2) row 2 gets white text on bg_good, and every other row gets color_1A on
        // bg_normal.
        helper.setTextColor(R.id.name_tv,ContextCompat.getColor(AActivityBase.getTopActivity(),
                selectPosition == helper.getAbsoluteAdapterPosition() ? R.color.white : R.color.color_1A));
        helper.setBackgroundRes(R.id.cl,
                selectPosition == helper.getAbsoluteAdapterPosition() ? R.drawable.bg_good : R.drawable.bg_normal);
    }

    public void selectItem(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }
}
