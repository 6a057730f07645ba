/*
 * Binds the activity_topic_detail layout to an object holding its LinearLayout root and twenty
 * child views: text fields, ExpandableTextView blocks, LinearLayout sections and two
 * AutoRecyclerView lists. Each inflate overload inflates without attaching, attaches to parent
 * only on request, and passes the root to bind. bind resolves the children one id at a time in
 * field order. It throws NullPointerException with the resource name of the first id that is
 * absent; otherwise it builds the object through the private constructor. After that the public
 * fields are fixed references that are never looked up again.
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
import com.zb.byjy.view.AutoRecyclerView;
import com.zb.byjy.view.ExpandableTextView;

public final class ActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actGradeTv;

  @NonNull
  public final TextView actPeriodTv;

  @NonNull
  public final TextView actSubjectTv;

  @NonNull
  public final TextView applyTimeTv;

  /**
   * This is typed as ExpandableTextView. If the layout puts a plain TextView under check_tv, the
   * typed assignment in bind throws ClassCastException, not the missing-view error. The same holds
   * for goalTv, introduceTv, methodTv and remarkTv.
   */
  @NonNull
  public final ExpandableTextView checkTv;

  @NonNull
  public final LinearLayout fileLl;

  @NonNull
  public final LinearLayout formLl;

  @NonNull
  public final ExpandableTextView goalTv;

  @NonNull
  public final ExpandableTextView introduceTv;

  @NonNull
  public final TextView memberNumTv;

  @NonNull
  public final ExpandableTextView methodTv;

  @NonNull
  public final ExpandableTextView remarkTv;

  @NonNull
  public final LinearLayout subjectLl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topicClassifyTv;

  @NonNull
  public final TextView topicDutyTv;

  /**
   * This is typed as the app's AutoRecyclerView, so a different view class under topic_file_rv
   * fails in bind with ClassCastException. The same rule covers topicFormRv.
   */
  @NonNull
  public final AutoRecyclerView topicFileRv;

  @NonNull
  public final AutoRecyclerView topicFormRv;

  @NonNull
  public final TextView topicUintTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so all twenty fields are non-null. The
   * argument order must match the field order used in bind.
   */
  private ActivityTopicDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView actGradeTv,
      @NonNull TextView actPeriodTv, @NonNull TextView actSubjectTv, @NonNull TextView applyTimeTv,
      @NonNull ExpandableTextView checkTv, @NonNull LinearLayout fileLl,
      @NonNull LinearLayout formLl, @NonNull ExpandableTextView goalTv,
      @NonNull ExpandableTextView introduceTv, @NonNull TextView memberNumTv,
      @NonNull ExpandableTextView methodTv, @NonNull ExpandableTextView remarkTv,
      @NonNull LinearLayout subjectLl, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull TextView topicClassifyTv, @NonNull TextView topicDutyTv,
      @NonNull AutoRecyclerView topicFileRv, @NonNull AutoRecyclerView topicFormRv,
      @NonNull TextView topicUintTv) {
    this.rootView = rootView;
    this.actGradeTv = actGradeTv;
    this.actPeriodTv = actPeriodTv;
    this.actSubjectTv = actSubjectTv;
    this.applyTimeTv = applyTimeTv;
    this.checkTv = checkTv;
    this.fileLl = fileLl;
    this.formLl = formLl;
    this.goalTv = goalTv;
    this.introduceTv = introduceTv;
    this.memberNumTv = memberNumTv;
    this.methodTv = methodTv;
    this.remarkTv = remarkTv;
    this.subjectLl = subjectLl;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.topicClassifyTv = topicClassifyTv;
    this.topicDutyTv = topicDutyTv;
    this.topicFileRv = topicFileRv;
    this.topicFormRv = topicFormRv;
    this.topicUintTv = topicUintTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false still returns the layout's root, not parent.
    // If attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, and that order decides which id is reported when several are
      // absent. For example, if both goal_tv and title_tv are missing, goal_tv is reported because
      // its lookup runs first.
      id = R.id.act_grade_tv;
      TextView actGradeTv = ViewBindings.findChildViewById(rootView, id);
      if (actGradeTv == null) {
        break missingId;
      }

      id = R.id.act_period_tv;
      TextView actPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (actPeriodTv == null) {
        break missingId;
      }

      id = R.id.act_subject_tv;
      TextView actSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (actSubjectTv == null) {
        break missingId;
      }

      id = R.id.apply_time_tv;
      TextView applyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTimeTv == null) {
        break missingId;
      }

      id = R.id.check_tv;
      ExpandableTextView checkTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTv == null) {
        break missingId;
      }

      id = R.id.file_ll;
      LinearLayout fileLl = ViewBindings.findChildViewById(rootView, id);
      if (fileLl == null) {
        break missingId;
      }

      id = R.id.form_ll;
      LinearLayout formLl = ViewBindings.findChildViewById(rootView, id);
      if (formLl == null) {
        break missingId;
      }

      id = R.id.goal_tv;
      ExpandableTextView goalTv = ViewBindings.findChildViewById(rootView, id);
      if (goalTv == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      ExpandableTextView introduceTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.member_num_tv;
      TextView memberNumTv = ViewBindings.findChildViewById(rootView, id);
      if (memberNumTv == null) {
        break missingId;
      }

      id = R.id.method_tv;
      ExpandableTextView methodTv = ViewBindings.findChildViewById(rootView, id);
      if (methodTv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      ExpandableTextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.subject_ll;
      LinearLayout subjectLl = ViewBindings.findChildViewById(rootView, id);
      if (subjectLl == null) {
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

      id = R.id.topic_classify_tv;
      TextView topicClassifyTv = ViewBindings.findChildViewById(rootView, id);
      if (topicClassifyTv == null) {
        break missingId;
      }

      id = R.id.topic_duty_tv;
      TextView topicDutyTv = ViewBindings.findChildViewById(rootView, id);
      if (topicDutyTv == null) {
        break missingId;
      }

      id = R.id.topic_file_rv;
      AutoRecyclerView topicFileRv = ViewBindings.findChildViewById(rootView, id);
      if (topicFileRv == null) {
        break missingId;
      }

      id = R.id.topic_form_rv;
      AutoRecyclerView topicFormRv = ViewBindings.findChildViewById(rootView, id);
      if (topicFormRv == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty views were found.
      id = R.id.topic_uint_tv;
      TextView topicUintTv = ViewBindings.findChildViewById(rootView, id);
      if (topicUintTv == null) {
        break missingId;
      }

      // The top view must be a LinearLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ActivityTopicDetailBinding((LinearLayout) rootView, actGradeTv, actPeriodTv,
          actSubjectTv, applyTimeTv, checkTv, fileLl, formLl, goalTv, introduceTv, memberNumTv,
          methodTv, remarkTv, subjectLl, timeTv, titleTv, topicClassifyTv, topicDutyTv, topicFileRv,
          topicFormRv, topicUintTv);
    }
    // This is reached only through a break, so id still holds the failed lookup. getResourceName
    // turns it into a name ending in id/ and the layout id, for example id/topic_duty_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
