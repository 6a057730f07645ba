/*
 * Uses the same selectable-tile layout as ExpertSelectAdapter, filled from EvaluationUserModel
 * with avatar and real name. The border and check mark follow the model's select flag, which each
 * bind reads afresh.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.model.EvaluationUserModel;
import com.zb.byjy.util.Utils;

import java.util.List;

public class GroupSelectAdapter extends BaseQuickAdapter<EvaluationUserModel, BaseViewHolder> {
    public GroupSelectAdapter(List<EvaluationUserModel> data) {
        super(R.layout.item_subject_admin_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationUserModel item) {
        Utils.loadAvar(MyApp.getInstance(), item.getAvatar(), helper.getView(R.id.group_iv));
        helper.setText(R.id.group_name_tv, item.getTrueName());
        helper.setBackgroundRes(R.id.group_select_ll, item.isSelect() ? R.drawable.shape_edit_select : R.drawable.shape_edit);
        // INVISIBLE rather than GONE when unselected, so the tile keeps its size.
        helper.setVisible(R.id.select_iv, item.isSelect());
    }
}
