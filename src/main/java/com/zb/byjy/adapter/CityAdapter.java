/*
 * Binds each CityModel's city name into the city_tv view of an item_city row.
 */
package com.zb.byjy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.model.CityModel;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<CityModel,BaseViewHolder> {

    public CityAdapter(List<CityModel> data) {
        super(R.layout.item_city,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CityModel item) {
        helper.setText(R.id.city_tv,item.getCityName());
    }
}
