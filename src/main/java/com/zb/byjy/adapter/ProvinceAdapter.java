/*
 * Lists provinces, each with a nested city list that starts hidden and opens or closes when the
 * province name is tapped. Choosing a city puts its name into an Intent under "city", sets that
 * Intent as result code 100 on the top activity, and finishes CityActivity.
 */
package com.zb.byjy.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.CityActivity;
import com.zb.byjy.model.ProvinceModel;
import com.zb.byjy.view.AutoRecyclerView;
import com.welraria.control.ZBClickLimitUtil;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<ProvinceModel, BaseViewHolder> {

    public ProvinceAdapter(List<ProvinceModel> data) {
        super(R.layout.item_province, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProvinceModel item) {
        holder.setText(R.id.province_tv, item.getProvinceName());
        AutoRecyclerView cityRv = holder.getView(R.id.city_rv);
        // Each bind rebuilds the nested list with a new CityAdapter and hides it, so a recycled
        // row never shows another province's cities or open state.
        cityRv.setVisibility(View.GONE);
        cityRv.setLayoutManager(new LinearLayoutManager(AActivityBase.getTopActivity()));
        CityAdapter cityAdapter = new CityAdapter(item.getCitys());
        cityRv.setAdapter(cityAdapter);
        holder.getView(R.id.province_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cityRv.setVisibility(cityRv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The result is sent only when ZBClickLimitUtil.isFastClick() returns true.
                if (ZBClickLimitUtil.isFastClick()) {
                    Intent intent = new Intent();
                    // The city name is read from the bound province's own city list, using the
                    // tapped index.
                    intent.putExtra("city", item.getCitys().get(position).getCityName());
                    AActivityBase.getTopActivity().setResult(100, intent);
                    AActivityBase.finishActivity(CityActivity.class);
                }
            }
        });
    }
}
