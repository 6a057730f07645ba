/*
 * Binds exercise files into item_lesson_detail with the fixed exercises_icon image plus each
 * file's name and size. XaAdapter shares the layout and differs only in its icon.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.model.CommonFilesModel;

import java.util.List;

public class XtAdapter extends BaseQuickAdapter<CommonFilesModel,BaseViewHolder> {
    public XtAdapter(List<CommonFilesModel> data) {
        super(R.layout.item_lesson_detail,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonFilesModel item) {
        helper.setImageResource(R.id.img_iv,R.mipmap.exercises_icon);
        helper.setText(R.id.file_name_tv,item.getFileName());
        helper.setText(R.id.file_size_tv,item.getFileSize());
    }
}
