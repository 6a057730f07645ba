/*
 * Draws a multi-choice option row with its name, its value followed by "分", and a check icon
 * chosen from the option's own select flag, so flipping the flag and rebinding the row updates the
 * icon.
 */
package com.zb.byjy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.model.QuestionItemModel;

import java.util.List;

/**
 * 考试问题多选列表适配器
 */
public class QuestionItemMultiAdapter extends BaseQuickAdapter<QuestionItemModel, BaseViewHolder> {
    /**
     * Uses the same item_question_single layout as the single-choice adapter.
     */
    public QuestionItemMultiAdapter(List<QuestionItemModel> data) {
        super(R.layout.item_question_single, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QuestionItemModel item) {
        helper.setText(R.id.item_name_tv, item.getItemName());
        helper.setText(R.id.score_tv, item.getItemValue() + "分");
        helper.setImageResource(R.id.item_iv, item.isSelect() ? R.mipmap.check_check_icon : R.mipmap.check_normal_icon);
    }

}
