/*
 * Opens the Activity class it is given through AActivityBase.startActivity, but only when
 * ZBClickLimitUtil.isFastClick() returns true; when it returns false, the click does nothing.
 */
package com.zb.byjy.strategy.home;

import android.app.Activity;

import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.strategy.ClickHandlerStrategy;
import com.welraria.control.ZBClickLimitUtil;

/**
 * 点击后打开给定的页面
 * */
public class ActivityClickHandler implements ClickHandlerStrategy<Class<? extends Activity>> {

    @Override
    public void handleClick(Class<? extends Activity> data) {
        if (ZBClickLimitUtil.isFastClick()) {
            AActivityBase.startActivity(data);
        }
    }
}
