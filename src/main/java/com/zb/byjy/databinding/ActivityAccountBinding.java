/*
 * View binding for the activity_account layout, holding the root LinearLayout and its six required
 * children found by ID. inflate creates the tree without attaching it, optionally adds it to the
 * parent, and hands it to bind. bind either returns a complete binding or throws a
 * NullPointerException naming the first child ID it could not find.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowR;

  @NonNull
  public final ImageView arrowR1;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Private so instances come only from bind, after every child has been found.
   */
  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowR,
      @NonNull ImageView arrowR1, @NonNull ImageView ivHead, @NonNull TextView nickTv,
      @NonNull TextView phoneTv, @NonNull RelativeLayout rlHead) {
    this.rootView = rootView;
    this.arrowR = arrowR;
    this.arrowR1 = arrowR1;
    this.ivHead = ivHead;
    this.nickTv = nickTv;
    this.phoneTv = phoneTv;
    this.rlHead = rlHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the flag is applied by addView below; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is set before each one, so the first missing child
    // decides which name the exception reports. For example, if iv_head is absent, arrow_r and
    // arrow_r1 are found and id still holds iv_head's ID when the break fires.
    missingId: {
      id = R.id.arrow_r;
      ImageView arrowR = ViewBindings.findChildViewById(rootView, id);
      if (arrowR == null) {
        break missingId;
      }

      id = R.id.arrow_r1;
      ImageView arrowR1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowR1 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.nick_tv;
      TextView nickTv = ViewBindings.findChildViewById(rootView, id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-ID error.
      return new ActivityAccountBinding((LinearLayout) rootView, arrowR, arrowR1, ivHead, nickTv,
          phoneTv, rlHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
