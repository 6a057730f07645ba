/*
 * Collects a name, a school, a phone number, an SMS code and a password typed twice, then submits
 * them in the background to create an account. initView connects the six clickable views to
 * onClick, which drops rapid repeat taps and dispatches by view id. It also starts loading schools
 * into mSchoolModelList, the same list later handed to the school popup. Picking a school fills
 * mOrgId, which register requires. The code request and the registration each run on a
 * ThreadTaskObject and return to the UI thread through runOnUiThread, either to start the
 * 60-second resend countdown or to close the screen; onDestroy cancels that countdown.
 */
package com.zb.byjy.activity.login;

import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.AActivityBase2;
import com.zb.byjy.databinding.ActivityRegisterBinding;
import com.zb.byjy.manager.UserManager;
import com.zb.byjy.model.SchoolModel;
import com.zb.byjy.util.StatusBarUtil;
import com.zb.byjy.view.ListenPopWindow;
import com.welraria.control.ZBClickLimitUtil;
import com.welraria.control.ZBInputUtil;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends AActivityBase2<ActivityRegisterBinding> implements View.OnClickListener {
    /**
     * Blocks a second code request while one is running. It is set before the worker starts and
     * cleared when the worker returns, whether or not it succeeded, and cleared again in onFinish.
     * During the countdown the button itself is made unclickable instead.
     */
    boolean isSendCode=false;
    private CountDownTimer countDownTimer;
    /**
     * These two flags are true while the matching password field is masked. They start true
     * because initView masks both fields.
     */
    private boolean isHideFirst = true;
    private boolean isHideTwo = true;
    /**
     * Org id of the school chosen in the popup. It stays null until a pick is made, and register
     * will not submit while it is empty.
     */
    private String mOrgId;
    private String mPhone;
    /**
     * Created once in initView and only filled in place, never reassigned, so a popup that already
     * holds this reference sees schools added later.
     */
    List<SchoolModel> mSchoolModelList;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.e("----focus","onWindowFocusChanged:== "+hasFocus);
        // HIDE_NAVIGATION is cleared by the system once the user interacts with the screen.
        // Re-applying it whenever the window regains focus hides the navigation bar again, for
        // example after a popup closes.
        if (hasFocus) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }
    }

    @Override
    protected ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Top padding equal to the status bar height makes the root layout's content start below
        // the status bar.
        mBinding.registerCl.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        mSchoolModelList = new ArrayList<>();
        //过滤空格
        ZBInputUtil.setNoSpaceChar(mBinding.codeEt);
        ZBInputUtil.setNoSpaceChar(mBinding.pwdEt);
        ZBInputUtil.setNoSpaceChar(mBinding.pwdAgainEt);
        // The code field is capped at 6 characters. Shorter codes still pass this filter and are
        // rejected by the length check in register.
        mBinding.codeEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mBinding.backIv.setOnClickListener(this);
        mBinding.sendCodeTv.setOnClickListener(this);
        mBinding.eyesIv.setOnClickListener(this);
        mBinding.eyesAgainIv.setOnClickListener(this);
        mBinding.registerBt.setOnClickListener(this);
        mBinding.schoolTv.setOnClickListener(this);

        PasswordTransformationMethod passwordTransformationMethod =
                PasswordTransformationMethod.getInstance();
        mBinding.pwdEt.setTransformationMethod(passwordTransformationMethod);
        mBinding.pwdAgainEt.setTransformationMethod(passwordTransformationMethod);
        // Schools load off the UI thread and are added on it to the same list the popup is given,
        // so a popup opened before loading finishes shows an empty list.
        new ThreadTaskObject() {
            @Override
            public void run() {
                List<SchoolModel> schools = UserManager.schoolList();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSchoolModelList.addAll(schools);
                    }
                });
            }
        }.start();

    }


     /**
      * Builds a new popup on every tap over the shared school list. The item callback receives an
      * Object, so anything other than a SchoolModel is ignored. A pick sets the label text and
      * mOrgId, then closes the popup.
      */
     private void showSchoolPop(){
         ListenPopWindow listenPopWindow = new ListenPopWindow<SchoolModel>(this, mSchoolModelList);
         listenPopWindow.setOnItemClickListener(new ListenPopWindow.onItemClickListener() {

             @Override
             public void onItemClick(Object t) {
                 if (t instanceof SchoolModel) {
                     mBinding.schoolTv.setText(((SchoolModel) t).getOrgName());
                     mOrgId = ((SchoolModel) t).getOrgId();
                     listenPopWindow.dismiss();
                 }
             }
         });
         listenPopWindow.showAsDropDown(mBinding.schoolTv);
     }


    /**
     * Counts down 60000 ms in 1000 ms ticks. Each tick shows the whole seconds left, so 59500 ms
     * left becomes "(59)" after the sent text. It is only called after a successful code request.
     */
    private void setCodeTime() {
        //开始倒计时
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mBinding.sendCodeTv == null) {
                    return;
                }
                // The button stays unclickable on every tick. onFinish restores it, together with
                // its label and isSendCode.
                mBinding.sendCodeTv.setClickable(false);
                mBinding.sendCodeTv.setText(getString(R.string.sent) + "(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                mBinding.sendCodeTv.setClickable(true);
                mBinding.sendCodeTv.setText(getString(R.string.but_get_code));
                isSendCode = false;
            }
        };
        countDownTimer.start();
    }

    private void requestCode() {
        // The trimmed phone number is passed through LoginActivity.filterPhone. The result must be
        // exactly 11 characters long and pass ZBInputUtil.isPhoneNumber, and that same filtered
        // value is what gets sent.
        String phone = mBinding.phoneEt.getText().toString().trim().toString();
        if (TextUtils.isEmpty(phone)) {
            AActivityBase.showToast("手机号不能为空");
            return;
        }
        if (LoginActivity.filterPhone(phone).length() != 11 || !ZBInputUtil.isPhoneNumber(LoginActivity.filterPhone(phone))) {
            showToast(getString(R.string.phone_number_correct));
            return;
        }
        // The flag is set before the thread starts, so a second tap during the request is ignored
        // by the isSendCode check in onClick.
        isSendCode = true;
        new ThreadTaskObject() {
            @Override
            public void run() {
                //请求验证码
                if (UserManager.requestCode(LoginActivity.filterPhone(phone)) ){
                    // The flag is cleared on success too. From then on the countdown's unclickable
                    // button is what stops repeat sends.
                    isSendCode = false;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setCodeTime();
                            AActivityBase2.showToast(getString(R.string.send_code_success));
                        }
                    });
                } else {
                    // On failure only the flag is reset and no message is shown here, so the user
                    // can tap again right away.
                    isSendCode = false;
                }
            }
        }.start();
    }

    private void register(){
        // Hides the soft keyboard first. The checks skip this step when no view has focus or the
        // focused view has no window token.
        InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        String name = mBinding.nameEt.getText().toString().trim();
        String phone = mBinding.phoneEt.getText().toString().trim();
        String code = mBinding.codeEt.getText().toString().trim();
        String pwd = mBinding.pwdEt.getText().toString().trim();
        String pwdAgain = mBinding.pwdAgainEt.getText().toString().trim();

        // Checks run in this order: name, school, phone empty, phone format, code empty, passwords
        // empty, password mismatch, code length. Only the first failing check shows a toast before
        // returning. For example, an empty name with no school chosen reports only the name.
        if (TextUtils.isEmpty(name)) {
            AActivityBase.showToast("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(mOrgId)) {
            AActivityBase.showToast("请选择学校");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            AActivityBase.showToast("手机号不能为空");
            return;
        }
        if (LoginActivity.filterPhone(phone).length() != 11 || !ZBInputUtil.isPhoneNumber(LoginActivity.filterPhone(phone))) {
            showToast(getString(R.string.phone_number_correct));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            AActivityBase.showToast("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdAgain)) {
            AActivityBase.showToast("密码不能为空");
            return;
        }
        // The comparison uses trimmed text. Spaces are already filtered out of both fields in
        // initView.
        if (!pwd.equals(pwdAgain)) {
            AActivityBase.showToast("两次密码不一致");
            return;
        }
        if (code.length()!=6){
            AActivityBase.showToast(getString(R.string.correct_verification_code));
            return;
        }
        // Only success is handled: it shows a toast that the account awaits approval and closes
        // the screen through AActivityBase.finishActivity. On failure the screen stays open with
        // the entered values kept.
        new ThreadTaskObject() {
            @Override
            public void run() {
                //注册
                if (UserManager.register(LoginActivity.filterPhone(phone), pwd, code, mOrgId, name)){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AActivityBase2.showToast("您的账号注册成功，请等待审核!");
                            AActivityBase.finishActivity(RegisterActivity.this);
                        }
                    });
                }
            }
        }.start();

    }

    @Override
    public void onClick(View v) {
        // isFastClick returning false means the tap came too soon after the previous one. The
        // whole tap is then ignored, including back.
        if (!ZBClickLimitUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.school_tv:
                showSchoolPop();
                break;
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
            case R.id.register_bt:
                register();
                break;

        }
    }

    /**
     * When the field is masked, the icon switches to the open eye and the field shows plain text;
     * otherwise it masks the field again. The flag is flipped last, so the next tap does the
     * opposite. hideOrShowPwd2 does the same for the repeat field.
     */
    private void hideOrShowPwd() {
        mBinding.eyesIv.setImageResource(isHideFirst ? R.mipmap.eyes_open : R.mipmap.eyes_close);
        mBinding.pwdEt.setTransformationMethod(isHideFirst ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        isHideFirst = !isHideFirst;
    }
    private void hideOrShowPwd2() {
        mBinding.eyesAgainIv.setImageResource(isHideTwo ? R.mipmap.eyes_open : R.mipmap.eyes_close);
        mBinding.pwdAgainEt.setTransformationMethod(isHideTwo ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        isHideTwo = !isHideTwo;
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onTick and onFinish from touching views after the activity is
        // destroyed. The field is null if no code was ever sent successfully.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


}
