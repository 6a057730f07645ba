/*
 * Binds each GrowDetailModel.ListBean into an item_grow_detail row showing its title, role name
 * and level name. The amount view is recoloured on every bind.
 */
package com.zb.byjy.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.grow.GrowDetailModel;

import java.util.List;

public class AmountDetailAdapter extends BaseQuickAdapter<GrowDetailModel.ListBean,BaseViewHolder> {

    public AmountDetailAdapter(List<GrowDetailModel.ListBean> data) {
        super(R.layout.item_grow_detail,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GrowDetailModel.ListBean item) {
        // The colour is resolved through the current top activity, so an activity must be in the
        // foreground while rows bind.
        helper.setTextColor(R.id.amount_tv, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.color_59));

        helper.setText(R.id.type_tv,item.getTitle());
        helper.setText(R.id.business_tv,item.getRoleName());
        // The level name is turned into text by string concatenation, so a null value shows as
        // "null".
        helper.setText(R.id.amount_tv,""+item.getLevelName());

    }
}
