/*
 * Gives typed, final references to the eleven child views of the item_comment layout and to its
 * ConstraintLayout root. Both inflate overloads end in bind, which can also be called directly on
 * a root view that already exists. bind looks up the views one by one under that root and calls
 * the private constructor only when every lookup has succeeded, so a built instance never holds a
 * missing view. Each inflate or bind call produces its own object, tied to one view tree.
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
import com.zb.byjy.view.AutoRecyclerView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avarIv;

  @NonNull
  public final AutoRecyclerView childRv;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout operateLl;

  @NonNull
  public final LinearLayout shinkLl;

  @NonNull
  public final TextView shinkTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView zanTv;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avarIv,
      @NonNull AutoRecyclerView childRv, @NonNull ImageView commentIv, @NonNull TextView contentTv,
      @NonNull ImageView deleteIv, @NonNull TextView nameTv, @NonNull LinearLayout operateLl,
      @NonNull LinearLayout shinkLl, @NonNull TextView shinkTv, @NonNull TextView timeTv,
      @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.avarIv = avarIv;
    this.childRv = childRv;
    this.commentIv = commentIv;
    this.contentTv = contentTv;
    this.deleteIv = deleteIv;
    this.nameTv = nameTv;
    this.operateLl = operateLl;
    this.shinkLl = shinkLl;
    this.shinkTv = shinkTv;
    this.timeTv = timeTv;
    this.zanTv = zanTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here. A non-null parent only supplies layout params for the root. Attaching is
    // done by hand below so that the inflater returns the layout's own root, not the parent, and
    // bind receives that root.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block at the first null, so the constructor is
    // reached only when all views exist. For example, if avar_iv and child_rv are found but
    // comment_iv is not, id still holds R.id.comment_iv when control leaves the block, and the
    // later views are never searched.
    missingId: {
      id = R.id.avar_iv;
      ImageView avarIv = ViewBindings.findChildViewById(rootView, id);
      if (avarIv == null) {
        break missingId;
      }

      id = R.id.child_rv;
      AutoRecyclerView childRv = ViewBindings.findChildViewById(rootView, id);
      if (childRv == null) {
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

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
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

      id = R.id.shink_ll;
      LinearLayout shinkLl = ViewBindings.findChildViewById(rootView, id);
      if (shinkLl == null) {
        break missingId;
      }

      id = R.id.shink_tv;
      TextView shinkTv = ViewBindings.findChildViewById(rootView, id);
      if (shinkTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = ViewBindings.findChildViewById(rootView, id);
      if (zanTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, even though every child was found.
      return new ItemCommentBinding((ConstraintLayout) rootView, avarIv, childRv, commentIv,
          contentTv, deleteIv, nameTv, operateLl, shinkLl, shinkTv, timeTv, zanTv);
    }
    // Turns the int id left by the failed lookup into its resource name, so the exception message
    // names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
