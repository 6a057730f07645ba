/*
 * Binds the item_lesson_detail layout: a ConstraintLayout root with three TextViews, a FrameLayout
 * and an ImageView. inflate only creates the tree and defers to bind. bind finds the five children
 * by ID and builds the binding only when all of them exist.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class ItemLessonDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  /**
   * imgFl and imgIv are bound independently; bind does not check that one contains the other.
   */
  @NonNull
  public final FrameLayout imgFl;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView writeTv;

  private ItemLessonDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv, @NonNull FrameLayout imgFl,
      @NonNull ImageView imgIv, @NonNull TextView writeTv) {
    this.rootView = rootView;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.imgFl = imgFl;
    this.imgIv = imgIv;
    this.writeTv = writeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lesson_detail, parent, false);
    // When true, the view is added with the layout parameters the inflater built for parent. A
    // null parent then throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.img_fl;
      // Lookups search the root's descendants, so img_fl and img_iv both resolve even when one is
      // nested in the other.
      FrameLayout imgFl = ViewBindings.findChildViewById(rootView, id);
      if (imgFl == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.write_tv;
      TextView writeTv = ViewBindings.findChildViewById(rootView, id);
      if (writeTv == null) {
        break missingId;
      }

      return new ItemLessonDetailBinding((ConstraintLayout) rootView, fileNameTv, fileSizeTv,
          imgFl, imgIv, writeTv);
    }
    // Resolves the int ID to its resource name for the message. A missing write_tv, the last
    // check, is reported only when the other four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
