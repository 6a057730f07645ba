/*
 * Builds a typed holder for the fragment_common_course layout, either by inflating that resource
 * or by wrapping a view tree that is already inflated. It resolves ten child views by resource id
 * and stores them in final fields next to the LinearLayout root. Both inflate overloads end in
 * bind, so every instance passes through bind's checks. After construction nothing is reassigned,
 * so callers can keep the fields for as long as they keep the root.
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

import com.flyco.tablayout.CommonTabLayout;
import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class FragmentCommonCourseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose narrowed LinearLayout return type spares
   * callers a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View gradeLine;

  @NonNull
  public final AutoRecyclerView gradeRv;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final AutoRecyclerView lessonRv;

  @NonNull
  public final AutoRecyclerView periodRv;

  @NonNull
  public final TextView periodTv;

  @NonNull
  public final View sectionLine;

  @NonNull
  public final AutoRecyclerView subjectRv;

  @NonNull
  public final TextView subjectTv;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Private, so bind is the only producer, and it calls this only after every lookup has returned
   * a non-null view.
   */
  private FragmentCommonCourseBinding(@NonNull LinearLayout rootView, @NonNull View gradeLine,
      @NonNull AutoRecyclerView gradeRv, @NonNull TextView gradeTv,
      @NonNull AutoRecyclerView lessonRv, @NonNull AutoRecyclerView periodRv,
      @NonNull TextView periodTv, @NonNull View sectionLine, @NonNull AutoRecyclerView subjectRv,
      @NonNull TextView subjectTv, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.gradeLine = gradeLine;
    this.gradeRv = gradeRv;
    this.gradeTv = gradeTv;
    this.lessonRv = lessonRv;
    this.periodRv = periodRv;
    this.periodTv = periodTv;
    this.sectionLine = sectionLine;
    this.subjectRv = subjectRv;
    this.subjectTv = subjectTv;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied until someone adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching happens through addView below.
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_common_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonCourseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed. For example, if grade_line is found but grade_rv is not, id
    // equals R.id.grade_rv at the break and the remaining eight lookups never run.
    missingId: {
      id = R.id.grade_line;
      View gradeLine = ViewBindings.findChildViewById(rootView, id);
      if (gradeLine == null) {
        break missingId;
      }

      id = R.id.grade_rv;
      AutoRecyclerView gradeRv = ViewBindings.findChildViewById(rootView, id);
      if (gradeRv == null) {
        break missingId;
      }

      id = R.id.grade_tv;
      TextView gradeTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.lesson_rv;
      AutoRecyclerView lessonRv = ViewBindings.findChildViewById(rootView, id);
      if (lessonRv == null) {
        break missingId;
      }

      id = R.id.period_rv;
      AutoRecyclerView periodRv = ViewBindings.findChildViewById(rootView, id);
      if (periodRv == null) {
        break missingId;
      }

      id = R.id.period_tv;
      TextView periodTv = ViewBindings.findChildViewById(rootView, id);
      if (periodTv == null) {
        break missingId;
      }

      id = R.id.section_line;
      View sectionLine = ViewBindings.findChildViewById(rootView, id);
      if (sectionLine == null) {
        break missingId;
      }

      id = R.id.subject_rv;
      AutoRecyclerView subjectRv = ViewBindings.findChildViewById(rootView, id);
      if (subjectRv == null) {
        break missingId;
      }

      id = R.id.subject_tv;
      TextView subjectTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout, even when all ten
      // children were found.
      return new FragmentCommonCourseBinding((LinearLayout) rootView, gradeLine, gradeRv, gradeTv,
          lessonRv, periodRv, periodTv, sectionLine, subjectRv, subjectTv, tabLayout);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
