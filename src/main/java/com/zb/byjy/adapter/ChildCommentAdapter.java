/*
 * Supplies one item_comment_child row per string in the list. convert binds none of the string
 * values to the row's views.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;

import java.util.List;

public class ChildCommentAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public ChildCommentAdapter(List<String> list) {
        super(R.layout.item_comment_child,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
