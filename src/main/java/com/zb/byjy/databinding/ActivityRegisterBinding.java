/*
 * Binds the activity_register layout to typed fields: a ConstraintLayout root, image views, text
 * inputs including a PhoneNumberEditText, a Button and text views. inflate creates the view tree
 * and calls bind, which resolves thirteen child views by id in a fixed order and fills registerCl
 * with the root itself. If any child is missing, bind throws a NullPointerException naming the
 * first one, so a returned binding has all fifteen references set.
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

/**
 * A view binding for the layout 'activity_register'.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Same object as registerCl; getRoot hands it out.
   */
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
  public final EditText nameEt;

  /**
   * Typed as PhoneNumberEditText, so the view under phone_et must be that class for bind to
   * succeed.
   */
  @NonNull
  public final PhoneNumberEditText phoneEt;

  @NonNull
  public final EditText pwdAgainEt;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final Button registerBt;

  /**
   * Not found by id: bind assigns the root to it, so registerCl and getRoot() are one view.
   */
  @NonNull
  public final ConstraintLayout registerCl;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView schoolTv;

  @NonNull
  public final TextView sendCodeTv;

  /**
   * Only bind calls this; four EditText, four ImageView and three TextView parameters share types,
   * so reordering arguments would compile and silently swap views.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowTopIv, @NonNull ImageView backIv, @NonNull EditText codeEt,
      @NonNull ImageView eyesAgainIv, @NonNull ImageView eyesIv, @NonNull EditText nameEt,
      @NonNull PhoneNumberEditText phoneEt, @NonNull EditText pwdAgainEt, @NonNull EditText pwdEt,
      @NonNull Button registerBt, @NonNull ConstraintLayout registerCl,
      @NonNull TextView registerTv, @NonNull TextView schoolTv, @NonNull TextView sendCodeTv) {
    this.rootView = rootView;
    this.arrowTopIv = arrowTopIv;
    this.backIv = backIv;
    this.codeEt = codeEt;
    this.eyesAgainIv = eyesAgainIv;
    this.eyesIv = eyesIv;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.pwdAgainEt = pwdAgainEt;
    this.pwdEt = pwdEt;
    this.registerBt = registerBt;
    this.registerCl = registerCl;
    this.registerTv = registerTv;
    this.schoolTv = schoolTv;
    this.sendCodeTv = sendCodeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent or attachment; the root then has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only reads layout params from parent; attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order here decides which id is reported when several are missing; with both back_iv
      // and school_tv absent, the message names back_iv.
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

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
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

      // The cast sits between lookups, so a missing view checked earlier (up to register_bt) is
      // reported before a wrong root type can throw ClassCastException, while later views are only
      // checked after the cast passes.
      ConstraintLayout registerCl = (ConstraintLayout) rootView;

      id = R.id.register_tv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.school_tv;
      TextView schoolTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolTv == null) {
        break missingId;
      }

      // The last lookup; reaching the return means every required child exists and has the
      // declared type.
      id = R.id.send_code_tv;
      TextView sendCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTv == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((ConstraintLayout) rootView, arrowTopIv, backIv, codeEt,
          eyesAgainIv, eyesIv, nameEt, phoneEt, pwdAgainEt, pwdEt, registerBt, registerCl,
          registerTv, schoolTv, sendCodeTv);
    }
    // Reached only via break, with id left at the failed lookup; getResourceName gives its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
