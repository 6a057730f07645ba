/*
 * Static helpers that set an Activity's status bar and navigation bar colors, hide the status bar
 * or lay content out beneath it, and choose dark or light status bar icons. setStatusBar(Activity,
 * int) is the fullest path: it clears the translucent flags, sets the color, and for pure white
 * turns on dark icons through the standard flag and then through one vendor-specific helper,
 * picked by ROM detection. The vendor helpers work by reflection and catch their own exceptions,
 * returning false instead of throwing. Several methods replace the decor view's whole system UI
 * visibility value, so whichever call comes last decides which flags remain.
 */
package com.welraria.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;

public class ZBBarHelper {

    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
    private static final int SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 0x00000010;

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity act, View mStatusBar, int color) {
        // The target method gives the status bar and the navigation bar the same color, so this
        // also tints the navigation bar.
        setOrChangeTranslucentColor(act, mStatusBar, null, color);
    }
    @SuppressLint("NewApi")
    public static void setOrChangeTranslucentColor(Activity activity, View mTopView, View fitsSystemView, int colorDark) {
        // These are API 21 Window methods; the annotation only silences lint and nothing here
        // checks the version, so callers must already be on API 21 or later.
        activity.getWindow().setNavigationBarColor(colorDark);
        activity.getWindow().setStatusBarColor(colorDark);
    }
    public static void addStatusBarAlpha(Activity act, View topView, int colorDark) {
        // The bar is made transparent so content draws under it; topView then grows by the bar
        // height and gets the same extra top padding, so its content stays below the bar. Example:
        // a 144px view under a 72px bar becomes 216px tall with 72px more top padding.
        BarUtils.transparentStatusBar(act);
        // When the bar is hidden nothing overlaps the view, so no space is added; each call that
        // passes adds the height again, so call it once per view.
        if (BarUtils.isStatusBarVisible(act)) {
            if (topView != null) {
                // 增加状态栏高度,内容下移到状态栏下方
                ViewGroup.LayoutParams frameParams = topView.getLayoutParams();
                int statusHeight = BarUtils.getStatusBarHeight();
                frameParams.height =  frameParams.height + statusHeight;
                topView.setLayoutParams(frameParams);
                topView.setPadding(topView.getPaddingLeft(), topView.getPaddingTop() + statusHeight, topView.getPaddingRight(), topView.getPaddingBottom());
            }
        }
    }
    /**
     * 设置白色状态栏和深色状态栏图标
     *
     * @param activity
     */
    @SuppressLint("NewApi")
    public static void setStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
        // Replaces every system UI visibility flag with the light-status-bar flag alone, which
        // gives dark icons on the white bar.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    public static void setNoStaustusBar(Activity activity) {
        // The mask is the same flag, so only the fullscreen bit changes and the other window flags
        // keep their values.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    public static void setFitStaustusBar(Activity activity) {
        // Lets content lay out under the status bar and asks for dark icons; any other visibility
        // flags are cleared.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    public static void setStatusBar(Activity activity, int statusBarColor) {
        View decor = activity.getWindow().getDecorView();
        // The translucent flags are cleared because setStatusBarColor has no effect while
        // FLAG_TRANSLUCENT_STATUS is set.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds.
        activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(statusBarColor);
        // This is an exact int comparison: only opaque white 0xFFFFFFFF selects dark icons, while
        // a near-white such as 0xFFFEFEFE takes the else branch and gets light icons.
        if (statusBarColor == Color.WHITE) {
            // This replaces the layout flags set above rather than adding to them, so afterwards
            // only the light-status-bar flag remains.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // Only the first matching vendor branch runs, and its boolean result is ignored.
            if (isFlyme()) {
                setMeizuStatusBarDarkIcon(activity, true);
            } else if (isMIUI()) {
                setMiuiStatusBarDarkMode(activity, true);
            } else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {
                setOPPOStatusTextColor(true, activity);
            }
        } else {
            // Zero clears every visibility flag, including the layout flags set above, which also
            // gives light icons.
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }
    /**
     * 设置状态栏图标为深色和魅族特定的文字风格
     * 可以用来判断是否为Flyme用户
     *
     * @param dark 是否把状态栏文字及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMeizuStatusBarDarkIcon(Activity activity, boolean dark) {
        boolean result = false;
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // getDeclaredField throws when the ROM's LayoutParams lacks these fields; the catch
            // below turns that into a false return.
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The dark-icon bit is a static field, so null is passed as the instance.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Only that bit changes and the other vendor flags are kept. Example: value 0b0100
            // with bit 0b0001 becomes 0b0101 for dark and stays 0b0100 otherwise.
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // Passing the changed params back through setAttributes makes the window apply them.
            activity.getWindow().setAttributes(lp);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * 设置状态栏字体图标为深色,MIUI使用
     *
     * @param activity
     * @param darkmode 是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            // The class exists only on that ROM; anywhere else Class.forName throws, the catch
            // runs, and the method returns false.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask; the mask is the dark flag, so only that bit
            // is set, or cleared by passing 0.
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {e.printStackTrace();
        }
        return false;
    }
    /**
     * 判断是否Flyme
     *
     * @return boolean
     */
    private static boolean isFlyme() {
        try {
            // 通过是否有hasSmartBar这个方法判断
            final Method method = Build.class.getMethod("hasSmartBar");
            return method != null;
        } catch (final Exception e) {
            return false;
        }
    }
    /**
     * 判断是否为MIUI
     *
     * @return boolean
     */
    private static boolean isMIUI() {
        Properties prop = new Properties();
        boolean isMIUI = false;
        try {
            // The system root directory's build.prop is read again on every call, and the stream
            // is closed when the block exits; an IOException leaves the result false.
            try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                prop.load(in);
            }
            // A null default means a key that is absent reads as null, so any one of the three
            // keys present is enough.
            if ( prop.getProperty(KEY_MIUI_VERSION_CODE, null) != null
                    || prop.getProperty(KEY_MIUI_VERSION_NAME, null) != null
                    || prop.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null)
            {
                isMIUI = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return isMIUI;
    }


    public static void setOPPOStatusTextColor(boolean dark, Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Read-modify-write: only the given bit is set or cleared, and every other visibility flag
        // keeps its value.
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();

        if (dark) {
            systemUiVisibility |= 0x00002000;


        } else {
            systemUiVisibility &= ~0x00002000;
        }
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);

    }

    public static void onPreContentView(Activity activity) {
    }
}
