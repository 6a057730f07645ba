/*
 * Drives ForgetPwdActivity, opened from the login screen's link, against the in-process server.
 * One test resets a password with the SMS code the server sent, then confirms through
 * UserManager.login that only the new password works. The other test walks the validation order
 * one field at a time, ending with the refusals that come from the server.
 */
package com.zb.byjy.account;

import com.zb.byjy.R;
import com.zb.byjy.activity.login.ForgetPwdActivity;
import com.zb.byjy.activity.login.LoginActivity;
import com.zb.byjy.manager.UserManager;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Reset a forgotten password from the login screen. */
public class ForgetPwdTest extends AccountTestBase {

    private ForgetPwdActivity openForget() {
        LoginActivity login = launch(LoginActivity.class);
        tap(login.findViewById(R.id.forget_pwd_tv));
        return follow(login, ForgetPwdActivity.class);
    }

    @Test
    public void resetWithTheSentCodeAndLogInWithTheNewPassword() {
        ForgetPwdActivity forget = openForget();
        String code = sendCode(forget, "13800000003");
        countsDown(forget.findViewById(R.id.send_code_tv));
        type(forget.findViewById(R.id.code_et), code);
        type(forget.findViewById(R.id.pwd_et), "newpass1");
        type(forget.findViewById(R.id.pwd_again_et), "newpass1");
        tap(forget.findViewById(R.id.register_bt));

        waitForToast("重置密码成功");
        waitUntil("closed", forget::isFinishing);
        // UserManager.login returns null when the server refuses, so the old password must now
        // fail.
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
        // A five-digit code gets past the empty check, but its length is only checked after both
        // password checks.
        type(forget.findViewById(R.id.code_et), "12345");
        submitRefused(forget, "密码不能为空");
        type(forget.findViewById(R.id.pwd_et), "newpass1");
        type(forget.findViewById(R.id.pwd_again_et), "newpass2");
        submitRefused(forget, "两次密码不一致");
        type(forget.findViewById(R.id.pwd_again_et), "newpass1");
        submitRefused(forget, "请输入正确的验证码");
        // Six digits pass the local format check, so this refusal comes from the server, because
        // no code was sent to this number.
        type(forget.findViewById(R.id.code_et), "123456");
        submitRefused(forget, "验证码错误");
        // A real code sent to an unregistered number passes the code check, leaving the server to
        // refuse the number itself.
        type(forget.findViewById(R.id.code_et), sendCode(forget, "13900000009"));
        submitRefused(forget, "该手机号未注册");
    }
}
