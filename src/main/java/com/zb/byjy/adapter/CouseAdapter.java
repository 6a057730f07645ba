/*
 * Shows a list of strings as rows of the lesson-detail layout, each row getting the same fixed
 * course icon, so the strings only set how many rows appear.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;

import java.util.List;

public class CouseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CouseAdapter(List<String> data) {
        super(R.layout.item_lesson_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        baseViewHolder.setImageResource(R.id.img_iv, R.mipmap.course_icon);
    }
}
