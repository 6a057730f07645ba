/*
 * Runs the password-reset screen: the user enters a phone number, requests a verification code,
 * types the new password twice and submits. Taps reach onClick, which sends them to the code
 * request, the reset, back, or one of the two show/hide toggles. The code request and the reset
 * call UserManager on a ThreadTaskObject background thread and post UI changes back with
 * runOnUiThread. A successful code request starts a 60-second countdown on the send button. The
 * isSendCode flag is shared by the click handler, the background thread and that countdown.
 */
package com.zb.byjy.activity.login;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.AActivityBase2;
import com.zb.byjy.databinding.ActivityForgetPwdBinding;
import com.zb.byjy.manager.UserManager;
import com.zb.byjy.util.StatusBarUtil;
import com.welraria.control.ZBClickLimitUtil;
import com.welraria.control.ZBInputUtil;

public class ForgetPwdActivity extends AActivityBase2<ActivityForgetPwdBinding> implements View.OnClickListener {
    //防止重复点击发送验证码
    boolean isSendCode = false;
    private String mPhone;
    private boolean isHideFirst = true;//密码显示隐藏
    private boolean isHideTwo = true;//密码显示隐藏
    /**
     * Null until the first successful code request creates it in setCodeTime.
     */
    private CountDownTimer timer;
    @Override
    protected ActivityForgetPwdBinding getViewBinding() {
        return ActivityForgetPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from writing to sendCodeTv after the screen is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.e("----focus", "onWindowFocusChanged:== " + hasFocus);
        // The system drops the hide-navigation flag once the user touches the screen, so it is set
        // again each time the window regains focus.
        if (hasFocus) {//关键代码，在onWindowFocusChanged()方法里添加代码，处理虚拟按键
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION// 把虚拟键盘隐藏
            );
        }
    }

    @Override
    protected void initView() {
        // Top padding equal to the status bar height keeps the layout from drawing under the
        // status bar.
        mBinding.registerCl.setPadding(0, StatusBarUtil.getStatusBarHeight(this),0 , 0);
        ZBInputUtil.setNoSpaceChar(mBinding.phoneEt);
        ZBInputUtil.setNoSpaceChar(mBinding.codeEt);
        ZBInputUtil.setNoSpaceChar(mBinding.pwdEt);
        ZBInputUtil.setNoSpaceChar(mBinding.pwdAgainEt);
        mBinding.phoneEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        mBinding.codeEt.setInputType(InputType.TYPE_CLASS_NUMBER);

        mBinding.backIv.setOnClickListener(this);
        mBinding.sendCodeTv.setOnClickListener(this);
        mBinding.eyesIv.setOnClickListener(this);
        mBinding.eyesAgainIv.setOnClickListener(this);
        mBinding.registerBt.setOnClickListener(this);

        // Both password fields start masked, which matches isHideFirst and isHideTwo starting
        // true.
        TransformationMethod pwdMethod = PasswordTransformationMethod.getInstance();
        mBinding.pwdEt.setTransformationMethod(pwdMethod);
        mBinding.pwdAgainEt.setTransformationMethod(pwdMethod);
    }

    /**
     * 发送验证码定时器
     */
    private void setCodeTime() {
        // Counts 60000 ms in 1000 ms steps. With 59000 ms left the label reads sent + "(59)", and
        // integer division turns 58999 into 58.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mBinding.sendCodeTv == null) {
                    return;
                }
                // Making the view unclickable is what blocks a resend during the countdown,
                // because isSendCode is already cleared when the request succeeds.
                mBinding.sendCodeTv.setClickable(false);
                mBinding.sendCodeTv.setText(getString(R.string.sent) + "(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                mBinding.sendCodeTv.setClickable(true);
                mBinding.sendCodeTv.setText(getString(R.string.but_get_code));
                // Clearing the flag together with restoring clickability lets the next tap request
                // a new code.
                isSendCode = false;
            }
        };
        timer.start();
    }

    @Override
    public void onClick(View v) {
        // The switch runs only when isFastClick returns true; any other tap is dropped.
        if (ZBClickLimitUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.back_iv:
                    finish();
                    break;
                case R.id.send_code_tv:
                    if (!isSendCode) {
                        requestCode();
                    }
                    break;
                case R.id.eyes_iv:
                    hideOrShowPwd();
                    break;
                case R.id.eyes_again_iv:
                    hideOrShowPwd2();
                    break;
                case R.id.register_bt://确认重置密码
                    resetPwd();
                    break;
            }
        }
    }

    private void resetPwd() {
        InputMethodManager imm = (InputMethodManager) this.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // The keyboard is hidden only when a focused view with a window token exists, since
        // hideSoftInputFromWindow needs that token.
        if (imm != null && this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null) {

            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);

        }
        String phone = mBinding.phoneEt.getText().toString().trim();
        String code = mBinding.codeEt.getText().toString().trim();
        String pwd = mBinding.pwdEt.getText().toString().trim();
        String pwd2 = mBinding.pwdAgainEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        // The filtered number must be exactly 11 characters and pass isPhoneNumber. The filtered
        // form, not the raw text, is what gets sent.
        if (LoginActivity.filterPhone(phone).length() != 11 || !ZBInputUtil.isPhoneNumber(LoginActivity.filterPhone(phone))) {
            showToast(getString(R.string.phone_number_correct));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwd2)) {
            showToast("密码不能为空");
            return;
        }
        if (!pwd.equals(pwd2)) {
            showToast("两次密码不一致");
            return;
        }
        // The code length is checked last. So code "12345" with mismatched passwords reports the
        // mismatch first, not the bad code.
        if (code.length() != 6) {
            showToast(getString(R.string.correct_verification_code));
            return;
        }
        //找回

        new ThreadTaskObject() {
            @Override
            public void run() {
                // If this returns false, nothing is shown and the screen stays open. Only on
                // success are the toast and finish posted to the UI thread.
                if (UserManager.restPwd(LoginActivity.filterPhone(phone), pwd, code)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("重置密码成功");
                            finishActivity(ForgetPwdActivity.this);
                        }
                    });
                }
            }
        }.start();

    }

    /**
     * 请求验证码
     */
    private void requestCode() {
        String phone = mBinding.phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        if (LoginActivity.filterPhone(phone).length() != 11 || !ZBInputUtil.isPhoneNumber(LoginActivity.filterPhone(phone))) {
            showToast(getString(R.string.phone_number_correct));
            return;
        }
        // Set before the background request starts, so another tap during the request cannot start
        // a second one. If requestCode returns false, the flag is cleared so a new request can be made.
        isSendCode = true;

        new ThreadTaskObject() {
            @Override
            public void run() {
                if (UserManager.requestCode(LoginActivity.filterPhone(phone))) {
                    // On success the flag is cleared at once; from then on the countdown's
                    // setClickable(false) is what holds off another request.
                    isSendCode = false;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Running on the UI thread ties the CountDownTimer's callbacks to the
                            // main looper, so they can update sendCodeTv.
                            setCodeTime();
                            showToast(getString(R.string.send_code_success));
                        }
                    });
                } else {
                    isSendCode = false;
                }
            }
        }.start();


    }

    /**
     * isHideFirst true means the field is masked. A tap then shows the open-eye icon and plain
     * text, and the flag flips so the next tap masks it again.
     */
    private void hideOrShowPwd() {     // 默认是隐藏状态 显示和隐藏切换
        mBinding.eyesIv.setImageResource(isHideFirst ? R.mipmap.eyes_open : R.mipmap.eyes_close);
        mBinding.pwdEt.setTransformationMethod(isHideFirst ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        isHideFirst = !isHideFirst;
    }

    /**
     * Uses its own flag, so the confirmation field toggles apart from the first password field.
     */
    private void hideOrShowPwd2() {     // 默认是隐藏状态 显示和隐藏切换
        mBinding.eyesAgainIv.setImageResource(isHideTwo ? R.mipmap.eyes_open : R.mipmap.eyes_close);
        mBinding.pwdAgainEt.setTransformationMethod(isHideTwo ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        isHideTwo = !isHideTwo;
    }
}
