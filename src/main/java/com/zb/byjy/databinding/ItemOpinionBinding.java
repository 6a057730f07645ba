/*
 * Binds the item_opinion layout, a ConstraintLayout root with four texts, to typed fields. inflate
 * produces the tree and passes it to bind, which looks up each text by id, stopping at the first
 * one missing. The root is not searched but cast, and it is stored both as rootView and as
 * opinionCl.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class ItemOpinionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  /**
   * Not found by id: bind assigns the cast root, so this is always the same view as rootView and
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout opinionCl;

  @NonNull
  public final TextView opinionNoTv;

  @NonNull
  public final TextView opinionTitleTv;

  @NonNull
  public final TextView schoolTv;

  /**
   * Private, so instances only come from bind once every text view has been found.
   */
  private ItemOpinionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTv,
      @NonNull ConstraintLayout opinionCl, @NonNull TextView opinionNoTv,
      @NonNull TextView opinionTitleTv, @NonNull TextView schoolTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.opinionCl = opinionCl;
    this.opinionNoTv = opinionNoTv;
    this.opinionTitleTv = opinionTitleTv;
    this.schoolTv = schoolTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root. parent must not be null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpinionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the root is cast instead. A root of
      // another type throws ClassCastException here, after name_tv has already been found.
      ConstraintLayout opinionCl = (ConstraintLayout) rootView;

      // The remaining checks run as opinion_no_tv, opinion_title_tv, then school_tv. The first one
      // missing is the one reported.
      id = R.id.opinion_no_tv;
      TextView opinionNoTv = ViewBindings.findChildViewById(rootView, id);
      if (opinionNoTv == null) {
        break missingId;
      }

      id = R.id.opinion_title_tv;
      TextView opinionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (opinionTitleTv == null) {
        break missingId;
      }

      id = R.id.school_tv;
      TextView schoolTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolTv == null) {
        break missingId;
      }

      return new ItemOpinionBinding((ConstraintLayout) rootView, nameTv, opinionCl, opinionNoTv,
          opinionTitleTv, schoolTv);
    }
    // id names the failed lookup, for example ending in id/school_tv, which the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
