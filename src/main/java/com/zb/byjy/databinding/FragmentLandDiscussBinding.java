/*
 * Binds the fragment_land_discuss layout, whose ConstraintLayout root must contain an ImageView
 * and a StickerLayout, each found by id. inflate builds the tree and hands it to bind. bind either
 * returns a binding holding both views or throws an exception naming the first id it could not
 * find.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.sticker.StickerLayout;

public final class FragmentLandDiscussBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final StickerLayout stickLayout;

  private FragmentLandDiscussBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverIv, @NonNull StickerLayout stickLayout) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.stickLayout = stickLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflation never attaches, so bind receives the layout root rather
    // than the parent. The root is added to parent afterwards only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_land_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandDiscussBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // cover_iv is checked before stick_layout, so if both are absent the message names cover_iv.
    missingId: {
      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.stick_layout;
      StickerLayout stickLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children were found; a root of another type
      // throws ClassCastException here.
      return new FragmentLandDiscussBinding((ConstraintLayout) rootView, coverIv, stickLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
