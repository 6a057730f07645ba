/*
 * Binds the common course detail layout and exposes 32 public fields. They include two view
 * pagers, two recycler views, a nested scroll view and a CommonTitleBinding for an included title
 * layout. Both inflate overloads end in bind. bind checks each required id in turn and aborts with
 * a NullPointerException naming the first one it cannot find. The root LinearLayout serves as
 * discussLl, and title is reached through its own binding rather than as a bare view.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;
import com.zb.byjy.view.WrapContentHeightViewPager;

public final class ActivityCommonCouseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assistTv;

  @NonNull
  public final TextView assistTv1;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView commaIv1;

  @NonNull
  public final ImageView commaIv2;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final FrameLayout contentFl;

  /**
   * Not a child view: bind assigns the root itself here, so any change made through discussLl
   * applies to the root of the whole tree.
   */
  @NonNull
  public final LinearLayout discussLl;

  @NonNull
  public final TextView discussMajorTv;

  @NonNull
  public final TextView discussTitleTv;

  @NonNull
  public final ImageView fullScreenIv;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final TextView gradeTv1;

  @NonNull
  public final TextView jaTv;

  @NonNull
  public final TextView kjTv;

  /**
   * A plain ViewPager, separate from viewPager, which is a WrapContentHeightViewPager found under
   * a different id.
   */
  @NonNull
  public final ViewPager landViewPager;

  @NonNull
  public final TextView lessonLevelTv;

  @NonNull
  public final TextView lessonLevelTv1;

  @NonNull
  public final TextView majorTv;

  @NonNull
  public final TextView majorTv1;

  @NonNull
  public final AutoRecyclerView outlineLandRv;

  @NonNull
  public final AutoRecyclerView outlineRv;

  @NonNull
  public final TextView periodTv;

  @NonNull
  public final TextView periodTv1;

  @NonNull
  public final TextView subjectTv;

  @NonNull
  public final TextView subjectTv1;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final LinearLayout tabLl;

  /**
   * A nested binding, not a View. bind finds the included layout's root by id and passes it to
   * CommonTitleBinding.bind, so the title's views are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  @NonNull
  public final TextView xaTv;

  @NonNull
  public final TextView xtTv;

  /**
   * Private, and bind is the only caller. It passes arguments in field order, with the nested
   * title binding in place of the raw title view.
   */
  private ActivityCommonCouseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assistTv, @NonNull TextView assistTv1, @NonNull ImageView backIv,
      @NonNull ImageView commaIv1, @NonNull ImageView commaIv2,
      @NonNull ConstraintLayout contentCl, @NonNull FrameLayout contentFl,
      @NonNull LinearLayout discussLl, @NonNull TextView discussMajorTv,
      @NonNull TextView discussTitleTv, @NonNull ImageView fullScreenIv, @NonNull TextView gradeTv,
      @NonNull TextView gradeTv1, @NonNull TextView jaTv, @NonNull TextView kjTv,
      @NonNull ViewPager landViewPager, @NonNull TextView lessonLevelTv,
      @NonNull TextView lessonLevelTv1, @NonNull TextView majorTv, @NonNull TextView majorTv1,
      @NonNull AutoRecyclerView outlineLandRv, @NonNull AutoRecyclerView outlineRv,
      @NonNull TextView periodTv, @NonNull TextView periodTv1, @NonNull TextView subjectTv,
      @NonNull TextView subjectTv1, @NonNull NestedScrollView sv, @NonNull LinearLayout tabLl,
      @NonNull CommonTitleBinding title, @NonNull WrapContentHeightViewPager viewPager,
      @NonNull TextView xaTv, @NonNull TextView xtTv) {
    this.rootView = rootView;
    this.assistTv = assistTv;
    this.assistTv1 = assistTv1;
    this.backIv = backIv;
    this.commaIv1 = commaIv1;
    this.commaIv2 = commaIv2;
    this.contentCl = contentCl;
    this.contentFl = contentFl;
    this.discussLl = discussLl;
    this.discussMajorTv = discussMajorTv;
    this.discussTitleTv = discussTitleTv;
    this.fullScreenIv = fullScreenIv;
    this.gradeTv = gradeTv;
    this.gradeTv1 = gradeTv1;
    this.jaTv = jaTv;
    this.kjTv = kjTv;
    this.landViewPager = landViewPager;
    this.lessonLevelTv = lessonLevelTv;
    this.lessonLevelTv1 = lessonLevelTv1;
    this.majorTv = majorTv;
    this.majorTv1 = majorTv1;
    this.outlineLandRv = outlineLandRv;
    this.outlineRv = outlineRv;
    this.periodTv = periodTv;
    this.periodTv1 = periodTv1;
    this.subjectTv = subjectTv;
    this.subjectTv1 = subjectTv1;
    this.sv = sv;
    this.tabLl = tabLl;
    this.title = title;
    this.viewPager = viewPager;
    this.xaTv = xaTv;
    this.xtTv = xtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonCouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller adds getRoot() wherever
    // the layout is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonCouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params without attaching;
    // if attaching is requested, addView does it once.
    View root = inflater.inflate(R.layout.activity_common_couse_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws here,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonCouseDetailBinding bind(@NonNull View rootView) {
    int id;
    // This labelled block is one shared failure exit for all 31 lookups. Any null breaks out to
    // the code after the block, where id still holds the id that was just searched.
    missingId: {
      id = R.id.assist_tv;
      // findChildViewById returns null when no descendant of the root has this id, and that null
      // is what triggers the break.
      TextView assistTv = ViewBindings.findChildViewById(rootView, id);
      if (assistTv == null) {
        break missingId;
      }

      id = R.id.assist_tv1;
      TextView assistTv1 = ViewBindings.findChildViewById(rootView, id);
      if (assistTv1 == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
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

      id = R.id.content_fl;
      FrameLayout contentFl = ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      // The root itself fills discussLl. It is cast rather than searched, so no id is recorded and
      // no null check applies. A root that is not a LinearLayout throws ClassCastException here,
      // before the remaining lookups run.
      LinearLayout discussLl = (LinearLayout) rootView;

      id = R.id.discuss_major_tv;
      TextView discussMajorTv = ViewBindings.findChildViewById(rootView, id);
      if (discussMajorTv == null) {
        break missingId;
      }

      id = R.id.discuss_title_tv;
      TextView discussTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (discussTitleTv == null) {
        break missingId;
      }

      id = R.id.full_screen_iv;
      ImageView fullScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenIv == null) {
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

      id = R.id.ja_tv;
      TextView jaTv = ViewBindings.findChildViewById(rootView, id);
      if (jaTv == null) {
        break missingId;
      }

      id = R.id.kj_tv;
      TextView kjTv = ViewBindings.findChildViewById(rootView, id);
      if (kjTv == null) {
        break missingId;
      }

      id = R.id.land_view_pager;
      // The found view is typed by the local it is assigned to. If the view with this id has
      // another class, the assignment throws ClassCastException instead of the missing-view error.
      ViewPager landViewPager = ViewBindings.findChildViewById(rootView, id);
      if (landViewPager == null) {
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

      id = R.id.outline_land_rv;
      AutoRecyclerView outlineLandRv = ViewBindings.findChildViewById(rootView, id);
      if (outlineLandRv == null) {
        break missingId;
      }

      id = R.id.outline_rv;
      AutoRecyclerView outlineRv = ViewBindings.findChildViewById(rootView, id);
      if (outlineRv == null) {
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

      id = R.id.sv;
      // Every lookup, this one included, searches from rootView rather than from an intermediate
      // container, so the view may sit at any depth below the root.
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      LinearLayout tabLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View and only checked for presence here; CommonTitleBinding.bind then
      // binds the views inside it.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs before the view_pager lookup, so any exception from the title binding surfaces before
      // the later ids are checked.
      CommonTitleBinding binding_title = CommonTitleBinding.bind(title);

      id = R.id.view_pager;
      WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xa_tv;
      TextView xaTv = ViewBindings.findChildViewById(rootView, id);
      if (xaTv == null) {
        break missingId;
      }

      id = R.id.xt_tv;
      TextView xtTv = ViewBindings.findChildViewById(rootView, id);
      if (xtTv == null) {
        break missingId;
      }

      // The cast of rootView here repeats the one made for discussLl, so both fields hold the same
      // LinearLayout.
      return new ActivityCommonCouseDetailBinding((LinearLayout) rootView, assistTv, assistTv1,
          backIv, commaIv1, commaIv2, contentCl, contentFl, discussLl, discussMajorTv,
          discussTitleTv, fullScreenIv, gradeTv, gradeTv1, jaTv, kjTv, landViewPager, lessonLevelTv,
          lessonLevelTv1, majorTv, majorTv1, outlineLandRv, outlineRv, periodTv, periodTv1,
          subjectTv, subjectTv1, sv, tabLl, binding_title, viewPager, xaTv, xtTv);
    }
    // If outline_rv is absent but every earlier id is present, the message reads "Missing required
    // view with ID: <package>:id/outline_rv", and later ids such as period_tv are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or an
    // exception, never a partial object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
