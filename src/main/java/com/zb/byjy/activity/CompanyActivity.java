/*
 * Shows a static screen: it passes a fixed string to the base constructor, inflates its view
 * binding, and sets the app icon image in initView.
 */
package com.zb.byjy.activity;

import com.zb.byjy.R;
import com.zb.byjy.databinding.ActivityCompanyBinding;

public class CompanyActivity extends AActivityBase<ActivityCompanyBinding> {

    public CompanyActivity() {
        super("平台介绍");
    }

    @Override
    protected ActivityCompanyBinding getViewBinding() {
        return ActivityCompanyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.appIconIv.setImageResource(R.mipmap.hyjy);
    }
}
