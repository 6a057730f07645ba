/*
 * Renders experts as selectable tiles with avatar and name. A highlighted border and check mark
 * appear when the model's select flag is set. The adapter keeps no selection of its own, so
 * whoever flips isSelect must refresh the row to show it.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.model.ExpertModel;
import com.zb.byjy.util.Utils;

import java.util.List;

public class ExpertSelectAdapter extends BaseQuickAdapter<ExpertModel, BaseViewHolder> {
    public ExpertSelectAdapter(List<ExpertModel> data) {
        super(R.layout.item_subject_admin_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertModel item) {
        Utils.loadAvar(MyApp.getInstance(), item.getExpertAvatar(), helper.getView(R.id.group_iv));
        helper.setText(R.id.group_name_tv, item.getExpertName());
        helper.setBackgroundRes(R.id.group_select_ll, item.isSelect() ? R.drawable.shape_edit_select : R.drawable.shape_edit);
        // setVisible uses INVISIBLE rather than GONE, so the check mark's space stays reserved and
        // the tile does not shift when toggled.
        helper.setVisible(R.id.select_iv, item.isSelect());
    }
}
