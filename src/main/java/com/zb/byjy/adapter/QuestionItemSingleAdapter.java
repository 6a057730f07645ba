/*
 * Draws single-choice option rows and gives the check icon to the row whose adapter position
 * equals selectPosition; callers set the position and then refresh the list.
 */
package com.zb.byjy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.model.QuestionItemModel;

import java.util.List;

/**
 * 考试问题单选列表适配器
 */
public class QuestionItemSingleAdapter extends BaseQuickAdapter<QuestionItemModel, BaseViewHolder> {
    public QuestionItemSingleAdapter(List<QuestionItemModel> data) {
        super(R.layout.item_question_single, data);
    }

    /**
     * null means nothing is chosen yet.
     */
    private Integer selectPosition = null;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QuestionItemModel item) {
        helper.setText(R.id.item_name_tv, item.getItemName());
        helper.setText(R.id.score_tv, item.getItemValue() + "分");
        // With no selection the icon is not set, so the row keeps whatever image its layout or a
        // previous bind left.
        if(selectPosition == null)return;

        // Compares the absolute adapter position, so with selectPosition 2 only the third row gets
        // check_check_icon.
        helper.setImageResource(R.id.item_iv, helper.getAbsoluteAdapterPosition() == selectPosition ? R.mipmap.check_check_icon : R.mipmap.check_normal_icon);
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
    }
}
