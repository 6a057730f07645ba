/*
 * View binding for the activity_achieve_detail layout, holding the root RelativeLayout and twenty
 * required children, among them a LandLayoutVideo, several TextViews and ImageViews, and a
 * ConstraintLayout. inflate builds the tree unattached, optionally adds it to the parent, and
 * passes it to bind. bind casts the root, then looks up each child by ID in a fixed order. The
 * first one missing ends the search and raises a NullPointerException with that ID's resource
 * name, so a binding is built only when every view exists.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.LandLayoutVideo;

public final class ActivityAchieveDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child: bind assigns the root view itself here, so this field and rootView are the same
   * object.
   */
  @NonNull
  public final RelativeLayout activityDetailPlayer;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final ImageView commaIv1;

  @NonNull
  public final ImageView commaIv2;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final TextView contentTv;

  /**
   * Found by ID like the other children; the view with that ID must be a LandLayoutVideo, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LandLayoutVideo detailPlayer;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final TextView gradeTv1;

  @NonNull
  public final TextView introduceTitleTv;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final TextView majorTv;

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
  public final TextView viewTv;

  @NonNull
  public final ImageView zanIv;

  @NonNull
  public final TextView zanTv;

  /**
   * Private so the only way to get an instance is bind, which passes only views already checked to
   * be non-null.
   */
  private ActivityAchieveDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDetailPlayer, @NonNull ImageView collectIv,
      @NonNull TextView collectTv, @NonNull ImageView commaIv1, @NonNull ImageView commaIv2,
      @NonNull ConstraintLayout contentCl, @NonNull TextView contentTv,
      @NonNull LandLayoutVideo detailPlayer, @NonNull TextView gradeTv, @NonNull TextView gradeTv1,
      @NonNull TextView introduceTitleTv, @NonNull ImageView ivBarBack, @NonNull TextView majorTv,
      @NonNull TextView periodTv, @NonNull TextView periodTv1, @NonNull TextView subjectTv,
      @NonNull TextView subjectTv1, @NonNull TextView timeTv, @NonNull TextView viewTv,
      @NonNull ImageView zanIv, @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.activityDetailPlayer = activityDetailPlayer;
    this.collectIv = collectIv;
    this.collectTv = collectTv;
    this.commaIv1 = commaIv1;
    this.commaIv2 = commaIv2;
    this.contentCl = contentCl;
    this.contentTv = contentTv;
    this.detailPlayer = detailPlayer;
    this.gradeTv = gradeTv;
    this.gradeTv1 = gradeTv1;
    this.introduceTitleTv = introduceTitleTv;
    this.ivBarBack = ivBarBack;
    this.majorTv = majorTv;
    this.periodTv = periodTv;
    this.periodTv1 = periodTv1;
    this.subjectTv = subjectTv;
    this.subjectTv1 = subjectTv1;
    this.timeTv = timeTv;
    this.viewTv = viewTv;
    this.zanIv = zanIv;
    this.zanTv = zanTv;
  }

  /**
   * Returns the same object that activityDetailPlayer holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchieveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchieveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the flag is honoured by addView below, so attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_achieve_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchieveDetailBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type fails with ClassCastException
    // instead of the missing-ID error.
    RelativeLayout activityDetailPlayer = (RelativeLayout) rootView;

    int id;
    // Each lookup stores its ID in id first, and a null result breaks out with id still holding
    // that ID. For example, if comma_iv2 is absent, collect_iv, collect_tv and comma_iv1 are
    // found, id holds comma_iv2's ID, and the exception names it.
    missingId: {
      id = R.id.collect_iv;
      ImageView collectIv = ViewBindings.findChildViewById(rootView, id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.comma_iv1;
      ImageView commaIv1 = ViewBindings.findChildViewById(rootView, id);
      if (commaIv1 == null) {
        break missingId;
      }

      id = R.id.comma_iv2;
      ImageView commaIv2 = ViewBindings.findChildViewById(rootView, id);
      if (commaIv2 == null) {
        break missingId;
      }

      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // Lookups follow the order in which the fields are declared, so the reported name is the
      // first missing one in this sequence.
      id = R.id.detail_player;
      LandLayoutVideo detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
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

      id = R.id.introduce_title_tv;
      TextView introduceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      ImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.major_tv;
      TextView majorTv = ViewBindings.findChildViewById(rootView, id);
      if (majorTv == null) {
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

      id = R.id.view_tv;
      TextView viewTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTv == null) {
        break missingId;
      }

      id = R.id.zan_iv;
      ImageView zanIv = ViewBindings.findChildViewById(rootView, id);
      if (zanIv == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = ViewBindings.findChildViewById(rootView, id);
      if (zanTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView is cast again for the root field,
      // and activityDetailPlayer is passed as the same object.
      return new ActivityAchieveDetailBinding((RelativeLayout) rootView, activityDetailPlayer,
          collectIv, collectTv, commaIv1, commaIv2, contentCl, contentTv, detailPlayer, gradeTv,
          gradeTv1, introduceTitleTv, ivBarBack, majorTv, periodTv, periodTv1, subjectTv,
          subjectTv1, timeTv, viewTv, zanIv, zanTv);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
