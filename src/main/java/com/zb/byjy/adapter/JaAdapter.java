/*
 * Lists common files on the lesson-detail row layout shared with CouseAdapter, adding a fixed icon
 * and the file's name and size.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.model.CommonFilesModel;

import java.util.List;

public class JaAdapter extends BaseQuickAdapter<CommonFilesModel, BaseViewHolder> {
    public JaAdapter(List<CommonFilesModel> data) {
        super(R.layout.item_lesson_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommonFilesModel item) {
        // The icon is the same for every row; only the name and size come from the item.
        baseViewHolder.setImageResource(R.id.img_iv, R.mipmap.teach_plan_icon);
        baseViewHolder.setText(R.id.file_name_tv, item.getFileName());
        baseViewHolder.setText(R.id.file_size_tv, item.getFileSize());
    }
}
