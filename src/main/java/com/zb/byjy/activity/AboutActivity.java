/*
 * About screen: shows the version, icon and introduction text, and opens the privacy policy in
 * WebViewActivity or the company screen when the matching rows are tapped.
 */
package com.zb.byjy.activity;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.zb.byjy.R;
import com.zb.byjy.databinding.ActivityAboutBinding;
import com.welraria.control.ZBClickLimitUtil;

//关于我们
public class AboutActivity extends AActivityBase<ActivityAboutBinding> {

    public AboutActivity() {
        super("关于我们");
    }

    @Override
    protected ActivityAboutBinding getViewBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        // The version name gets a "v" prefix, e.g. 1.2.0 is shown as v1.2.0.
        mBinding.tvCode.setText("v" + AppUtils.getAppVersionName());
        mBinding.appIconIv.setImageResource(R.mipmap.hyjy);
        mBinding.introduceTv.setText("公司介绍");

        mBinding.rlXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation happens only when isFastClick returns true.
                if (ZBClickLimitUtil.isFastClick()) {
                    Intent intent = new Intent(AboutActivity.this, WebViewActivity.class);
                    // WebViewActivity receives the page title and address under the keys title and
                    // url.
                    intent.putExtra("title", AboutActivity.this.getString(R.string.privacy_policy));
                    intent.putExtra("url", "https://www.company.example/app/privacy.html");
                    startActivity(intent);
                }
            }
        });

        mBinding.rlCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ZBClickLimitUtil.isFastClick()) {
                    startActivity(CompanyActivity.class);
                }
            }
        });

    }

}
