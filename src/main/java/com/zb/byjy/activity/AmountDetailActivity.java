/*
 * Lists the grow-detail entries passed in by the caller: initView takes the title from the "name"
 * extra, casts the "list" extra to a list of GrowDetailModel.ListBean, and binds it to a vertical
 * RecyclerView through AmountDetailAdapter.
 */
package com.zb.byjy.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zb.byjy.adapter.AmountDetailAdapter;
import com.zb.byjy.databinding.ActivityAmountDetailBinding;
import com.zb.byjy.model.grow.GrowDetailModel;

import java.util.List;

public class AmountDetailActivity extends AActivityBase<ActivityAmountDetailBinding> {

    private AmountDetailAdapter mAdapter;

    public AmountDetailActivity() {
        // Empty default title; the "name" extra replaces it in initView.
        super("");
    }

    @Override
    protected ActivityAmountDetailBinding getViewBinding() {
        return ActivityAmountDetailBinding.inflate(getLayoutInflater());
    }

    private List<GrowDetailModel.ListBean> mList;

    @Override
    protected void initView() {
        setBarTitle(getIntent().getExtras().getString("name"));
        // Unchecked cast: the caller must put a serializable list of ListBean under "list", and
        // getExtras() must be non-null.
        mList = (List<GrowDetailModel.ListBean>) getIntent().getExtras().getSerializable("list");

        mBinding.amountRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AmountDetailAdapter(mList);
        mBinding.amountRv.setAdapter(mAdapter);
    }
}
