/*
 * Binds the video_catalog_layout tree, rooted at a LinearLayout, to typed fields for three
 * children: an AutoRecyclerView, a HorizontalProgressBarWithNumberCircle and a TextView. inflate
 * creates the tree from that resource and bind fetches the three children by id. A returned
 * instance therefore always holds all three, while a missing one raises a NullPointerException
 * naming its id.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;
import com.zb.byjy.view.HorizontalProgressBarWithNumberCircle;

public final class VideoCatalogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRecyclerView cataRv;

  @NonNull
  public final HorizontalProgressBarWithNumberCircle completePg;

  @NonNull
  public final TextView completeTv;

  /**
   * The constructor is private; only bind calls it, after each of the three lookups has returned a
   * view.
   */
  private VideoCatalogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRecyclerView cataRv,
      @NonNull HorizontalProgressBarWithNumberCircle completePg, @NonNull TextView completeTv) {
    this.rootView = rootView;
    this.cataRv = cataRv;
    this.completePg = completePg;
    this.completeTv = completeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCatalogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built for the root and its layout_ attributes
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCatalogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root; adding it to parent is
    // done below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_catalog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCatalogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups cover only the root's descendants. The order is cata_rv, complete_pg, complete_tv,
    // and the first one that returns null stops the rest, leaving its id for the error message.
    missingId: {
      id = R.id.cata_rv;
      AutoRecyclerView cataRv = ViewBindings.findChildViewById(rootView, id);
      if (cataRv == null) {
        break missingId;
      }

      id = R.id.complete_pg;
      // The declared type is a project view class; if the layout puts another class under
      // complete_pg, this assignment throws ClassCastException instead of breaking out.
      HorizontalProgressBarWithNumberCircle completePg = ViewBindings.findChildViewById(rootView, id);
      if (completePg == null) {
        break missingId;
      }

      id = R.id.complete_tv;
      TextView completeTv = ViewBindings.findChildViewById(rootView, id);
      if (completeTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only once all three views are found.
      return new VideoCatalogLayoutBinding((LinearLayout) rootView, cataRv, completePg,
          completeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
