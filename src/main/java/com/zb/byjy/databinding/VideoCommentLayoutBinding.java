/*
 * Binds the video_comment_layout tree, rooted at a LinearLayout, to four typed views: an EditText,
 * two TextViews and an AutoRecyclerView. inflate builds the tree from that resource and passes its
 * root to bind. bind looks up comment_et, comment_num_tv, comment_rv and send_tv in that order. It
 * then either constructs an instance with all four set or throws a NullPointerException that names
 * the id it could not find.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class VideoCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final TextView commentNumTv;

  @NonNull
  public final AutoRecyclerView commentRv;

  @NonNull
  public final TextView sendTv;

  /**
   * The constructor is private, so bind is the only source of instances, and it calls the
   * constructor only with non-null views.
   */
  private VideoCommentLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText commentEt,
      @NonNull TextView commentNumTv, @NonNull AutoRecyclerView commentRv,
      @NonNull TextView sendTv) {
    this.rootView = rootView;
    this.commentEt = commentEt;
    this.commentNumTv = commentNumTv;
    this.commentRv = commentRv;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the returned view is the layout root that bind expects; the
    // parent only supplies matching layout params.
    View root = inflater.inflate(R.layout.video_comment_layout, parent, false);
    // A true attachToParent with a null parent would fail here, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each lookup searches beneath rootView, not rootView itself. Example: if comment_et and
    // comment_num_tv are found but comment_rv is not, the break leaves id at R.id.comment_rv and
    // send_tv is never looked up.
    missingId: {
      id = R.id.comment_et;
      EditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.comment_num_tv;
      TextView commentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (commentNumTv == null) {
        break missingId;
      }

      id = R.id.comment_rv;
      // A view of a class other than AutoRecyclerView under this id throws ClassCastException here
      // rather than reaching the missing-view path.
      AutoRecyclerView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded.
      return new VideoCommentLayoutBinding((LinearLayout) rootView, commentEt, commentNumTv,
          commentRv, sendTv);
    }
    // getResourceName gives the id's full package:type/entry name, so the message points at the
    // absent view, for example ending in id/comment_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
