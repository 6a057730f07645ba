/*
 * Exposes the opinion_layout views as typed fields: four FrameLayouts, an EditText, two TextViews
 * and a LinearLayout beneath a LinearLayout root. Both inflate overloads end in bind. bind checks
 * the eight children in declaration order and constructs the binding only when all are found. The
 * first missing one aborts with an exception naming it.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class OpinionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout colorBarFl;

  @NonNull
  public final FrameLayout confirmFl;

  @NonNull
  public final FrameLayout deleteFl;

  @NonNull
  public final EditText et;

  @NonNull
  public final FrameLayout modifyFl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout operateLl;

  @NonNull
  public final TextView schoolTv;

  private OpinionLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout colorBarFl,
      @NonNull FrameLayout confirmFl, @NonNull FrameLayout deleteFl, @NonNull EditText et,
      @NonNull FrameLayout modifyFl, @NonNull TextView nameTv, @NonNull LinearLayout operateLl,
      @NonNull TextView schoolTv) {
    this.rootView = rootView;
    this.colorBarFl = colorBarFl;
    this.confirmFl = confirmFl;
    this.deleteFl = deleteFl;
    this.et = et;
    this.modifyFl = modifyFl;
    this.nameTv = nameTv;
    this.operateLl = operateLl;
    this.schoolTv = schoolTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpinionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated standalone and ignores parent-dependent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpinionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed unconditionally so the inflater never attaches; the check below does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.opinion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpinionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the eight lookups, and on a break it names the view that
    // failed; with delete_fl and school_tv both missing, only delete_fl is reported because the
    // later lookups never run.
    missingId: {
      id = R.id.color_bar_fl;
      FrameLayout colorBarFl = ViewBindings.findChildViewById(rootView, id);
      if (colorBarFl == null) {
        break missingId;
      }

      id = R.id.confirm_fl;
      FrameLayout confirmFl = ViewBindings.findChildViewById(rootView, id);
      if (confirmFl == null) {
        break missingId;
      }

      id = R.id.delete_fl;
      FrameLayout deleteFl = ViewBindings.findChildViewById(rootView, id);
      if (deleteFl == null) {
        break missingId;
      }

      id = R.id.et;
      // The EditText type is applied to whatever view carries R.id.et, so a different widget class
      // there throws ClassCastException rather than the missing-view exception.
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.modify_fl;
      FrameLayout modifyFl = ViewBindings.findChildViewById(rootView, id);
      if (modifyFl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.operate_ll;
      LinearLayout operateLl = ViewBindings.findChildViewById(rootView, id);
      if (operateLl == null) {
        break missingId;
      }

      id = R.id.school_tv;
      TextView schoolTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolTv == null) {
        break missingId;
      }

      // The root cast happens only after all eight children are found.
      return new OpinionLayoutBinding((LinearLayout) rootView, colorBarFl, confirmFl, deleteFl, et,
          modifyFl, nameTv, operateLl, schoolTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
