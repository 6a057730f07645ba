/*
 * Holds the item_video_file layout's views as typed fields: two TextViews, a FrameLayout and an
 * ImageView under a ConstraintLayout root. inflate creates the tree and delegates to bind. bind
 * finds the four children in order and builds the binding only if every one is present.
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

public final class ItemVideoFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final FrameLayout imgFl;

  @NonNull
  public final ImageView imgIv;

  private ItemVideoFileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fileNameTv,
      @NonNull TextView fileSizeTv, @NonNull FrameLayout imgFl, @NonNull ImageView imgIv) {
    this.rootView = rootView;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.imgFl = imgFl;
    this.imgIv = imgIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never goes through the inflater; with attachToParent true, the view is added to
    // parent right after inflation, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_video_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFileBinding bind(@NonNull View rootView) {
    int id;
    // The block is exited on the first null lookup; id still holds that view's id, which the code
    // after the block turns into the exception message.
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
      // The variable's type decides the cast of the lookup result, so a view under img_fl that is
      // not a FrameLayout throws ClassCastException instead of being reported as missing.
      FrameLayout imgFl = ViewBindings.findChildViewById(rootView, id);
      if (imgFl == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      return new ItemVideoFileBinding((ConstraintLayout) rootView, fileNameTv, fileSizeTv, imgFl,
          imgIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
