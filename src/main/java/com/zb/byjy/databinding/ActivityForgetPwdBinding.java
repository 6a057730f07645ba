/*
 * Wraps the inflated R.layout.activity_forget_pwd tree so callers get typed references to its
 * views instead of repeated lookups. Callers create an instance through either inflate overload or
 * through bind on a view that is already inflated. Both inflate paths end in bind, which finds
 * each view by ID and passes them to the private constructor. Only bind calls that constructor, so
 * every public field is non-null once an instance exists. If the layout lacks one of the expected
 * IDs, bind throws instead of returning a partial binding.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.PhoneNumberEditText;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowTopIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final ImageView eyesAgainIv;

  @NonNull
  public final ImageView eyesIv;

  @NonNull
  public final PhoneNumberEditText phoneEt;

  @NonNull
  public final EditText pwdAgainEt;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final Button registerBt;

  /**
   * This is the same object as rootView. bind takes it from the root cast rather than from a child
   * lookup, so it is the layout's root view itself.
   */
  @NonNull
  public final ConstraintLayout registerCl;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView sendCodeTv;

  private ActivityForgetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowTopIv, @NonNull ImageView backIv, @NonNull EditText codeEt,
      @NonNull ImageView eyesAgainIv, @NonNull ImageView eyesIv,
      @NonNull PhoneNumberEditText phoneEt, @NonNull EditText pwdAgainEt, @NonNull EditText pwdEt,
      @NonNull Button registerBt, @NonNull ConstraintLayout registerCl,
      @NonNull TextView registerTv, @NonNull TextView sendCodeTv) {
    this.rootView = rootView;
    this.arrowTopIv = arrowTopIv;
    this.backIv = backIv;
    this.codeEt = codeEt;
    this.eyesAgainIv = eyesAgainIv;
    this.eyesIv = eyesIv;
    this.phoneEt = phoneEt;
    this.pwdAgainEt = pwdAgainEt;
    this.pwdEt = pwdEt;
    this.registerBt = registerBt;
    this.registerCl = registerCl;
    this.registerTv = registerTv;
    this.sendCodeTv = sendCodeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container and
    // stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below only when
    // asked. A given parent still supplies the layout params used to size the root.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it holds the ID of the first view not found.
      // The error below turns that ID into a resource name.
      id = R.id.arrow_top_iv;
      ImageView arrowTopIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowTopIv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.eyes_again_iv;
      ImageView eyesAgainIv = ViewBindings.findChildViewById(rootView, id);
      if (eyesAgainIv == null) {
        break missingId;
      }

      id = R.id.eyes_iv;
      ImageView eyesIv = ViewBindings.findChildViewById(rootView, id);
      if (eyesIv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      PhoneNumberEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.pwd_again_et;
      EditText pwdAgainEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdAgainEt == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      EditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.register_bt;
      Button registerBt = ViewBindings.findChildViewById(rootView, id);
      if (registerBt == null) {
        break missingId;
      }

      // No lookup is needed here, so this view can never be reported missing. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout registerCl = (ConstraintLayout) rootView;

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

      return new ActivityForgetPwdBinding((ConstraintLayout) rootView, arrowTopIv, backIv, codeEt,
          eyesAgainIv, eyesIv, phoneEt, pwdAgainEt, pwdEt, registerBt, registerCl, registerTv,
          sendCodeTv);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
