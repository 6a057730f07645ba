/*
 * Gives typed field access to the children of the item_teach_act layout so callers skip repeated
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by id, casts the root to ConstraintLayout and hands everything to the
 * private constructor. Callers that already hold an inflated view can call bind directly.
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

public final class ItemTeachActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout itemCl;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final ImageView myPartIv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  private ItemTeachActBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull ConstraintLayout itemCl, @NonNull TextView levelTv, @NonNull ImageView myPartIv,
      @NonNull ImageView statusIv, @NonNull TextView statusTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.itemCl = itemCl;
    this.levelTv = levelTv;
    this.myPartIv = myPartIv;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still lets
    // it derive layout params for the root; the branch below does the attaching.
    View root = inflater.inflate(R.layout.item_teach_act, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachActBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so a break leaves id naming the first missing view in
    // lookup order; if level_tv and time_tv are both absent, the message names level_tv.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // This cast comes after the content_tv check, so a missing content_tv is reported before a
      // root of the wrong type raises ClassCastException.
      ConstraintLayout itemCl = (ConstraintLayout) rootView;

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.my_part_iv;
      ImageView myPartIv = ViewBindings.findChildViewById(rootView, id);
      if (myPartIv == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemTeachActBinding((ConstraintLayout) rootView, contentTv, itemCl, levelTv,
          myPartIv, statusIv, statusTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
