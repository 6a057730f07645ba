/*
 * Collects typed references to the views of the activity_course_eva_summary layout: a frame and a
 * text view named apply, plus fifteen CustomEditText fields. Both inflate overloads lead to bind,
 * which resolves seventeen children in a fixed order before building the instance. The first null
 * lookup aborts the build, and the thrown exception names that view. Callers reach the views
 * through the public final fields, which do not change once bind returns.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.CustomEditText;

public final class ActivityCourseEvaSummaryBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Its declared type, LinearLayoutCompat, is the type bind
   * casts the inflated root to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout applyFl;

  @NonNull
  public final TextView applyTv;

  /**
   * Fifteen CustomEditText fields follow. Each is set once in the constructor from the lookup of
   * the matching id in bind.
   */
  @NonNull
  public final CustomEditText classroomMoodEt;

  @NonNull
  public final CustomEditText otherContentEt;

  @NonNull
  public final CustomEditText stuAimEt;

  @NonNull
  public final CustomEditText stuResultEt;

  @NonNull
  public final CustomEditText stuScopeEt;

  @NonNull
  public final CustomEditText stuStatusEt;

  @NonNull
  public final CustomEditText stuThinkEt;

  @NonNull
  public final CustomEditText teaAwareEt;

  @NonNull
  public final CustomEditText teaExperienceEt;

  @NonNull
  public final CustomEditText teaFeedbackEt;

  @NonNull
  public final CustomEditText teaGuideEt;

  @NonNull
  public final CustomEditText teaInterestEt;

  @NonNull
  public final CustomEditText teaStuRelationEt;

  @NonNull
  public final CustomEditText teachContentEt;

  @NonNull
  public final CustomEditText teachMethodEt;

  /**
   * Private, so instances come only from bind, which passes views already checked for null. The
   * argument order must match the call in bind: most parameters share the type CustomEditText, so
   * a swap would still compile but bind the wrong views.
   */
  private ActivityCourseEvaSummaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout applyFl, @NonNull TextView applyTv,
      @NonNull CustomEditText classroomMoodEt, @NonNull CustomEditText otherContentEt,
      @NonNull CustomEditText stuAimEt, @NonNull CustomEditText stuResultEt,
      @NonNull CustomEditText stuScopeEt, @NonNull CustomEditText stuStatusEt,
      @NonNull CustomEditText stuThinkEt, @NonNull CustomEditText teaAwareEt,
      @NonNull CustomEditText teaExperienceEt, @NonNull CustomEditText teaFeedbackEt,
      @NonNull CustomEditText teaGuideEt, @NonNull CustomEditText teaInterestEt,
      @NonNull CustomEditText teaStuRelationEt, @NonNull CustomEditText teachContentEt,
      @NonNull CustomEditText teachMethodEt) {
    this.rootView = rootView;
    this.applyFl = applyFl;
    this.applyTv = applyTv;
    this.classroomMoodEt = classroomMoodEt;
    this.otherContentEt = otherContentEt;
    this.stuAimEt = stuAimEt;
    this.stuResultEt = stuResultEt;
    this.stuScopeEt = stuScopeEt;
    this.stuStatusEt = stuStatusEt;
    this.stuThinkEt = stuThinkEt;
    this.teaAwareEt = teaAwareEt;
    this.teaExperienceEt = teaExperienceEt;
    this.teaFeedbackEt = teaFeedbackEt;
    this.teaGuideEt = teaGuideEt;
    this.teaInterestEt = teaInterestEt;
    this.teaStuRelationEt = teaStuRelationEt;
    this.teachContentEt = teachContentEt;
    this.teachMethodEt = teachMethodEt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseEvaSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseEvaSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attaching happens in the
    // next step only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_eva_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on any already inflated view, not only through inflate. All seventeen children
   * must be found under it, or it throws.
   */
  @NonNull
  public static ActivityCourseEvaSummaryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The label is the target of every break below. id holds the id of the lookup that just ran,
    // so after a break it names the missing view.
    missingId: {
      id = R.id.apply_fl;
      FrameLayout applyFl = ViewBindings.findChildViewById(rootView, id);
      if (applyFl == null) {
        break missingId;
      }

      id = R.id.apply_tv;
      TextView applyTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTv == null) {
        break missingId;
      }

      // Resource ids here mix camelCase and underscores, as in classroomMood_et, and the field
      // names drop the underscore, as in classroomMoodEt.
      id = R.id.classroomMood_et;
      CustomEditText classroomMoodEt = ViewBindings.findChildViewById(rootView, id);
      if (classroomMoodEt == null) {
        break missingId;
      }

      id = R.id.otherContent_et;
      CustomEditText otherContentEt = ViewBindings.findChildViewById(rootView, id);
      if (otherContentEt == null) {
        break missingId;
      }

      id = R.id.stuAim_et;
      CustomEditText stuAimEt = ViewBindings.findChildViewById(rootView, id);
      if (stuAimEt == null) {
        break missingId;
      }

      id = R.id.stuResult_et;
      CustomEditText stuResultEt = ViewBindings.findChildViewById(rootView, id);
      if (stuResultEt == null) {
        break missingId;
      }

      id = R.id.stuScope_et;
      CustomEditText stuScopeEt = ViewBindings.findChildViewById(rootView, id);
      if (stuScopeEt == null) {
        break missingId;
      }

      id = R.id.stuStatus_et;
      CustomEditText stuStatusEt = ViewBindings.findChildViewById(rootView, id);
      if (stuStatusEt == null) {
        break missingId;
      }

      id = R.id.stuThink_et;
      CustomEditText stuThinkEt = ViewBindings.findChildViewById(rootView, id);
      if (stuThinkEt == null) {
        break missingId;
      }

      id = R.id.teaAware_et;
      CustomEditText teaAwareEt = ViewBindings.findChildViewById(rootView, id);
      if (teaAwareEt == null) {
        break missingId;
      }

      id = R.id.teaExperience_et;
      CustomEditText teaExperienceEt = ViewBindings.findChildViewById(rootView, id);
      if (teaExperienceEt == null) {
        break missingId;
      }

      id = R.id.teaFeedback_et;
      CustomEditText teaFeedbackEt = ViewBindings.findChildViewById(rootView, id);
      if (teaFeedbackEt == null) {
        break missingId;
      }

      id = R.id.teaGuide_et;
      CustomEditText teaGuideEt = ViewBindings.findChildViewById(rootView, id);
      if (teaGuideEt == null) {
        break missingId;
      }

      id = R.id.teaInterest_et;
      CustomEditText teaInterestEt = ViewBindings.findChildViewById(rootView, id);
      if (teaInterestEt == null) {
        break missingId;
      }

      id = R.id.teaStuRelation_et;
      CustomEditText teaStuRelationEt = ViewBindings.findChildViewById(rootView, id);
      if (teaStuRelationEt == null) {
        break missingId;
      }

      id = R.id.teachContent_et;
      CustomEditText teachContentEt = ViewBindings.findChildViewById(rootView, id);
      if (teachContentEt == null) {
        break missingId;
      }

      id = R.id.teachMethod_et;
      CustomEditText teachMethodEt = ViewBindings.findChildViewById(rootView, id);
      if (teachMethodEt == null) {
        break missingId;
      }

      // The arguments repeat the constructor's parameter order. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ActivityCourseEvaSummaryBinding((LinearLayoutCompat) rootView, applyFl, applyTv,
          classroomMoodEt, otherContentEt, stuAimEt, stuResultEt, stuScopeEt, stuStatusEt,
          stuThinkEt, teaAwareEt, teaExperienceEt, teaFeedbackEt, teaGuideEt, teaInterestEt,
          teaStuRelationEt, teachContentEt, teachMethodEt);
    }
    // Resolves the id to its full resource name and wraps it in a NullPointerException. For
    // example, if only the last lookup failed, the message names teachMethod_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
