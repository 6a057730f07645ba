/*
 * Shows growth-record entries with type name, business name and amount, and makes the amount area
 * a child-click target.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.model.grow.GrowDetailModel;

import java.util.List;

public class GrowDetailAdapter extends BaseQuickAdapter<GrowDetailModel, BaseViewHolder> {
    public GrowDetailAdapter(List<GrowDetailModel> data) {
        super(R.layout.item_grow_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GrowDetailModel item) {
        helper.setText(R.id.type_tv, item.getTypeName());
        helper.setText(R.id.business_tv, item.getBusinessName());
        // The empty string turns the amount into text before it reaches setText.
        helper.setText(R.id.amount_tv, item.getAmount() + "");
        // Taps on the amount area reach the adapter's child-click listener instead of the row
        // click.
        helper.addOnClickListener(R.id.amount_rl);
    }
}
