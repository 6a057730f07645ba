/*
 * Binds the 26 child views of the activity_lesson_detail layout to typed public fields on a
 * LinearLayout root. inflate builds the tree and hands it to bind; bind can also be called alone
 * on an existing tree. bind looks up every view by id in one fixed order and stops at the first
 * one it cannot find. It throws a NullPointerException naming that id, and only when every lookup
 * succeeds does it call the private constructor. The fields are final and set once, so one
 * instance stays tied to one view tree.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;
import com.zb.byjy.view.ExpandableTextView;

public final class ActivityLessonDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView assistTv;

  /**
   * Each name ending in 1 is a TextView distinct from its unsuffixed partner and is resolved by
   * its own id ending in _tv1.
   */
  @NonNull
  public final TextView assistTv1;

  @NonNull
  public final Button bt;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final TextView gradeTv1;

  @NonNull
  public final ExpandableTextView guidanceTv;

  @NonNull
  public final TextView guidanceTv1;

  /**
   * One of four AutoRecyclerView fields (jaRv, kjRv, xaRv, xtRv). Each shares its prefix with a
   * TextView field resolved separately.
   */
  @NonNull
  public final AutoRecyclerView jaRv;

  @NonNull
  public final TextView jaTv;

  @NonNull
  public final AutoRecyclerView kjRv;

  @NonNull
  public final TextView kjTv;

  @NonNull
  public final TextView lessonLevelTv;

  @NonNull
  public final TextView lessonLevelTv1;

  @NonNull
  public final TextView majorTv;

  @NonNull
  public final TextView majorTv1;

  @NonNull
  public final TextView periodTv;

  @NonNull
  public final TextView periodTv1;

  @NonNull
  public final TextView subjectTv;

  @NonNull
  public final TextView subjectTv1;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView timeTv1;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AutoRecyclerView xaRv;

  @NonNull
  public final TextView xaTv;

  @NonNull
  public final AutoRecyclerView xtRv;

  @NonNull
  public final TextView xtTv;

  /**
   * All 27 parameters arrive already checked non-null by bind. Many share the TextView type, so a
   * swapped argument here or in bind's call would still compile but would wire the wrong view.
   */
  private ActivityLessonDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView assistTv, @NonNull TextView assistTv1, @NonNull Button bt,
      @NonNull TextView gradeTv, @NonNull TextView gradeTv1,
      @NonNull ExpandableTextView guidanceTv, @NonNull TextView guidanceTv1,
      @NonNull AutoRecyclerView jaRv, @NonNull TextView jaTv, @NonNull AutoRecyclerView kjRv,
      @NonNull TextView kjTv, @NonNull TextView lessonLevelTv, @NonNull TextView lessonLevelTv1,
      @NonNull TextView majorTv, @NonNull TextView majorTv1, @NonNull TextView periodTv,
      @NonNull TextView periodTv1, @NonNull TextView subjectTv, @NonNull TextView subjectTv1,
      @NonNull TextView timeTv, @NonNull TextView timeTv1, @NonNull TextView titleTv,
      @NonNull AutoRecyclerView xaRv, @NonNull TextView xaTv, @NonNull AutoRecyclerView xtRv,
      @NonNull TextView xtTv) {
    this.rootView = rootView;
    this.assistTv = assistTv;
    this.assistTv1 = assistTv1;
    this.bt = bt;
    this.gradeTv = gradeTv;
    this.gradeTv1 = gradeTv1;
    this.guidanceTv = guidanceTv;
    this.guidanceTv1 = guidanceTv1;
    this.jaRv = jaRv;
    this.jaTv = jaTv;
    this.kjRv = kjRv;
    this.kjTv = kjTv;
    this.lessonLevelTv = lessonLevelTv;
    this.lessonLevelTv1 = lessonLevelTv1;
    this.majorTv = majorTv;
    this.majorTv1 = majorTv1;
    this.periodTv = periodTv;
    this.periodTv1 = periodTv1;
    this.subjectTv = subjectTv;
    this.subjectTv1 = subjectTv1;
    this.timeTv = timeTv;
    this.timeTv1 = timeTv1;
    this.titleTv = titleTv;
    this.xaRv = xaRv;
    this.xaTv = xaTv;
    this.xtRv = xtRv;
    this.xtTv = xtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout root rather than the parent.
    // The optional addView then attaches that root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lesson_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No field here is the root itself, so all 26 views are looked up. The lookup order decides
   * which id is reported when several are missing: a tree lacking both assist_tv and xt_tv reports
   * assist_tv.
   */
  @NonNull
  public static ActivityLessonDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.assist_tv;
      // The result type is inferred from the local variable. A view that has this id but a
      // different class fails with ClassCastException, not with the missing-view error.
      ExpandableTextView assistTv = ViewBindings.findChildViewById(rootView, id);
      if (assistTv == null) {
        break missingId;
      }

      id = R.id.assist_tv1;
      TextView assistTv1 = ViewBindings.findChildViewById(rootView, id);
      if (assistTv1 == null) {
        break missingId;
      }

      id = R.id.bt;
      // A Button, unlike the TextView buttons of the list screens, is looked up the same way.
      Button bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.grade_tv;
      TextView gradeTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.grade_tv1;
      TextView gradeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (gradeTv1 == null) {
        break missingId;
      }

      id = R.id.guidance_tv;
      ExpandableTextView guidanceTv = ViewBindings.findChildViewById(rootView, id);
      if (guidanceTv == null) {
        break missingId;
      }

      id = R.id.guidance_tv1;
      TextView guidanceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (guidanceTv1 == null) {
        break missingId;
      }

      id = R.id.ja_rv;
      AutoRecyclerView jaRv = ViewBindings.findChildViewById(rootView, id);
      if (jaRv == null) {
        break missingId;
      }

      id = R.id.ja_tv;
      TextView jaTv = ViewBindings.findChildViewById(rootView, id);
      if (jaTv == null) {
        break missingId;
      }

      id = R.id.kj_rv;
      AutoRecyclerView kjRv = ViewBindings.findChildViewById(rootView, id);
      if (kjRv == null) {
        break missingId;
      }

      id = R.id.kj_tv;
      TextView kjTv = ViewBindings.findChildViewById(rootView, id);
      if (kjTv == null) {
        break missingId;
      }

      id = R.id.lesson_level_tv;
      TextView lessonLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonLevelTv == null) {
        break missingId;
      }

      id = R.id.lesson_level_tv1;
      TextView lessonLevelTv1 = ViewBindings.findChildViewById(rootView, id);
      if (lessonLevelTv1 == null) {
        break missingId;
      }

      id = R.id.major_tv;
      TextView majorTv = ViewBindings.findChildViewById(rootView, id);
      if (majorTv == null) {
        break missingId;
      }

      id = R.id.major_tv1;
      TextView majorTv1 = ViewBindings.findChildViewById(rootView, id);
      if (majorTv1 == null) {
        break missingId;
      }

      id = R.id.period_tv;
      TextView periodTv = ViewBindings.findChildViewById(rootView, id);
      if (periodTv == null) {
        break missingId;
      }

      id = R.id.period_tv1;
      TextView periodTv1 = ViewBindings.findChildViewById(rootView, id);
      if (periodTv1 == null) {
        break missingId;
      }

      id = R.id.subject_tv;
      TextView subjectTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.subject_tv1;
      TextView subjectTv1 = ViewBindings.findChildViewById(rootView, id);
      if (subjectTv1 == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.time_tv1;
      TextView timeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv1 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.xa_rv;
      AutoRecyclerView xaRv = ViewBindings.findChildViewById(rootView, id);
      if (xaRv == null) {
        break missingId;
      }

      id = R.id.xa_tv;
      TextView xaTv = ViewBindings.findChildViewById(rootView, id);
      if (xaTv == null) {
        break missingId;
      }

      id = R.id.xt_rv;
      AutoRecyclerView xtRv = ViewBindings.findChildViewById(rootView, id);
      if (xtRv == null) {
        break missingId;
      }

      id = R.id.xt_tv;
      TextView xtTv = ViewBindings.findChildViewById(rootView, id);
      if (xtTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A layout whose root is
      // another ViewGroup therefore fails here with ClassCastException.
      return new ActivityLessonDetailBinding((LinearLayout) rootView, assistTv, assistTv1, bt,
          gradeTv, gradeTv1, guidanceTv, guidanceTv1, jaRv, jaTv, kjRv, kjTv, lessonLevelTv,
          lessonLevelTv1, majorTv, majorTv1, periodTv, periodTv1, subjectTv, subjectTv1, timeTv,
          timeTv1, titleTv, xaRv, xaTv, xtRv, xtTv);
    }
    // id holds the last value assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
