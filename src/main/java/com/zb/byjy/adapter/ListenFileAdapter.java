/*
 * Binds evaluation form entries into item_lesson_detail rows with a form icon and title. The size
 * field is hidden and an action label is shown whose text depends on the adapter's mode.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.model.EvaluationFromModel;

import java.util.List;

public class ListenFileAdapter extends BaseQuickAdapter<EvaluationFromModel, BaseViewHolder> {
    /**
     * Mode 0, the single-argument constructor's default, labels each row by its submission flag;
     * any other mode labels every row "查看".
     */
    int mType = 0;
    public ListenFileAdapter(List<EvaluationFromModel> data) {
        super(R.layout.item_lesson_detail, data);
    }

    public ListenFileAdapter(List<EvaluationFromModel> data,int type) {
        super(R.layout.item_lesson_detail, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationFromModel item) {
        helper.setImageResource(R.id.img_iv, R.mipmap.form_file_icon);
        helper.setText(R.id.file_name_tv, item.getTitle());
        helper.setGone(R.id.file_size_tv, false);
        helper.setVisible(R.id.write_tv, true);
        if(mType == 0){
            // An isSub of 0 shows "完成"; any other value shows "查看".
            helper.setText(R.id.write_tv, item.getIsSub() == 0 ?  "完成" : "查看");
        }else{
            helper.setText(R.id.write_tv,  "查看");
        }

    }
}
