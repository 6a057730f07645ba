/*
 * Drives the registration screen under Robolectric and checks the result in the fake server's
 * users table. The screen is reached by tapping the register link on the login screen. One test
 * fills every field, using a code obtained through sendCode, and confirms the stored user row. The
 * other submits the form again and again, filling one more field each time, and checks the refusal
 * message at each stage, which pins down the order of the activity's checks. Both tests call
 * settle() before opening the school picker.
 */
package com.zb.byjy.account;

import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.login.LoginActivity;
import com.zb.byjy.activity.login.RegisterActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register from the login screen. */
public class RegisterTest extends AccountTestBase {

    /**
     * Reaches the register screen the way a user does, and returns the RegisterActivity that
     * follow obtains after the tap.
     */
    private RegisterActivity openRegister() {
        LoginActivity login = launch(LoginActivity.class);
        tap(login.findViewById(R.id.register_tv));
        return follow(login, RegisterActivity.class);
    }

    /** Opens the school picker and picks the row with that name; returns the rows shown. */
    private String pickSchool(RegisterActivity register, String name) {
        tap(register.findViewById(R.id.school_tv));
        PopupWindow pop = shadowOf(MyApp.getInstance()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        RecyclerView rows = pop.getContentView().findViewById(R.id.pop_rv);
        StringBuilder shown = new StringBuilder();
        int chosen = -1;
        // Records every row's trimmed text, each followed by ';', and keeps the index of the last
        // row whose text equals name.
        for (int i = 0; i < count(rows); i++) {
            String text = textOf(row(rows, i)).trim();
            shown.append(text).append(';');
            if (text.equals(name)) {
                chosen = i;
            }
        }
        // chosen stays -1 when no row matches, so callers must pass a name the picker lists.
        tap(row(rows, chosen));
        // Choosing a row is expected to dismiss the popup.
        assertFalse(pop.isShowing());
        return shown.toString();
    }


    @Test
    public void registerWithASchoolAndTheSentCodeCreatesTheAccount() {
        RegisterActivity register = openRegister();
        settle();
        String schools = pickSchool(register, "城关中学");
        // The three schools appear in list order, each ended by ';' as pickSchool builds the
        // string.
        assertEquals("城关区第一实验小学;城关中学;新城区实验小学;", schools);
        assertEquals("城关中学", ((TextView) register.findViewById(R.id.school_tv)).getText().toString());

        type(register.findViewById(R.id.name_et), "周老师");
        // The code that sendCode returns for this phone is the one typed into the code field
        // below, so the server should accept it.
        String code = sendCode(register, "13900000009");
        countsDown(register.findViewById(R.id.send_code_tv));
        type(register.findViewById(R.id.code_et), code);
        type(register.findViewById(R.id.pwd_et), "abc123");
        type(register.findViewById(R.id.pwd_again_et), "abc123");
        tap(register.findViewById(R.id.register_bt));

        // Success shows a toast asking the user to wait for review, and the screen then finishes
        // on its own.
        waitForToast("您的账号注册成功，请等待审核!");
        waitUntil("register closed", register::isFinishing);
        // The new account is found by its username, which is the phone number; get() fails the
        // test if no such row exists.
        JSONObject user = server.table("users").stream().map(u -> (JSONObject) u)
                .filter(u -> "13900000009".equals(u.getString("username"))).findFirst().get();
        assertEquals("周老师", user.getString("trueName"));
        // The picked school is stored as orgId s2.
        assertEquals("s2", user.getString("orgId"));
        assertEquals("abc123", user.getString("password"));
        // A status of 0 goes with the pending-review message shown above.
        assertEquals(0, user.getIntValue("status"));
    }

    @Test
    public void registerChecksEachFieldInOrder() {
        RegisterActivity register = openRegister();
        // Each submitRefused expects one message while only the earlier fields are filled, so
        // reordering the activity's checks breaks this sequence.
        submitRefused(register, "姓名不能为空");
        type(register.findViewById(R.id.name_et), "周老师");
        submitRefused(register, "请选择学校");
        settle();
        pickSchool(register, "城关中学");
        submitRefused(register, "手机号不能为空");
        type(register.findViewById(R.id.phone_et), "139000");
        // A six-digit phone passes the empty check but is refused by the format check.
        submitRefused(register, "请输入正确的手机号");
        type(register.findViewById(R.id.phone_et), "13900000009");
        submitRefused(register, "验证码不能为空");
        // A four-digit code passes the empty check; its length is only checked after the password
        // pair matches.
        type(register.findViewById(R.id.code_et), "1234");
        submitRefused(register, "密码不能为空");
        type(register.findViewById(R.id.pwd_et), "abc123");
        type(register.findViewById(R.id.pwd_again_et), "abc124");
        submitRefused(register, "两次密码不一致");
        type(register.findViewById(R.id.pwd_again_et), "abc123");
        submitRefused(register, "请输入正确的验证码");
        // 123456 has the right form but was never sent for this phone, so it is refused as wrong.
        type(register.findViewById(R.id.code_et), "123456");
        submitRefused(register, "验证码错误");
        // A properly sent code for a phone that already has an account gets past the code checks
        // and is refused as a duplicate.
        type(register.findViewById(R.id.code_et), sendCode(register, "13800000001"));
        submitRefused(register, "该手机号已注册");
        settle();
        // The users table still holds six rows, so none of the refused submissions created an
        // account.
        assertEquals(6, server.table("users").size());
    }
}
