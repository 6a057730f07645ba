/*
 * Binds the video_file_layout tree, rooted at a LinearLayout, to two typed children: a TextView
 * and an AutoRecyclerView. inflate creates the tree from that resource and passes its root to
 * bind, which finds file_num_tv and then file_rv by id. bind then either returns an instance
 * holding both or throws, naming the first id it could not find.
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

public final class VideoFileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileNumTv;

  @NonNull
  public final AutoRecyclerView fileRv;

  /**
   * The constructor is private and only bind calls it, so both fields are always non-null.
   */
  private VideoFileLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView fileNumTv,
      @NonNull AutoRecyclerView fileRv) {
    this.rootView = rootView;
    this.fileNumTv = fileNumTv;
    this.fileRv = fileRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root, so its layout_ attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout root passed to bind; when attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.video_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups search only the root's descendants. If file_num_tv is missing, the break leaves id
    // on it and file_rv is not checked.
    missingId: {
      id = R.id.file_num_tv;
      TextView fileNumTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNumTv == null) {
        break missingId;
      }

      id = R.id.file_rv;
      AutoRecyclerView fileRv = ViewBindings.findChildViewById(rootView, id);
      if (fileRv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after both lookups pass.
      return new VideoFileLayoutBinding((LinearLayout) rootView, fileNumTv, fileRv);
    }
    // Only a failed lookup reaches here; the id becomes its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
