/*
 * Base screen for layouts supplied as a ViewBinding. onCreate styles the status bar before
 * super.onCreate, then asks the subclass for its binding, sets it as content and calls initView.
 * The framework calls onContentChanged during setContentView, so the shared title-bar views are
 * already looked up when initView runs. A system UI visibility listener reapplies the
 * navigation-hiding flags. The class also keeps a single static toast, hides the keyboard on
 * touches no view consumes, and returns Resources with a default configuration.
 */
package com.zb.byjy.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.util.IStatus;
import com.zb.byjy.util.StatusBarUtil;
import com.zb.byjy.util.app.AppStatusmanager;
import com.welraria.control.ZBBaseActivity;

import java.util.List;

public abstract class AActivityBase<T extends ViewBinding> extends ZBBaseActivity implements IStatus {

    public T mBinding;

    /**
     * Subclasses pass their title through a no-argument constructor, e.g. AboutActivity passes its
     * own title; it is stored before onCreate so onContentChanged can show it.
     */
    public AActivityBase(String activityTitle) {
        this.activityTitle = activityTitle;
        Log.e("pen", "笔事件注册:" + getClass().getName());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Status bar styling is applied before super.onCreate and before any content is set.
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the subclass can inflate with getLayoutInflater; if it
        // returns null no content is set, yet initView still runs and must not rely on mBinding.
        mBinding = getViewBinding();
        if (mBinding != null) {
            setContentView(mBinding.getRoot());
        }
        // Runs after setContentView, so iv_back, tv_bar_title and the other bar views are already
        // resolved and setBarTitle works from initView.
        initView();
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Whenever the reported flags lack the fullscreen bit, e.g. after the user brings
                // the system bars back, the hiding flags are written again.
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    hideBottomUIMenu();
                }
            }
        });
    }

    protected abstract T getViewBinding();

    protected abstract void initView();


    /**
     * A status of -1 sends the user to HomeActivity through protectApp.
     */
    private void validateAppStatus() {
        if (AppStatusmanager.geTinstance().getAppStatus() == -1) {
            //回到首页
            protectApp();
        }
    }

    /**
     * finish() removes this screen so Back does not return to it after the jump to HomeActivity.
     */
    private void protectApp() {
        Intent intent = new Intent(AActivityBase.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * These views are filled by onContentChanged and stay null when the current layout has no view
     * with the matching id.
     */
    protected ImageView iv_back;
    TextView tv_bar_title;
    protected String activityTitle;

    protected TextView mConfirmTv;
    protected TextView mDeclareTv;
    protected FrameLayout mCleanFl;
    protected FrameLayout mSearchFl;
    protected FrameLayout mShareFl;

    public TextView mEditTv;

    /**
     * Re-runs after every setContentView; each lookup is null-tolerant, and the back arrow simply
     * finishes the activity.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        iv_back = (ImageView) findViewById(R.id.iv_bar_back);
        if (iv_back != null) {
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        tv_bar_title = findViewById(R.id.tv_bar_title);
        if (tv_bar_title != null) {
            tv_bar_title.setText(activityTitle);
        }
        mConfirmTv = findViewById(R.id.confirm_tv);
        mDeclareTv = findViewById(R.id.declare_tv);
        mCleanFl = findViewById(R.id.clean_fl);
        mSearchFl = findViewById(R.id.search_fl);
        mShareFl = findViewById(R.id.share_fl);
    }

    /**
     * Before content is set tv_bar_title is null, so the call only shows a toast and changes
     * nothing.
     */
    protected void setBarTitle(String val) {
        if (tv_bar_title == null) {
            ToastUtils.showShort("create之后调用方法");
            return;
        }
        tv_bar_title.setText(val);
    }

    /**
     * If the back arrow is missing it returns before the title colour is touched, even when the
     * title view exists.
     */
    protected void setCommonWhite() {
        if (iv_back == null) {
            ToastUtils.showShort("create之后调用方法");
            return;
        }
        iv_back.setImageResource(R.mipmap.arrow_left_white);
        if (tv_bar_title == null) {
            ToastUtils.showShort("create之后调用方法");
            return;
        }
        tv_bar_title.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * 检测是否有悬浮窗权限
     *
     * @return true: 已获得权限，false: 没有获得权限
     */
    public static boolean canOverlay() {
        // Checks the application instance rather than this activity, so it can be called
        // statically from anywhere.
        if (!Settings.canDrawOverlays(MyApp.getInstance())) {
            return false;
        }
        return true;
    }

    /**
     * Makes the status bar transparent and lets the content view lay out behind it while the
     * stable flag keeps inset sizes fixed; on Android P and later the cutout mode is set to short
     * edges.
     */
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


    /**
     * Replaces the whole systemUiVisibility value in the window attributes; IMMERSIVE keeps the
     * navigation bar hidden until the user swipes it in.
     */
    protected void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
    }

    /**
     * 设置白色状态栏
     */
    @Override
    public void setLightStatusBar(boolean isBlack) {
        // true asks for dark status bar icons; false writes 0, which also clears any other
        // visibility flags set on the decor view.
        if (isBlack) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }

    public static void startPaintingActivity() {
        LogUtils.e("startPaintingActivity");
    }

    /**
     * Static, so every screen derived from this class shares one toast.
     */
    private static Toast mToast;

    /**
     * Null or empty text is ignored; any visible toast is cancelled first so only the newest
     * message shows, and the application context keeps the toast from holding an activity.
     */
    public static void showToast(String toastContent) {
        if (TextUtils.isEmpty(toastContent)) {
            return;
        }
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
            mToast = Toast.makeText(MyApp.getInstance().getApplicationContext(), toastContent, Toast.LENGTH_SHORT);
        } else {
            mToast = Toast.makeText(MyApp.getInstance().getApplicationContext(), toastContent, Toast.LENGTH_SHORT);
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
     * Activity.onTouchEvent sees only touches no view consumed, so tapping empty space on
     * ACTION_DOWN hides the soft keyboard; the result is whatever super returns.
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
     * Scans at most 20 running tasks; the first whose base activity is in this package is moved to
     * the front, then clazz starts in a new task hidden from recents. With no match nothing
     * happens.
     */
    public static void isRunningForegroundToApp(Context context, Class clazz) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> appProcesses = activityManager.getRunningTasks(20);
        for (ActivityManager.RunningTaskInfo appProcess : appProcesses) {
            if (appProcess.baseActivity.getPackageName().equals(context.getPackageName())) {
                activityManager.moveTaskToFront(appProcess.id, ActivityManager.MOVE_TASK_WITH_HOME);
                Intent resultIntent = new Intent(context, clazz);
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(resultIntent);
                return;
            }
        }
    }

    /**
     * Resets the configuration to defaults on every call, e.g. the system font scale falls back to
     * 1.0, so layouts do not follow user display settings.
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
     * Also cancels the shared toast so a pending message does not outlive this screen.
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
