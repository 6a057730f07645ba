/*
 * Binds menu entries into item_menu rows, each showing the entry's title and its drawable
 * resource.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.model.MenuModel;

import java.util.List;

public class MenuAdapter extends BaseQuickAdapter<MenuModel, BaseViewHolder> {
    public MenuAdapter(List<MenuModel> data) {
        super(R.layout.item_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuModel item) {
        helper.setText(R.id.title_tv, item.getTitle());
        helper.setImageResource(R.id.iv, item.getRes());
    }
}
