/*
 * Loads a JSON text named citys.json through AppUtils.getJson, parses it with fastjson into a list
 * of ProvinceModel, and shows that list in a vertical RecyclerView through ProvinceAdapter.
 */
package com.zb.byjy.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zb.byjy.MyApp;
import com.zb.byjy.adapter.ProvinceAdapter;
import com.zb.byjy.databinding.ActivityCityBinding;
import com.zb.byjy.model.ProvinceModel;
import com.zb.byjy.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CityActivity extends AActivityBase<ActivityCityBinding> {
    private List<ProvinceModel> mList;

    public CityActivity() {
        super("选择城市");
    }

    @Override
    protected ActivityCityBinding getViewBinding() {
        return ActivityCityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        String address = AppUtils.getJson(MyApp.getInstance(),"citys.json");
        // mList now refers to the parsed list, and that list is the one handed to the adapter
        // below.
        mList = JSONArray.parseArray(address,ProvinceModel.class);
        mBinding.proviceRv.setLayoutManager(new LinearLayoutManager(this));
        ProvinceAdapter adapter = new ProvinceAdapter(mList);
        mBinding.proviceRv.setAdapter(adapter);
    }
}
