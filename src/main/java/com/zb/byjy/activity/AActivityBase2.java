/*
 * Leaner base screen for ViewBinding layouts. onCreate sets the status bar through ZBBarHelper and
 * makes it transparent before super.onCreate, then inflates the subclass binding, sets it as
 * content and calls initView. It has no title-bar lookup and leaves setLightStatusBar empty.
 * Toasts, keyboard hiding on touch, default-configuration Resources and the Back handling work as
 * in AActivityBase, but its static toast is a separate field.
 */
package com.zb.byjy.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.zb.byjy.MyApp;
import com.zb.byjy.util.IStatus;
import com.welraria.control.ZBBarHelper;
import com.welraria.control.ZBBaseActivity;

public abstract class AActivityBase2<T extends ViewBinding> extends ZBBaseActivity implements IStatus {
    public T mBinding;
    protected String activityTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ZBBarHelper.setStatusBar(this, 0);
        // Applied before super.onCreate, so the transparent bar and full-screen layout are in
        // place before content is added.
        setTranslusentStatus();
        super.onCreate(savedInstanceState);
        // If the binding is null no content is set and initView still runs.
        mBinding = getViewBinding();
        if (mBinding != null) {
            setContentView(mBinding.getRoot());
        }
        initView();
    }

    protected abstract T getViewBinding();

    protected abstract void initView();

    /**
     * Does nothing here; status bar appearance comes only from the calls in onCreate.
     */
    @Override
    public void setLightStatusBar(boolean isBlack) {

    }


    /**
     * 检测是否有悬浮窗权限
     *
     * @return true: 已获得权限，false: 没有获得权限
     */
    public static boolean canOverlay() {
        if (!Settings.canDrawOverlays(MyApp.getInstance())) {
            return false;
        }
        return true;
    }

    @Override
    public void setTranslusentStatus() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        findViewById(android.R.id.content)
                .setSystemUiVisibility((View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN));
    }

    public static void startPaintingActivity() {
        LogUtils.e("startPaintingActivity");
    }

    /**
     * Shared by all subclasses of this class only; AActivityBase has its own.
     */
    private static Toast mToast;

    /**
     * Unlike AActivityBase there is no empty-text check, and the toast is made with whatever
     * getTopActivity returns as its context.
     */
    public static void showToast(String toastContent) {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
            mToast = Toast.makeText(getTopActivity(), toastContent, Toast.LENGTH_SHORT);
        } else {
            mToast = Toast.makeText(getTopActivity(), toastContent, Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    public void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }


    /**
     * Hides the keyboard on a touch-down that no view consumed, then returns the result of super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //获取InputMethodManager，隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        if (super.onTouchEvent(event)) {
            return true;
        }
        return false;
    }


    /**
     * Same behaviour as in AActivityBase: default configuration on every call, so system font
     * scale is ignored.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Cancels this class's shared toast before finishing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancelToast();
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

}
