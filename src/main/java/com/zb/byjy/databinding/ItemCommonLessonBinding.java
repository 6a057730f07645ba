/*
 * Gives typed, final references to the eight child views of the item_common_lesson layout (three
 * ImageViews and five TextViews) and to its ConstraintLayout root. Both inflate overloads inflate
 * the layout and hand the root to bind, which can also be called on a root created elsewhere. bind
 * verifies each view under the root before the private constructor stores them, so every field is
 * non-null for the life of the object.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class ItemCommonLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final TextView majorTv;

  @NonNull
  public final ImageView myPartIv;

  @NonNull
  public final TextView subjectTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; only bind calls it, after all lookups succeed.
   */
  private ItemCommonLessonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull ImageView coverIv, @NonNull TextView gradeTv, @NonNull TextView majorTv,
      @NonNull ImageView myPartIv, @NonNull TextView subjectTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.coverIv = coverIv;
    this.gradeTv = gradeTv;
    this.majorTv = majorTv;
    this.myPartIv = myPartIv;
    this.subjectTv = subjectTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root, which bind expects; any
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.item_common_lesson, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonLessonBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of the block. For example, if my_part_iv is missing, bg_iv,
    // cover_iv, grade_tv and major_tv have already been found, id equals R.id.my_part_iv, and the
    // remaining three are skipped.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.grade_tv;
      TextView gradeTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.major_tv;
      TextView majorTv = ViewBindings.findChildViewById(rootView, id);
      if (majorTv == null) {
        break missingId;
      }

      id = R.id.my_part_iv;
      ImageView myPartIv = ViewBindings.findChildViewById(rootView, id);
      if (myPartIv == null) {
        break missingId;
      }

      id = R.id.subject_tv;
      TextView subjectTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the root must also be a ConstraintLayout or the
      // cast throws.
      return new ItemCommonLessonBinding((ConstraintLayout) rootView, bgIv, coverIv, gradeTv,
          majorTv, myPartIv, subjectTv, timeTv, titleTv);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
