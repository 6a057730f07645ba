/*
 * Binds the activity_file_img layout, a LinearLayout root holding a TouchImageView under the img
 * id. inflate creates the tree and bind makes one lookup, then casts the root. The root is kept
 * both as rootView and as wpsLl.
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

import com.zb.byjy.R;
import com.zb.byjy.view.TouchImageView;

@SuppressWarnings("all")
public final class ActivityFileImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchImageView img;

  /**
   * The root itself, so it and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout wpsLl;

  private ActivityFileImgBinding(@NonNull LinearLayout rootView, @NonNull TouchImageView img,
      @NonNull LinearLayout wpsLl) {
    this.rootView = rootView;
    this.img = img;
    this.wpsLl = wpsLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root; attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_file_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so img is the only id the error below can name.
      id = R.id.img;
      TouchImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout wpsLl = (LinearLayout) rootView;

      return new ActivityFileImgBinding((LinearLayout) rootView, img, wpsLl);
    }
    // If img is absent, id still holds it and the message ends with the img resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
