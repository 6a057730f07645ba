/*
 * Wraps the fragment_first_course layout as a holder with a ConstraintLayout root, an
 * AutoRecyclerView and a SmartRefreshLayout. Both inflate overloads delegate to bind, which finds
 * the two children by id and throws a NullPointerException naming the resource of the first one
 * missing.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class FragmentFirstCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoRecyclerView lessonRv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private FragmentFirstCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoRecyclerView lessonRv, @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.lessonRv = lessonRv;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root keeps default layout params instead of those from its
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, and only on request; doing so with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_first_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lesson_rv is checked first, so if both views are absent, the error reports lesson_rv.
      id = R.id.lesson_rv;
      AutoRecyclerView lessonRv = ViewBindings.findChildViewById(rootView, id);
      if (lessonRv == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a ConstraintLayout.
      return new FragmentFirstCourseBinding((ConstraintLayout) rootView, lessonRv, smartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
