/*
 * Exposes the views of the item_teach_train layout as typed final fields. The inflate overloads
 * produce the view tree and delegate to bind. bind resolves eleven children by id in a fixed
 * order, reuses the root ConstraintLayout for trainCl and builds the instance through the private
 * constructor. A binding is returned only when complete: the first absent child stops bind with an
 * exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class ItemTeachTrainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ImageView endIv;

  @NonNull
  public final LinearLayout endLl;

  @NonNull
  public final RelativeLayout listeningFl;

  @NonNull
  public final LinearLayout listeningLl;

  @NonNull
  public final TextView listeningTv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView titleTv;

  /**
   * Refers to the root view itself, the same object getRoot returns, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout trainCl;

  private ItemTeachTrainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView coverIv, @NonNull ImageView endIv, @NonNull LinearLayout endLl,
      @NonNull RelativeLayout listeningFl, @NonNull LinearLayout listeningLl,
      @NonNull TextView listeningTv, @NonNull ImageView statusIv, @NonNull TextView timeTv,
      @NonNull LinearLayout titleLl, @NonNull TextView titleTv, @NonNull ConstraintLayout trainCl) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.coverIv = coverIv;
    this.endIv = endIv;
    this.endLl = endLl;
    this.listeningFl = listeningFl;
    this.listeningLl = listeningLl;
    this.listeningTv = listeningTv;
    this.statusIv = statusIv;
    this.timeTv = timeTv;
    this.titleLl = titleLl;
    this.titleTv = titleTv;
    this.trainCl = trainCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params here, and
    // attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.item_teach_train, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachTrainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on break, so the code after this block knows
    // which view was missing; with cover_iv absent, the checks stop there and end_iv onward is
    // never searched.
    missingId: {
      id = R.id.content_tv;
      // findChildViewById searches rootView's descendants and returns null when nothing has the
      // id; the target type comes from this variable, so a view of another class under content_tv
      // fails with ClassCastException here instead of breaking out.
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.end_iv;
      ImageView endIv = ViewBindings.findChildViewById(rootView, id);
      if (endIv == null) {
        break missingId;
      }

      id = R.id.end_ll;
      LinearLayout endLl = ViewBindings.findChildViewById(rootView, id);
      if (endLl == null) {
        break missingId;
      }

      id = R.id.listening_fl;
      RelativeLayout listeningFl = ViewBindings.findChildViewById(rootView, id);
      if (listeningFl == null) {
        break missingId;
      }

      id = R.id.listening_ll;
      LinearLayout listeningLl = ViewBindings.findChildViewById(rootView, id);
      if (listeningLl == null) {
        break missingId;
      }

      id = R.id.listening_tv;
      TextView listeningTv = ViewBindings.findChildViewById(rootView, id);
      if (listeningTv == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Done only after all eleven lookups succeed, so a missing child is reported ahead of a root
      // that is not a ConstraintLayout.
      ConstraintLayout trainCl = (ConstraintLayout) rootView;

      return new ItemTeachTrainBinding((ConstraintLayout) rootView, contentTv, coverIv, endIv,
          endLl, listeningFl, listeningLl, listeningTv, statusIv, timeTv, titleLl, titleTv, trainCl);
    }
    // getResourceName expands the int id to its package:type/name form, ending in id/cover_iv for
    // example, which gives a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
