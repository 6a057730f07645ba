/*
 * Binds the item_lesson layout, whose root is a ConstraintLayout, to eight typed children: five
 * TextViews, two ImageViews and one LinearLayout. inflate builds the tree and bind resolves each
 * child by ID in a fixed order. The binding is constructed only when all eight exist, after which
 * callers read the public fields instead of searching the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class ItemLessonBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot exposes that class directly. bind casts to it and throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout discussLl;

  @NonNull
  public final TextView discussTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView majorTv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final ImageView studioIv;

  @NonNull
  public final TextView timeTv;

  private ItemLessonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull LinearLayout discussLl, @NonNull TextView discussTv, @NonNull TextView levelTv,
      @NonNull TextView majorTv, @NonNull ImageView statusIv, @NonNull ImageView studioIv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.discussLl = discussLl;
    this.discussTv = discussTv;
    this.levelTv = levelTv;
    this.majorTv = majorTv;
    this.statusIv = statusIv;
    this.studioIv = studioIv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, and the root receives no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation so the returned view is always the item root, never
    // the parent container.
    View root = inflater.inflate(R.layout.item_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.content_tv;
      // Order matters only for error reporting. If discuss_ll and time_tv are both missing, the
      // message names discuss_ll because its check runs first.
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.discuss_ll;
      // Found by ID anywhere beneath the root, not only among its direct children.
      LinearLayout discussLl = ViewBindings.findChildViewById(rootView, id);
      if (discussLl == null) {
        break missingId;
      }

      id = R.id.discuss_tv;
      TextView discussTv = ViewBindings.findChildViewById(rootView, id);
      if (discussTv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.major_tv;
      TextView majorTv = ViewBindings.findChildViewById(rootView, id);
      if (majorTv == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.studio_iv;
      ImageView studioIv = ViewBindings.findChildViewById(rootView, id);
      if (studioIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemLessonBinding((ConstraintLayout) rootView, contentTv, discussLl, discussTv,
          levelTv, majorTv, statusIv, studioIv, timeTv);
    }
    // id holds the ID of the check that failed, for example time_tv if only the last lookup
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
