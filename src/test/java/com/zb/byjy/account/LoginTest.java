/*
 * Covers the three ways of signing in on LoginActivity: password, SMS code and WeChat. Each
 * refused path taps login and expects one toast, with no screen started. Successful paths expect
 * HomeActivity to be started, the login screen to finish, and the session fields to be saved to
 * private storage. WeChat tests start from the launcher, so the WeChat API is set up. They install
 * a signed WeChat package and answer the auth request through AccountTestBase.weChatAuthorises.
 */
package com.zb.byjy.account;

import android.widget.TextView;

import com.welraria.common.ZBPrivateFileUtil;
import com.zb.byjy.R;
import com.zb.byjy.activity.HomeActivity;
import com.zb.byjy.activity.login.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in with a password, an SMS code or WeChat. */
public class LoginTest extends AccountTestBase {

    private void expectHome(LoginActivity login) {
        // The start can come from background work, so the looper is idled until an intent is
        // recorded.
        waitUntil("home started", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    /** Taps login and expects the toast, with no screen opened. */
    private void refused(LoginActivity login, String toast) {
        tap(login.findViewById(R.id.login_bt));
        waitForToast(toast);
        // After settling, any late start would have been recorded, so the null check also rules
        // out a delayed navigation.
        settle();
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void passwordLoginStoresTheSessionAndOpensHome() {
        LoginActivity login = launch(LoginActivity.class);
        type(login.findViewById(R.id.phone_et), "13800000001");
        type(login.findViewById(R.id.pwd_et), "123456");
        // This toggles the privacy agreement switch; without it, login stops at the agreement
        // toast.
        tap(login.findViewById(R.id.sw_protocol));
        tap(login.findViewById(R.id.login_bt));

        expectHome(login);
        // The stored values must match the seeded user: lastLogin holds the user id, and userInfo
        // holds the JSON, which includes the school name.
        assertEquals("u1", ZBPrivateFileUtil.read(login, "lastLogin"));
        assertEquals("张晓明", ZBPrivateFileUtil.read(login, "userName"));
        assertTrue(ZBPrivateFileUtil.read(login, "userInfo").contains("城关区第一实验小学"));
        assertFalse(ZBPrivateFileUtil.read(login, "token").isEmpty());
    }

    @Test
    public void passwordLoginChecksInOrderAndShowsTheServersRefusal() {
        LoginActivity login = launch(LoginActivity.class);
        // Each refusal is followed by fixing one field, so the order of checks is: phone present,
        // phone format, password present, agreement, then the server's credential check.
        refused(login, "手机号不能为空");
        type(login.findViewById(R.id.phone_et), "1380000");
        refused(login, "请输入正确的手机号");
        // Eleven digits are still refused, because the format check also looks at the leading
        // digits.
        type(login.findViewById(R.id.phone_et), "12800000001");
        refused(login, "请输入正确的手机号");
        type(login.findViewById(R.id.phone_et), "13800000001");
        refused(login, "密码不能为空");
        type(login.findViewById(R.id.pwd_et), "654321");
        refused(login, "请先阅读并勾选同意《隐私政策》");
        tap(login.findViewById(R.id.sw_protocol));
        refused(login, "用户名或密码错误");
        // A refused login leaves the token empty rather than missing.
        assertEquals("", ZBPrivateFileUtil.read(login, "token"));
    }

    @Test
    public void smsCodeLoginWithTheCodeTheServerSent() {
        LoginActivity login = launch(LoginActivity.class);
        // Switching to code mode hides the password field, as the next assertion checks.
        tap(login.findViewById(R.id.by_code_ll));
        assertEquals(android.view.View.GONE, login.findViewById(R.id.pwd_et).getVisibility());
        type(login.findViewById(R.id.phone_et), "13800000003");
        TextView send = login.findViewById(R.id.send_code_tv);
        tap(send);
        waitForToast("验证码发送成功");
        assertTrue(send.getText().toString(), send.getText().toString().startsWith("已发送("));
        // While the countdown runs, the send button is not clickable.
        assertFalse(send.isClickable());

        // The code is the one the server recorded as sent to this number.
        type(login.findViewById(R.id.code_et), server.lastSmsCode("13800000003"));
        tap(login.findViewById(R.id.sw_protocol));
        tap(login.findViewById(R.id.login_bt));
        expectHome(login);
        assertEquals("王芳", ZBPrivateFileUtil.read(login, "userName"));
    }

    @Test
    public void smsCodeLoginRefusesMissingShortAndWrongCodes() {
        LoginActivity login = launch(LoginActivity.class);
        tap(login.findViewById(R.id.by_code_ll));
        type(login.findViewById(R.id.phone_et), "13800000003");
        tap(login.findViewById(R.id.sw_protocol));
        refused(login, "验证码不能为空");
        type(login.findViewById(R.id.code_et), "12345");
        refused(login, "请输入正确的验证码");
        String sent = sendCode(login, "13800000003");
        // Either fallback code is guaranteed to differ from the code actually sent, so the server
        // must refuse it.
        type(login.findViewById(R.id.code_et), sent.equals("000000") ? "111111" : "000000");
        refused(login, "验证码错误");
    }

    @Test
    public void weChatLoginSignsInTheBoundUser() throws Exception {
        LoginActivity login = loginFromLauncher();
        installWeChat();
        tap(login.findViewById(R.id.sw_protocol));
        tap(login.findViewById(R.id.wechat_iv));
        // The code is the server's key for a user who already has a WeChat bound, so the login
        // succeeds as that user.
        weChatAuthorises("WX_CODE_LI");

        expectHome(login);
        assertEquals("u2", ZBPrivateFileUtil.read(login, "lastLogin"));
        assertEquals("李建国", ZBPrivateFileUtil.read(login, "userName"));
    }

    @Test
    public void weChatLoginOfAnUnboundWeChatShowsTheServersRefusal() throws Exception {
        LoginActivity login = loginFromLauncher();
        installWeChat();
        tap(login.findViewById(R.id.sw_protocol));
        tap(login.findViewById(R.id.wechat_iv));
        // No account is bound to this code, so the server refuses the login.
        weChatAuthorises("WX_CODE_STRANGER");

        waitForToast("该微信未绑定账号，请先用手机号登录后绑定");
        settle();
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatLoginNeedsTheAgreementAndWeChat() {
        LoginActivity login = loginFromLauncher();
        tap(login.findViewById(R.id.wechat_iv));
        // The agreement check runs before the install check, and its toast is a plain Toast, so
        // lastToast can read it.
        assertEquals("请先阅读并勾选同意《隐私政策》", lastToast());
        tap(login.findViewById(R.id.sw_protocol));
        tap(login.findViewById(R.id.wechat_iv));
        // The missing-WeChat message is shown through utilcode's ToastUtils with its own view, so
        // it is read with utilToast instead.
        assertEquals("您还未安装微信客户端", utilToast());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }
}
