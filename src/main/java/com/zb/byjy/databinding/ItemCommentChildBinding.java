/*
 * Gives typed, final references to the eight child views of the item_comment_child layout and to
 * its ConstraintLayout root. The two inflate overloads end in bind, which may also be called on a
 * root view inflated elsewhere. bind finds each view under the root, and the private constructor
 * runs only once all of them are present. Compared with ItemCommentBinding, it has no childRv,
 * deleteIv or shink views but adds zanIv.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class ItemCommentChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avarIv;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout operateLl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView zanIv;

  @NonNull
  public final TextView zanTv;

  private ItemCommentChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avarIv,
      @NonNull ImageView commentIv, @NonNull TextView contentTv, @NonNull TextView nameTv,
      @NonNull LinearLayout operateLl, @NonNull TextView timeTv, @NonNull ImageView zanIv,
      @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.avarIv = avarIv;
    this.commentIv = commentIv;
    this.contentTv = contentTv;
    this.nameTv = nameTv;
    this.operateLl = operateLl;
    this.timeTv = timeTv;
    this.zanIv = zanIv;
    this.zanTv = zanTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the return value is the layout's root; with true, the inflater would return
    // parent instead, and bind would treat that as the root.
    View root = inflater.inflate(R.layout.item_comment_child, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentChildBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the first missing
    // view's id; views after it in the sequence are never searched.
    missingId: {
      id = R.id.avar_iv;
      ImageView avarIv = ViewBindings.findChildViewById(rootView, id);
      if (avarIv == null) {
        break missingId;
      }

      id = R.id.comment_iv;
      ImageView commentIv = ViewBindings.findChildViewById(rootView, id);
      if (commentIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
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

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.zan_iv;
      ImageView zanIv = ViewBindings.findChildViewById(rootView, id);
      if (zanIv == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = ViewBindings.findChildViewById(rootView, id);
      if (zanTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root must also be a
      // ConstraintLayout or the cast throws.
      return new ItemCommentChildBinding((ConstraintLayout) rootView, avarIv, commentIv, contentTv,
          nameTv, operateLl, timeTv, zanIv, zanTv);
    }
    // For example, if only zan_iv is absent, every earlier lookup succeeds and the message ends
    // with the resource name of zan_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
