/*
 * Binds the item_img_video layout, a LinearLayout root with one SubsamplingScaleImageView child.
 * inflate builds the tree, then bind finds img_iv and either constructs the binding or throws
 * naming the missing ID.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zb.byjy.R;

public final class ItemImgVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SubsamplingScaleImageView rather than ImageView, so callers reach that class's
   * methods directly.
   */
  @NonNull
  public final SubsamplingScaleImageView imgIv;

  private ItemImgVideoBinding(@NonNull LinearLayout rootView,
      @NonNull SubsamplingScaleImageView imgIv) {
    this.rootView = rootView;
    this.imgIv = imgIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_img_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.img_iv;
      // The generic lookup casts to SubsamplingScaleImageView. If the layout declares a different
      // view type under img_iv, ClassCastException is thrown here rather than the missing-ID
      // error.
      SubsamplingScaleImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      return new ItemImgVideoBinding((LinearLayout) rootView, imgIv);
    }
    // Reached only when img_iv is absent, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
