/*
 * Maps the activity_login layout's children to 23 final, typed fields on a binding whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind resolves each id in a fixed order and
 * stops at the first one absent, reporting it by resource name. Otherwise it builds the binding
 * through the private constructor, after which the fields are fixed for the object's life and all
 * non-null.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.PhoneNumberEditText;

/**
 * An instance is created only when all 23 lookups succeeded, because the private constructor
 * leaves bind as the single entry point.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final LinearLayout agreeLl;

  @NonNull
  public final ImageView baseIv;

  /**
   * Declared as plain View, so the layout may place any view type under by_code_iv, and callers
   * get only the View API here without a further cast.
   */
  @NonNull
  public final View byCodeIv;

  @NonNull
  public final RelativeLayout byCodeLl;

  @NonNull
  public final TextView byCodeTv;

  /**
   * Like byCodeIv, this is typed only as View, whatever the layout declares under by_pwd_iv.
   */
  @NonNull
  public final View byPwdIv;

  @NonNull
  public final RelativeLayout byPwdLl;

  @NonNull
  public final TextView byPwdTv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final ImageView eyesIv;

  @NonNull
  public final TextView forgetPwdTv;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final RelativeLayout loginContentRl;

  @NonNull
  public final LinearLayout loginLl;

  /**
   * The view under phone_et must be a PhoneNumberEditText or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final PhoneNumberEditText phoneEt;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final Button registerLoginBt;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView sendCodeTv;

  @NonNull
  public final TextView swProtocol;

  @NonNull
  public final ImageView wechatIv;

  /**
   * Argument order matches the field order and the lookup order in bind. Nothing is checked here,
   * since bind rejects nulls before calling.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agreeCb,
      @NonNull LinearLayout agreeLl, @NonNull ImageView baseIv, @NonNull View byCodeIv,
      @NonNull RelativeLayout byCodeLl, @NonNull TextView byCodeTv, @NonNull View byPwdIv,
      @NonNull RelativeLayout byPwdLl, @NonNull TextView byPwdTv, @NonNull EditText codeEt,
      @NonNull ImageView eyesIv, @NonNull TextView forgetPwdTv, @NonNull Button loginBt,
      @NonNull RelativeLayout loginContentRl, @NonNull LinearLayout loginLl,
      @NonNull PhoneNumberEditText phoneEt, @NonNull TextView privacyTv, @NonNull EditText pwdEt,
      @NonNull Button registerLoginBt, @NonNull TextView registerTv, @NonNull TextView sendCodeTv,
      @NonNull TextView swProtocol, @NonNull ImageView wechatIv) {
    this.rootView = rootView;
    this.agreeCb = agreeCb;
    this.agreeLl = agreeLl;
    this.baseIv = baseIv;
    this.byCodeIv = byCodeIv;
    this.byCodeLl = byCodeLl;
    this.byCodeTv = byCodeTv;
    this.byPwdIv = byPwdIv;
    this.byPwdLl = byPwdLl;
    this.byPwdTv = byPwdTv;
    this.codeEt = codeEt;
    this.eyesIv = eyesIv;
    this.forgetPwdTv = forgetPwdTv;
    this.loginBt = loginBt;
    this.loginContentRl = loginContentRl;
    this.loginLl = loginLl;
    this.phoneEt = phoneEt;
    this.privacyTv = privacyTv;
    this.pwdEt = pwdEt;
    this.registerLoginBt = registerLoginBt;
    this.registerTv = registerTv;
    this.sendCodeTv = sendCodeTv;
    this.swProtocol = swProtocol;
    this.wechatIv = wechatIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and is left detached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which is what bind
    // must receive; any attaching happens on the next line.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, but its root must be a ConstraintLayout for the final cast
   * to succeed.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break from any lookup skips the return and falls through to the error below. If agree_cb
    // and wechat_iv are both missing, only agree_cb is reported, because it is checked first.
    missingId: {
      id = R.id.agree_cb;
      CheckBox agreeCb = ViewBindings.findChildViewById(rootView, id);
      if (agreeCb == null) {
        break missingId;
      }

      id = R.id.agree_ll;
      LinearLayout agreeLl = ViewBindings.findChildViewById(rootView, id);
      if (agreeLl == null) {
        break missingId;
      }

      id = R.id.base_iv;
      ImageView baseIv = ViewBindings.findChildViewById(rootView, id);
      if (baseIv == null) {
        break missingId;
      }

      id = R.id.by_code_iv;
      View byCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (byCodeIv == null) {
        break missingId;
      }

      id = R.id.by_code_ll;
      RelativeLayout byCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (byCodeLl == null) {
        break missingId;
      }

      id = R.id.by_code_tv;
      TextView byCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (byCodeTv == null) {
        break missingId;
      }

      id = R.id.by_pwd_iv;
      View byPwdIv = ViewBindings.findChildViewById(rootView, id);
      if (byPwdIv == null) {
        break missingId;
      }

      id = R.id.by_pwd_ll;
      RelativeLayout byPwdLl = ViewBindings.findChildViewById(rootView, id);
      if (byPwdLl == null) {
        break missingId;
      }

      id = R.id.by_pwd_tv;
      TextView byPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (byPwdTv == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.eyes_iv;
      ImageView eyesIv = ViewBindings.findChildViewById(rootView, id);
      if (eyesIv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_tv;
      TextView forgetPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdTv == null) {
        break missingId;
      }

      id = R.id.login_bt;
      Button loginBt = ViewBindings.findChildViewById(rootView, id);
      if (loginBt == null) {
        break missingId;
      }

      id = R.id.login_content_rl;
      RelativeLayout loginContentRl = ViewBindings.findChildViewById(rootView, id);
      if (loginContentRl == null) {
        break missingId;
      }

      id = R.id.login_ll;
      LinearLayout loginLl = ViewBindings.findChildViewById(rootView, id);
      if (loginLl == null) {
        break missingId;
      }

      id = R.id.phone_et;
      PhoneNumberEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      EditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.register_login_bt;
      Button registerLoginBt = ViewBindings.findChildViewById(rootView, id);
      if (registerLoginBt == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.send_code_tv;
      TextView sendCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTv == null) {
        break missingId;
      }

      id = R.id.sw_protocol;
      TextView swProtocol = ViewBindings.findChildViewById(rootView, id);
      if (swProtocol == null) {
        break missingId;
      }

      id = R.id.wechat_iv;
      ImageView wechatIv = ViewBindings.findChildViewById(rootView, id);
      if (wechatIv == null) {
        break missingId;
      }

      // Cast happens only after every child was found; a root of another type throws
      // ClassCastException here.
      return new ActivityLoginBinding((ConstraintLayout) rootView, agreeCb, agreeLl, baseIv, byCodeIv,
          byCodeLl, byCodeTv, byPwdIv, byPwdLl, byPwdTv, codeEt, eyesIv, forgetPwdTv, loginBt,
          loginContentRl, loginLl, phoneEt, privacyTv, pwdEt, registerLoginBt, registerTv,
          sendCodeTv, swProtocol, wechatIv);
    }
    // id still holds the failed lookup. getResourceName gives the package:type/entry form, so a
    // missing sw_protocol produces a message ending in id/sw_protocol.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
