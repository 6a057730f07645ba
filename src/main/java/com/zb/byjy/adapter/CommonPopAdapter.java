/*
 * Renders a popup list of strings and colours one chosen row with color_0281FF, while all other
 * rows use color_333. The host sets the chosen row through setSelectPosition, which rebinds every
 * row.
 */
package com.zb.byjy.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;

import java.util.List;

public class CommonPopAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is highlighted until one is chosen.
     */
    private int selectPosition = -1;

    public CommonPopAdapter(List<String> data) {
        super(R.layout.item_common_pop,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // The highlight compares against the row's absolute adapter position, so it follows list
        // positions rather than string values.
        helper.setTextColor(R.id.pop_tv, ContextCompat.getColor(AActivityBase.getTopActivity(),
                selectPosition == helper.getAbsoluteAdapterPosition() ? R.color.color_0281FF : R.color.color_333));

        helper.setText(R.id.pop_tv,item);
    }

    /**
     * A full refresh is needed so the previously highlighted row is rebound back to color_333.
     */
    public void setSelectPosition(int position){
        this.selectPosition = position;
        notifyDataSetChanged();
    }
}
