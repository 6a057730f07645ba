/*
 * Lists AMap point-of-interest results, showing each item's title as the address line and its
 * snippet as the detailed address.
 */
package com.zb.byjy.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;

import java.util.List;

public class PoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public PoiAdapter(List<PoiItem> data) {
        super(R.layout.item_poi, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiItem item) {
        holder.setText(R.id.address_tv, item.getTitle());
        holder.setText(R.id.detail_address_tv, item.getSnippet());
    }
}
