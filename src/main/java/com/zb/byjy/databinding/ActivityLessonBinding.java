/*
 * Binds the views of the activity_lesson layout to typed fields, so callers reach the two tab
 * buttons, the tab row and the pager without repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind. Callers can also call bind directly on a tree they inflated
 * themselves. bind resolves each required child by id in a fixed order and then builds the
 * immutable holder. The root must be a LinearLayout, and a missing child stops binding with a
 * NullPointerException that names its id.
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
import com.zb.byjy.view.AutoScollViewPager;

public final class ActivityLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonBt;

  @NonNull
  public final TextView earlyBt;

  @NonNull
  public final LinearLayout lessonLl;

  @NonNull
  public final AutoScollViewPager lessonPager;

  @NonNull
  public final LinearLayout tabLl;

  private ActivityLessonBinding(@NonNull LinearLayout rootView, @NonNull TextView commonBt,
      @NonNull TextView earlyBt, @NonNull LinearLayout lessonLl,
      @NonNull AutoScollViewPager lessonPager, @NonNull LinearLayout tabLl) {
    this.rootView = rootView;
    this.commonBt = commonBt;
    this.earlyBt = earlyBt;
    this.lessonLl = lessonLl;
    this.lessonPager = lessonPager;
    this.tabLl = tabLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which is what bind needs, while
    // the parent still shapes its layout params. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_bt;
      TextView commonBt = ViewBindings.findChildViewById(rootView, id);
      if (commonBt == null) {
        break missingId;
      }

      id = R.id.early_bt;
      TextView earlyBt = ViewBindings.findChildViewById(rootView, id);
      if (earlyBt == null) {
        break missingId;
      }

      // The root itself fills lessonLl, so it is cast rather than searched for, and rootView and
      // lessonLl hold the same object.
      LinearLayout lessonLl = (LinearLayout) rootView;

      id = R.id.lesson_pager;
      AutoScollViewPager lessonPager = ViewBindings.findChildViewById(rootView, id);
      if (lessonPager == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      LinearLayout tabLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLl == null) {
        break missingId;
      }

      return new ActivityLessonBinding((LinearLayout) rootView, commonBt, earlyBt, lessonLl,
          lessonPager, tabLl);
    }
    // id still holds the lookup that failed. For example, if tab_ll is absent, the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
