/*
 * Generated view binding for video_introduce_layout. inflate builds the view tree and hands its
 * root to bind, which finds the five child views by id and keeps them in final fields next to the
 * NestedScrollView root. Callers either inflate through this class or call bind on a view already
 * inflated from that layout. In both cases a missing child stops construction with an exception.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class VideoIntroduceLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout introduceRv;

  @NonNull
  public final TextView introduceTitleTv;

  @NonNull
  public final TextView majorTv;

  @NonNull
  public final TextView timeTv;

  private VideoIntroduceLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView contentTv, @NonNull LinearLayout introduceRv,
      @NonNull TextView introduceTitleTv, @NonNull TextView majorTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.introduceRv = introduceRv;
    this.introduceTitleTv = introduceTitleTv;
    this.majorTv = majorTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand afterwards, so the same
    // root is returned either way. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.video_introduce_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoIntroduceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking the result. Breaking out of the labelled
    // block leaves id holding the first id that was not found, and that id is turned into its
    // resource name for the exception message.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.introduce_rv;
      LinearLayout introduceRv = ViewBindings.findChildViewById(rootView, id);
      if (introduceRv == null) {
        break missingId;
      }

      id = R.id.introduce_title_tv;
      TextView introduceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceTitleTv == null) {
        break missingId;
      }

      id = R.id.major_tv;
      TextView majorTv = ViewBindings.findChildViewById(rootView, id);
      if (majorTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // rootView must itself be the layout's NestedScrollView, or this cast throws
      // ClassCastException.
      return new VideoIntroduceLayoutBinding((NestedScrollView) rootView, contentTv, introduceRv,
          introduceTitleTv, majorTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
