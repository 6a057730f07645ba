package com.zb.byjy.account;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.welraria.common.ZBPrivateFileUtil;
import com.zb.byjy.AppTestBase;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.WelcomeActivity;
import com.zb.byjy.activity.login.LoginActivity;
import com.zb.byjy.wxapi.WXEntryActivity;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs' hosts: typing, and WeChat's side of the auth round trip. */
abstract class AccountTestBase extends AppTestBase {

    protected static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    /** Types the phone and taps 获取验证码, as a user does; returns the code the stand-in sent by SMS. */
    protected String sendCode(Activity screen, String phone) {
        type(screen.findViewById(R.id.phone_et), phone);
        tap(screen.findViewById(R.id.send_code_tv));
        waitForToast("验证码发送成功");
        return server.lastSmsCode(phone);
    }

    /** The sent code's button counts down from 60 a second at a time, then can be tapped again. */
    protected static void countsDown(TextView send) {
        assertEquals("已发送(60)", send.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("已发送(30)", send.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isClickable());
    }

    /** Taps the register and reset screens' submit button (register_bt): refused with the toast, the screen stays. */
    protected void submitRefused(Activity screen, String toast) {
        tap(screen.findViewById(R.id.register_bt));
        waitForToast(toast);
        assertFalse(screen.isFinishing());
    }

    /** Text of the latest toast shown through utilcode's ToastUtils (a toast with its own view). */
    protected static String utilToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? null : textOf(toast.getView()).trim();
    }

    /** From the launcher with consent given (so the WeChat API exists) to the login screen. */
    protected LoginActivity loginFromLauncher() {
        ZBPrivateFileUtil.save(MyApp.getInstance(), "isAgree", "true");
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        waitUntil("login started", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        return follow(welcome, LoginActivity.class);
    }

    /** Installs WeChat as the system would: its package, signed with the certificate the OpenSDK checks. */
    protected void installWeChat() throws Exception {
        java.lang.reflect.Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) cert.get(null))};
        shadowOf(MyApp.getInstance().getPackageManager()).installPackage(info);
    }

    /**
     * WeChat's part: takes the auth request the app sent to WeChat, and answers with the user's
     * consent and the given code, as an Intent built by the SDK's channel to the app's WXEntryActivity.
     */
    protected void weChatAuthorises(String code) {
        Intent request = shadowOf(MyApp.getInstance()).getNextStartedActivity();
        assertNotNull("a request was sent to WeChat", request);
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        assertEquals("snsapi_userinfo", req.scope);

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = req.state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = MyApp.getInstance().getPackageName();
        args.content = "weixin://sendresp?appid=" + WelcomeActivity.APP_ID_WX;
        args.bundle = bundle;
        MMessageActV2.send(MyApp.getInstance(), args);
        Intent answer = shadowOf(MyApp.getInstance()).getNextStartedActivity();
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        Activity entry = launch(WXEntryActivity.class, answer);
        assertEquals(code, ZBPrivateFileUtil.read(entry, "WXcode"));
    }
}
