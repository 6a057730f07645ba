/*
 * Binds the item_outline layout, a ConstraintLayout root with an image and a text, to typed
 * fields. inflate builds the tree and calls bind. bind casts the root first, then looks up both
 * children, throwing with the missing id's name if either is absent.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class ItemOutlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned the cast root in bind rather than found by id, so it is always the same view as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout outlineCl;

  @NonNull
  public final ImageView outlineIv;

  @NonNull
  public final TextView outlineTv;

  /**
   * Private, so every instance comes from bind with both children present.
   */
  private ItemOutlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout outlineCl, @NonNull ImageView outlineIv,
      @NonNull TextView outlineTv) {
    this.rootView = rootView;
    this.outlineCl = outlineCl;
    this.outlineIv = outlineIv;
    this.outlineTv = outlineTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root comes back. Attaching afterward needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the missing-id checks run.
      ConstraintLayout outlineCl = (ConstraintLayout) rootView;

      // outline_iv is checked before outline_tv. If both are missing, the message names
      // outline_iv.
      id = R.id.outline_iv;
      ImageView outlineIv = ViewBindings.findChildViewById(rootView, id);
      if (outlineIv == null) {
        break missingId;
      }

      id = R.id.outline_tv;
      TextView outlineTv = ViewBindings.findChildViewById(rootView, id);
      if (outlineTv == null) {
        break missingId;
      }

      // The root is passed twice, once for rootView and once as outlineCl.
      return new ItemOutlineBinding((ConstraintLayout) rootView, outlineCl, outlineIv, outlineTv);
    }
    // Reached only after a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
