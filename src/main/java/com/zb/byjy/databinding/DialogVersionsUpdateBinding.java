/*
 * Wraps the dialog_versions_update layout: a RelativeLayout root holding llCancle, the pb field
 * declared as a ProgressBar, and the tvMsg, tvQuding, tvQuxiao and tvTitle TextViews. Both inflate
 * overloads hand the inflated root to bind. bind locates each child once and throws naming the
 * first missing one, so a returned binding has every field set.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class DialogVersionsUpdateBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCancle;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvQuding;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvTitle;

  private DialogVersionsUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCancle, @NonNull ProgressBar pb, @NonNull TextView tvMsg,
      @NonNull TextView tvQuding, @NonNull TextView tvQuxiao, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCancle = llCancle;
    this.pb = pb;
    this.tvMsg = tvMsg;
    this.tvQuding = tvQuding;
    this.tvQuxiao = tvQuxiao;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind gets the layout's own root; parent, when given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_versions_update, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionsUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ll_cancle, pb, tv_msg, tv_quding, tv_quxiao, tv_title; the first that returns
    // null breaks out with its id kept for the message below.
    missingId: {
      id = R.id.ll_cancle;
      LinearLayout llCancle = ViewBindings.findChildViewById(rootView, id);
      if (llCancle == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_quding;
      TextView tvQuding = ViewBindings.findChildViewById(rootView, id);
      if (tvQuding == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown.
      return new DialogVersionsUpdateBinding((RelativeLayout) rootView, llCancle, pb, tvMsg,
          tvQuding, tvQuxiao, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so the named id is always one whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
