/*
 * Binds the item_high_lesson layout, whose LinearLayout root also serves as the lessonLl field.
 * inflate creates the view tree and hands it to bind. bind looks up three children by ID and fails
 * on the first missing one; the root itself needs no lookup.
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

public final class ItemHighLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView coverIv;

  /**
   * Always the same object as rootView, since bind assigns the root here instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout lessonLl;

  @NonNull
  public final TextView titleTv;

  private ItemHighLessonBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView coverIv, @NonNull LinearLayout lessonLl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.coverIv = coverIv;
    this.lessonLl = lessonLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, then added explicitly only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_high_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighLessonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      // No ID is assigned for this step, so id still holds cover_iv, but nothing can fail before
      // the next assignment.
      LinearLayout lessonLl = (LinearLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemHighLessonBinding((LinearLayout) rootView, contentTv, coverIv, lessonLl,
          titleTv);
    }
    // Turns the numeric ID into its resource name, for example title_tv when the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
