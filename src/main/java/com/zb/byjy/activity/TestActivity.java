/*
 * A single button posts a TestEvent carrying a fixed string through the RxBus singleton and then
 * closes the activity, so subscribers receive it as this screen finishes.
 */
package com.zb.byjy.activity;

import android.view.View;

import com.zb.byjy.databinding.ActivityTestBinding;
import com.zb.byjy.rxbus.RxBus;
import com.zb.byjy.rxbus.TestEvent;

public class TestActivity extends AActivityBase<ActivityTestBinding>{
    public TestActivity() {
        super("");
    }

    @Override
    protected ActivityTestBinding getViewBinding() {
        return ActivityTestBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.sendBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post(new TestEvent("pxy"));

                finish();
            }
        });
    }
}
