/*
 * Lists evaluation forms by title, one row each, and makes each row's look_tv a child-click target
 * for the screen's item-child click listener.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.model.EvaluationFromModel;

import java.util.List;

public class EvaluationFormAdapter extends BaseQuickAdapter<EvaluationFromModel, BaseViewHolder> {
    public EvaluationFormAdapter(List<EvaluationFromModel> list) {
        super(R.layout.item_evaluation_form, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationFromModel item) {
        helper.setText(R.id.form_tv, item.getTitle());
        // Registered on every bind, so a recycled row reports clicks for whichever item it now
        // shows.
        helper.addOnClickListener(R.id.look_tv);
    }
}
