/*
 * Logs a user in by phone and password, by phone and a six-digit SMS code, or by a WeChat
 * authorization code, each through a UserManager call run on a ThreadTaskObject worker.
 * isPwdLogin, set by showLoginType, picks which input login checks and which login call it makes.
 * isSendCode blocks the send-code button from the tap until the 60-second countdown ends, or until
 * a failed request clears it. Every successful path posts toHome back to the UI thread, which
 * opens HomeActivity and finishes this page. onClick proceeds only when
 * ZBClickLimitUtil.isFastClick returns true.
 */
package com.zb.byjy.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ToastUtils;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase2;
import com.zb.byjy.activity.HomeActivity;
import com.zb.byjy.activity.WebViewActivity;
import com.zb.byjy.activity.WelcomeActivity;
import com.zb.byjy.databinding.ActivityLoginBinding;
import com.zb.byjy.manager.UserManager;
import com.zb.byjy.model.UserInfoModel;
import com.welraria.control.ZBClickLimitUtil;
import com.welraria.control.ZBInputUtil;

/**
 * 登录：密码登录、验证码登录、微信登录。成功后进入首页并关闭本页。
 */
public class LoginActivity extends AActivityBase2<ActivityLoginBinding> implements View.OnClickListener {
    /**
     * true = 密码登录页签，false = 验证码登录页签。
     */
    private boolean isPwdLogin = true;
    //防止重复点击发送验证码
    private boolean isSendCode = false;
    //密码显示隐藏
    private boolean isHidePwd = true;
    /**
     * Holds the countdown started after a code is sent, so onDestroy can cancel it. It is null
     * until the first successful send.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    /**
     * 去掉输入框里的空格等非数字字符，"138 1234 5678" 得到 "13812345678"；null 得到 ""。
     */
    public static String filterPhone(String phone) {
        if (phone == null) {
            return "";
        }
        return phone.replaceAll("[^0-9]", "");
    }

    @Override
    protected void initView() {
        //过滤空格
        ZBInputUtil.setNoSpaceChar(mBinding.pwdEt);
        ZBInputUtil.setNoSpaceChar(mBinding.codeEt);
        // Number-only input, capped at six characters by the filter below.
        mBinding.codeEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        // 验证码为6位
        mBinding.codeEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        // Starts masked, matching the initial true of isHidePwd.
        mBinding.pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());

