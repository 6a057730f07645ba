/*
 * Binds common file entries into item_lesson_detail rows, each showing a fixed course icon beside
 * the file's name and its size text as given.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.model.CommonFilesModel;

import java.util.List;

public class KjAdapter extends BaseQuickAdapter<CommonFilesModel, BaseViewHolder> {
    public KjAdapter(List<CommonFilesModel> data) {
        super(R.layout.item_lesson_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonFilesModel item) {
        helper.setImageResource(R.id.img_iv, R.mipmap.course_icon);
        helper.setText(R.id.file_name_tv, item.getFileName());
        helper.setText(R.id.file_size_tv, item.getFileSize());
    }
}
