/*
 * Binds the item_catalog_video layout: inflate creates the view tree, and bind looks up four text
 * views and one image view under its LinearLayout root and returns them in an immutable holder.
 * Lookups go in the order date, duration, no, play, video title, and the first one missing ends
 * bind with a NullPointerException that names the id, so no field of a returned holder is null.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class ItemCatalogVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final TextView videoTitleTv;

  private ItemCatalogVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView durationTv, @NonNull TextView noTv, @NonNull ImageView playIv,
      @NonNull TextView videoTitleTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.durationTv = durationTv;
    this.noTv = noTv;
    this.playIv = playIv;
    this.videoTitleTv = videoTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the addView below performs the attachment, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_catalog_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With five lookups, a layout missing both no_tv and play_iv reports only no_tv, since the
    // break leaves the block before play_iv is searched; adding one missing view can reveal the
    // next.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.video_title_tv;
      TextView videoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even after every
      // child was found.
      return new ItemCatalogVideoBinding((LinearLayout) rootView, dateTv, durationTv, noTv, playIv,
          videoTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
