/*
 * Lists training menu names. Once a selection has been set, the selected entry shows white text on
 * the login button background, and all other entries show color_506793 text on white.
 */
package com.zb.byjy.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.TrainMenuModel;

import java.util.List;

public class QualityMenuAdapter extends BaseQuickAdapter<TrainMenuModel, BaseViewHolder> {

    /**
     * Null means no row gets selection styling; convert then sets only the text.
     */
    private Integer selectPosition = null;

    public QualityMenuAdapter(List<TrainMenuModel> data) {
        super(R.layout.item_quality_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TrainMenuModel item) {
        holder.setText(R.id.menu_tv, item.getName());

        if (selectPosition == null) {
            return;
        }

        // Comparing with the Integer unboxes it, which is safe here only because of the null
        // return above.
        holder.setTextColor(R.id.menu_tv, ContextCompat.getColor(AActivityBase.getTopActivity(), holder.getAbsoluteAdapterPosition() == selectPosition ? R.color.white : R.color.color_506793));
        if (holder.getAbsoluteAdapterPosition() == selectPosition) {
            holder.setBackgroundRes(R.id.menu_tv, R.drawable.login_bt_bg);
        } else {
            holder.setBackgroundColor(R.id.menu_tv, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.white));
        }
    }

    /**
     * Does not refresh the list, so rows already bound keep their look until the caller notifies
     * the adapter.
     */
    public void setSelectPosition(int position) {
        selectPosition = position;
    }
}
