/*
 * Wraps the fragment_discuss layout in a holder with a ConstraintLayout root, an image view and a
 * StickerLayout. Inflation and wrapping both finish in bind, which finds the two children by id
 * and fails fast when either is absent.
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

public final class FragmentDiscussBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final StickerLayout stickLayout;

  private FragmentDiscussBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverIv,
      @NonNull StickerLayout stickLayout) {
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
  public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView above attaches the view only on request, and
    // it throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscussBinding bind(@NonNull View rootView) {
    int id;
    // cover_iv is checked before stick_layout. When both are missing, the exception names
    // cover_iv, because id is set to it at the first break.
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

      // Throws ClassCastException if the wrapped root is not a ConstraintLayout.
      return new FragmentDiscussBinding((ConstraintLayout) rootView, coverIv, stickLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
