/*
 * Binds the activity_major_course layout to typed fields so callers can reach ten child views
 * without repeated lookups. Callers either use inflate, which inflates the layout and passes the
 * result to bind, or call bind directly on a view tree they already hold. bind resolves every
 * required id before it builds the object, so an instance exists only when all ten views were
 * found. Otherwise it throws, naming the first id that failed. Every field is final and is set
 * once in the private constructor.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class ActivityMajorCourseBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the supplied view to LinearLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final AutoRecyclerView courseRv;

  @NonNull
  public final TextView courseTv;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final TextView timeCountTv;

  @NonNull
  public final TextView timeTv1;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private ActivityMajorCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull AutoRecyclerView courseRv, @NonNull TextView courseTv, @NonNull ImageView ivBarBack,
      @NonNull TextView timeCountTv, @NonNull TextView timeTv1, @NonNull RelativeLayout titleRl,
      @NonNull TextView titleTv, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.courseRv = courseRv;
    this.courseTv = courseTv;
    this.ivBarBack = ivBarBack;
    this.timeCountTv = timeCountTv;
    this.timeTv1 = timeTv1;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMajorCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMajorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the literal
    // false means attaching is left to the next lines. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_major_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMajorCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump to the error path while id still holds the id
    // being searched. The exception therefore names exactly the view that was not found.
    missingId: {
      id = R.id.count_tv;
      // The result type is inferred from the variable. A view that has this id but is of another
      // type fails here with a ClassCastException, not with a null.
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      // Lookups run in field order, so if course_rv and tv3 are both absent, the message names
      // course_rv.
      id = R.id.course_rv;
      AutoRecyclerView courseRv = ViewBindings.findChildViewById(rootView, id);
      if (courseRv == null) {
        break missingId;
      }

      id = R.id.course_tv;
      TextView courseTv = ViewBindings.findChildViewById(rootView, id);
      if (courseTv == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      ImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.time_count_tv;
      TextView timeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (timeCountTv == null) {
        break missingId;
      }

      id = R.id.time_tv1;
      TextView timeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv1 == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ActivityMajorCourseBinding((LinearLayout) rootView, countTv, courseRv, courseTv,
          ivBarBack, timeCountTv, timeTv1, titleRl, titleTv, tv2, tv3);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, a missing
    // tv3 gives "Missing required view with ID: com.zb.byjy:id/tv3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
