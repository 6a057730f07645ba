/*
 * Wraps the activity_train_video_detail layout, whose root must be a LinearLayout, in a holder
 * that exposes its two AutoRecyclerView children as fields. The one-argument inflate delegates to
 * the three-argument one, which inflates the layout and passes its root to bind. bind resolves
 * each child by id and either builds the holder or throws, so a returned instance never carries a
 * null view.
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
import com.zb.byjy.view.AutoRecyclerView;

public final class ActivityTrainVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRecyclerView qualityLessonRv;

  @NonNull
  public final AutoRecyclerView qualityMenuRv;

  private ActivityTrainVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRecyclerView qualityLessonRv, @NonNull AutoRecyclerView qualityMenuRv) {
    this.rootView = rootView;
    this.qualityLessonRv = qualityLessonRv;
    this.qualityMenuRv = qualityMenuRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach false lets the root take layout params from the
    // parent without being added; a true attachToParent then needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_train_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first failure breaks out with id still set. If both ids
    // were missing, the message would name only quality_lesson_rv.
    missingId: {
      id = R.id.quality_lesson_rv;
      AutoRecyclerView qualityLessonRv = ViewBindings.findChildViewById(rootView, id);
      if (qualityLessonRv == null) {
        break missingId;
      }

      id = R.id.quality_menu_rv;
      AutoRecyclerView qualityMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (qualityMenuRv == null) {
        break missingId;
      }

      return new ActivityTrainVideoDetailBinding((LinearLayout) rootView, qualityLessonRv,
          qualityMenuRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
