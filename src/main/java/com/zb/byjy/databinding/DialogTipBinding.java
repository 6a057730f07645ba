/*
 * Binds the dialog_tip layout, which has a RelativeLayout root holding two LinearLayouts (llCancle
 * and llQveding) and four TextViews (content, title, tvQuxiao and tvQveding). inflate creates the
 * tree and calls bind. bind looks up all six children in a fixed order and only builds the binding
 * when every one is present, so the public fields can be used without null checks.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class DialogTipBinding implements ViewBinding {
  /**
   * Unlike most of these bindings, the root here is a RelativeLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCancle;

  @NonNull
  public final LinearLayout llQveding;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvQveding;

  /**
   * Private; bind is the only caller, after all six views are known to be non-null.
   */
  private DialogTipBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCancle,
      @NonNull LinearLayout llQveding, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvQuxiao, @NonNull TextView tvQveding) {
    this.rootView = rootView;
    this.llCancle = llCancle;
    this.llQveding = llQveding;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvQuxiao = tvQuxiao;
    this.tvQveding = tvQveding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned even when a parent is given, because attach is false; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    // A non-null parent is required here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups in a fixed order; a break stops at the first missing view and leaves its id in
    // id, so later views are not searched. If tv_dialog_title is missing, the message names it and
    // tv_quxiao and tv_qveding are never searched.
    missingId: {
      id = R.id.ll_cancle;
      LinearLayout llCancle = ViewBindings.findChildViewById(rootView, id);
      if (llCancle == null) {
        break missingId;
      }

      id = R.id.ll_qveding;
      LinearLayout llQveding = ViewBindings.findChildViewById(rootView, id);
      if (llQveding == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_qveding;
      TextView tvQveding = ViewBindings.findChildViewById(rootView, id);
      if (tvQveding == null) {
        break missingId;
      }

      // Casts to RelativeLayout, so bind fails with ClassCastException on a root of another type.
      return new DialogTipBinding((RelativeLayout) rootView, llCancle, llQveding, tvDialogContent,
          tvDialogTitle, tvQuxiao, tvQveding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