        mBinding.byPwdLl.setOnClickListener(this);
        mBinding.byCodeLl.setOnClickListener(this);
        mBinding.eyesIv.setOnClickListener(this);
        mBinding.sendCodeTv.setOnClickListener(this);
        mBinding.loginBt.setOnClickListener(this);
        mBinding.registerTv.setOnClickListener(this);
        mBinding.registerLoginBt.setOnClickListener(this);
        mBinding.forgetPwdTv.setOnClickListener(this);
        mBinding.privacyTv.setOnClickListener(this);
        mBinding.swProtocol.setOnClickListener(this);
        mBinding.wechatIv.setOnClickListener(this);
        // The page opens on the password tab.
        showLoginType(true);
    }

    /**
     * 切换登录方式：密码页签显示密码框、眼睛和忘记密码，验证码页签显示验证码框和发送按钮。
     */
    private void showLoginType(boolean byPwd) {
        isPwdLogin = byPwd;
        // Tab indicators and the forgot-password link use INVISIBLE so their space stays reserved,
        // while the input rows use GONE and collapse.
        mBinding.byPwdIv.setVisibility(byPwd ? View.VISIBLE : View.INVISIBLE);
        mBinding.byCodeIv.setVisibility(byPwd ? View.INVISIBLE : View.VISIBLE);
        mBinding.byPwdTv.setTextColor(getColor(byPwd ? R.color.color_0281FF : R.color.color_878B94));
        mBinding.byCodeTv.setTextColor(getColor(byPwd ? R.color.color_878B94 : R.color.color_0281FF));
        mBinding.pwdEt.setVisibility(byPwd ? View.VISIBLE : View.GONE);
        mBinding.eyesIv.setVisibility(byPwd ? View.VISIBLE : View.GONE);
        mBinding.forgetPwdTv.setVisibility(byPwd ? View.VISIBLE : View.INVISIBLE);
        mBinding.codeEt.setVisibility(byPwd ? View.GONE : View.VISIBLE);
        mBinding.sendCodeTv.setVisibility(byPwd ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Every button shares this gate: when isFastClick returns false, the click is dropped
        // before the switch.
        if (!ZBClickLimitUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.by_pwd_ll:
                showLoginType(true);
                break;
            case R.id.by_code_ll:
                showLoginType(false);
                break;
            case R.id.eyes_iv:
                hideOrShowPwd();
                break;
            case R.id.send_code_tv:
                // Skipped while a request or a countdown is running.
                if (!isSendCode) {
                    requestCode();
                }
                break;
            case R.id.login_bt:
                login();
                break;
            case R.id.register_tv:
            case R.id.register_login_bt:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.forget_pwd_tv:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.privacy_tv:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", getString(R.string.privacy_policy));
                intent.putExtra("url", "https://www.vendor-site.example/app/privacy.html");
                startActivity(intent);
                break;
            case R.id.sw_protocol:
                // 协议文字作为勾选框的标签
                mBinding.agreeCb.setChecked(!mBinding.agreeCb.isChecked());
                break;
            case R.id.wechat_iv:
                wxLogin();
                break;
        }
    }

    private void hideOrShowPwd() {
        // The icon and transformation are picked from the current state, then the state flips.
        // From the initial true, the first tap shows plain text with the open-eye icon.
        mBinding.eyesIv.setImageResource(isHidePwd ? R.mipmap.eyes_open : R.mipmap.eyes_close);
        mBinding.pwdEt.setTransformationMethod(isHidePwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        isHidePwd = !isHidePwd;
    }

    /**
     * 手机号检查，与注册、找回密码相同；不通过时提示并返回 false。
     */
    private boolean checkPhone(String phone) {
        // The empty test runs on the trimmed raw text; the length and format tests run on the
        // digits only. For example, "138 1234 5678" filters to 11 digits and goes on to
        // isPhoneNumber, while "+86 138 1234 5678" filters to 13 digits and fails.
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return false;
        }
        if (filterPhone(phone).length() != 11 || !ZBInputUtil.isPhoneNumber(filterPhone(phone))) {
            showToast(getString(R.string.phone_number_correct));
            return false;
        }
        return true;
    }

    /**
     * 请求验证码，成功后60秒倒计时
     */
    private void requestCode() {
        String phone = mBinding.phoneEt.getText().toString().trim();
        if (!checkPhone(phone)) {
            return;
        }
        // Set before the thread starts, so a second tap cannot send another request while this one
        // runs.
        isSendCode = true;
        new ThreadTaskObject() {
            @Override
            public void run() {
                // The digits-only phone is sent, the same form that checkPhone validated.
                if (UserManager.requestCode(filterPhone(phone))) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The countdown and the toast touch views, so they run on the UI
                            // thread.
                            setCodeTime();
                            showToast(getString(R.string.send_code_success));
                        }
                    });
                } else {
                    // 失败时可以重新发送
                    isSendCode = false;
                }
            }
        }.start();
    }

    /**
     * 发送验证码定时器，倒计时期间按钮不可点
     */
    private void setCodeTime() {
        // Runs 60 seconds with one tick per second. Integer division truncates, so 59,400 ms left
        // shows as 59 in the label.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.sendCodeTv.setClickable(false);
                mBinding.sendCodeTv.setText(getString(R.string.sent) + "(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                mBinding.sendCodeTv.setClickable(true);
                mBinding.sendCodeTv.setText(getString(R.string.but_get_code));
                // Sending becomes possible again only here or after a failed request.
                isSendCode = false;
            }
        };
        mCountDownTimer.start();
    }

    private void login() {
        // The keyboard is hidden first. Each null check skips the hide when there is no focused
        // window.
        InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        String phone = mBinding.phoneEt.getText().toString().trim();
        String pwd = mBinding.pwdEt.getText().toString().trim();
        String code = mBinding.codeEt.getText().toString().trim();
        // 检查顺序：手机号、密码或验证码、隐私政策勾选
        if (!checkPhone(phone)) {
            return;
        }
        if (isPwdLogin) {
            if (TextUtils.isEmpty(pwd)) {
                showToast("密码不能为空");
                return;
            }
        } else {
            if (TextUtils.isEmpty(code)) {
                showToast("验证码不能为空");
                return;
            }
            // The length filter stops input beyond six characters, so this catches shorter codes.
            if (code.length() != 6) {
                showToast(getString(R.string.correct_verification_code));
                return;
            }
        }
        if (!mBinding.agreeCb.isChecked()) {
            showToast(getString(R.string.check_and_agree_to_privacy_policy));
            return;
        }
        // The tab is captured now, so switching tabs while the request runs does not change which
        // login call is made.
        final boolean byPwd = isPwdLogin;
        new ThreadTaskObject() {
            @Override
            public void run() {
                // A null model means failure; nothing else happens on this page, and the fields
                // stay filled for another try.
                UserInfoModel userInfoModel = byPwd ? UserManager.login(filterPhone(phone), pwd)
                        : UserManager.codeLogin(filterPhone(phone), code);
                if (userInfoModel != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toHome();
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * 微信授权，结果由 WXEntryActivity 交给 loginByWx
     */
    private void wxLogin() {
        // Agreement is checked before WeChat is contacted, as in login.
        if (!mBinding.agreeCb.isChecked()) {
            showToast(getString(R.string.check_and_agree_to_privacy_policy));
            return;
        }
        // When WelcomeActivity returns no API, the tap does nothing.
        if (WelcomeActivity.getApi() != null) {
            if (!WelcomeActivity.getApi().isWXAppInstalled()) {
                ToastUtils.showShort(getString(R.string.wechat_uninstalled));
            } else {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The request state is the current time in milliseconds, as a string.
                req.state = String.valueOf(System.currentTimeMillis());
                WelcomeActivity.getApi().sendReq(req);
            }
        }
    }

    /**
     * code 为微信授权返回的 code，在工作线程里登录，成功后进入首页。
     */
    public void loginByWx(String code) {
        // Same pattern as login: UserManager.loginByWx runs off the UI thread, and a non-null
        // result leads to toHome on the UI thread.
        new ThreadTaskObject() {
            @Override
            public void run() {
                if (UserManager.loginByWx(code) != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toHome();
                        }
                    });
                }
            }
        }.start();
    }

    private void toHome() {
        startActivity(HomeActivity.class);
        // Finishing removes the login page, so back from the home page does not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating the views of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
