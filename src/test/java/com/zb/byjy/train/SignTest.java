/*
 * Checks signing in and out of the offline training t3. The setup grants the AMap privacy consent
 * and the location permission. Each test then opens the sign screen through the training detail,
 * feeds it hand-built location fixes and taps the sign area. Results are checked both on screen
 * and in the server's signs table. setWindow moves t3's sign-in or sign-out window relative to
 * now, so a test can choose which action applies.
 */
package com.zb.byjy.train;

import android.Manifest;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.SignActivity;
import com.zb.byjy.activity.TeachTrainDetailActivity;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in and out of the offline training t3 in SignActivity, located through AMap. */
public class SignTest extends TrainTestBase {

    /** t3's sign-in point (500 m radius). */
    private static final double LAT = 36.061, LNG = 103.834;

    @Before
    public void consentAndLocationPermission() {
        // The default account is signed in before any screen opens, so the sign rows are recorded
        // for u1.
        signIn();
        // what the consent dialog tells the AMap SDK, and the location permission the user grants
        AMapLocationClient.updatePrivacyShow(MyApp.getInstance(), true, true);
        AMapLocationClient.updatePrivacyAgree(MyApp.getInstance(), true);
        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** From the training's detail screen, as the user gets there. */
    private SignActivity open() {
        TeachTrainDetailActivity detail = launch(TeachTrainDetailActivity.class, intent(TeachTrainDetailActivity.class, "trainId", "t3"));
        // The action button reads sign in/out only once t3's detail has loaded as an offline
        // training.
        waitUntil("detail", () -> "签到/签退".contentEquals(((TextView) detail.findViewById(R.id.bt)).getText()));
        tap(detail.findViewById(R.id.bt));
        SignActivity a = follow(detail, SignActivity.class);
        // The two rows are the sign-in window and the sign-out window.
        waitForRows(a.findViewById(R.id.sign_rv), 2);
        return a;
    }

    /** A fix as the SDK hands it to the client's listener (on the main thread). */
    private void locate(SignActivity a, double lat, double lng, int errorCode) {
        // The fix is built by hand and passed straight to the activity's listener method, so no
        // real positioning runs; a non-zero errorCode makes it a failed fix.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setErrorCode(errorCode);
        a.onLocationChanged(fix);
    }

    private static String text(SignActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first sign row for t3 and this user, or null. It is the stored object, so later
     * server writes show through it.
     */
    private JSONObject signOf(String uid) {
        return server.table("signs").stream().map(o -> (JSONObject) o)
                .filter(s -> "t3".equals(s.getString("trainId")) && uid.equals(s.getString("userId"))).findFirst().orElse(null);
    }

    /**
     * prefix is signIn or signOut, giving fields such as signInBeginTime and signOutEndTime. Both
     * offsets are milliseconds from now and are negative for the past.
     */
    private void setWindow(String prefix, long beginFromNow, long endFromNow) {
        long now = System.currentTimeMillis();
        row("trainings", "trainId", "t3").fluentPut(prefix + "BeginTime", now + beginFromNow).put(prefix + "EndTime", now + endFromNow);
    }

    @Test
    public void signInInsideTheRadiusIsRecorded() {
        SignActivity a = open();
        RecyclerView windows = a.findViewById(R.id.sign_rv);
        assertTrue(textOf(row(windows, 0)).startsWith("签到时间:"));
        assertTrue(textOf(row(windows, 1)).startsWith("签退时间:"));
        // Until a fix arrives, the action is sign-in and the tips line reports that it is
        // locating.
        assertEquals("签到", text(a, R.id.sign_tv));
        assertEquals("正在定位...", text(a, R.id.tips_tv));

        // about 1.1 km away
        locate(a, LAT + 0.01, LNG, 0);
        // 0.01 degree of latitude is about 1.11 km, so the distance text starts with 11, and a tap
        // is refused with no sign row stored.
        assertTrue(text(a, R.id.tips_tv), text(a, R.id.tips_tv).startsWith("不在考勤范围内，距离约11"));
        tap(a.findViewById(R.id.sign_time_ll));
        assertEquals("不在考勤范围内", lastToast());
        assertNull(signOf("u1"));

        // about 100 m away
        locate(a, LAT + 0.0009, LNG, 0);
        // 0.0009 degree is about 100 m, inside the 500 m radius, so the tips name the sign-in
        // place.
        assertEquals("已进入考勤范围：城关区教师发展中心", text(a, R.id.tips_tv));
        tap(a.findViewById(R.id.sign_time_ll));
        waitForToast("签到成功");
        assertNotNull(signOf("u1").getLong("signInTime"));
        waitUntil("signed", () -> "已签到".equals(text(a, R.id.sign_tv)));
        // A second tap after signing in only toasts that the user has already signed in.
        tap(a.findViewById(R.id.sign_time_ll));
        assertEquals("您已签到", lastToast());
    }

    @Test
    public void signOutInItsWindowAfterSigningIn() {
        // Sign-in ran from two hours ago to one hour ago, and sign-out opened a minute ago and
        // closes in an hour, so the action is sign-out.
        setWindow("signIn", -7200_000L, -3600_000L);
        setWindow("signOut", -60_000L, 3600_000L);
        SignActivity a = open();
        assertEquals("签退", text(a, R.id.sign_tv));
        locate(a, LAT, LNG, 0);

        // the server wants the sign-in first
        tap(a.findViewById(R.id.sign_time_ll));
        waitForToast("请先签到");

        // 5,000,000 ms is about 83 minutes ago, inside the sign-in window set above, which meets
        // the server's sign-in-first check.
        JSONObject sign = new JSONObject().fluentPut("trainId", "t3").fluentPut("userId", "u1")
                .fluentPut("signInTime", System.currentTimeMillis() - 5000_000L);
        server.table("signs").add(sign);
        tap(a.findViewById(R.id.sign_time_ll));
        waitForToast("签退成功");
        // The server writes signOutTime into this same row object.
        assertNotNull(sign.getLong("signOutTime"));
        waitUntil("signed out", () -> "已签退".equals(text(a, R.id.sign_tv)));
    }

    @Test
    public void noSignOutsideTheWindowsOrWithoutAFix() {
        SignActivity a = open();
        // no fix: the SDK reports an error code
        locate(a, 0, 0, 12);
        // After a failed fix the tips offer a retry, and a tap asks the user to wait.
        assertEquals("定位失败，点击重试", text(a, R.id.tips_tv));
        tap(a.findViewById(R.id.sign_time_ll));
        assertEquals("正在定位，请稍候", lastToast());

        // With sign-in moved one to two hours ahead, the fresh screen finds now outside any
        // window, as its label and toast show, and no row is stored.
        setWindow("signIn", 3600_000L, 7200_000L);
        SignActivity later = open();
        locate(later, LAT, LNG, 0);
        waitUntil("clock", () -> "不在打卡时间".equals(text(later, R.id.sign_tv)));
        tap(later.findViewById(R.id.sign_time_ll));
        assertEquals("当前不在签到/签退时间内", lastToast());
        assertNull(signOf("u1"));
    }
}
