/*
 * Passes a click to onSafeClick only when ZBClickLimitUtil.isFastClick returns true; subclasses
 * implement onSafeClick instead of onClick.
 */
package com.zb.byjy.common;

import android.view.View;

import com.welraria.control.ZBClickLimitUtil;

public abstract class SafeClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        if (ZBClickLimitUtil.isFastClick()) {
            onSafeClick(v);
        }
    }
    public abstract void onSafeClick(View v);
}
