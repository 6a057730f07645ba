package com.zb.byjy.account;

import android.os.Looper;
import android.widget.TextView;

import com.zb.byjy.R;
import com.zb.byjy.activity.login.ForgetPwdActivity;
import com.zb.byjy.activity.login.LoginActivity;
import com.zb.byjy.manager.UserManager;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: reset a forgotten password from the login screen. */
public class ForgetPwdTest extends AccountTestBase {

    private ForgetPwdActivity openForget() {
        LoginActivity login = launch(LoginActivity.class);
        tap(login.findViewById(R.id.forget_pwd_tv));
        return follow(login, ForgetPwdActivity.class);
    }

    private void submitRefused(ForgetPwdActivity forget, String toast) {
        tap(forget.findViewById(R.id.register_bt));
        waitForToast(toast);
        assertFalse(forget.isFinishing());
    }

    @Test
    public void resetWithTheSentCodeAndLogInWithTheNewPassword() {
        ForgetPwdActivity forget = openForget();
        type(forget.findViewById(R.id.phone_et), "13800000003");
        TextView send = forget.findViewById(R.id.send_code_tv);
        tap(send);
        waitForToast("验证码发送成功");
        assertEquals("已发送(60)", send.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("已发送(30)", send.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isClickable());
        type(forget.findViewById(R.id.code_et), server.lastSmsCode("13800000003"));
        type(forget.findViewById(R.id.pwd_et), "newpass1");
        type(forget.findViewById(R.id.pwd_again_et), "newpass1");
        tap(forget.findViewById(R.id.register_bt));

        waitForToast("重置密码成功");
        waitUntil("closed", forget::isFinishing);
        assertNull(UserManager.login("13800000003", "123456"));
        assertNotNull(UserManager.login("13800000003", "newpass1"));
    }

    @Test
    public void resetChecksEachFieldInOrderAndTheServerChecksTheCode() {
        ForgetPwdActivity forget = openForget();
        submitRefused(forget, "手机号不能为空");
        type(forget.findViewById(R.id.phone_et), "1380");
        submitRefused(forget, "请输入正确的手机号");
        type(forget.findViewById(R.id.phone_et), "13800000003");
        submitRefused(forget, "验证码不能为空");
        type(forget.findViewById(R.id.code_et), "12345");
        submitRefused(forget, "密码不能为空");
        type(forget.findViewById(R.id.pwd_et), "newpass1");
        type(forget.findViewById(R.id.pwd_again_et), "newpass2");
        submitRefused(forget, "两次密码不一致");
        type(forget.findViewById(R.id.pwd_again_et), "newpass1");
        submitRefused(forget, "请输入正确的验证码");
        type(forget.findViewById(R.id.code_et), "123456");
        submitRefused(forget, "验证码错误");
        type(forget.findViewById(R.id.phone_et), "13900000009");
        tap(forget.findViewById(R.id.send_code_tv));
        waitForToast("验证码发送成功");
        type(forget.findViewById(R.id.code_et), server.lastSmsCode("13900000009"));
        submitRefused(forget, "该手机号未注册");
    }
}
