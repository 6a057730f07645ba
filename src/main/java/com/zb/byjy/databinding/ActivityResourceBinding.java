/*
 * Gives typed access to the views of the activity_resource layout. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child id in turn and constructs
 * the binding only when every one is found; otherwise it stops at the first absent view and throws
 * a NullPointerException naming that resource. The root ConstraintLayout is exposed both through
 * getRoot and as famousCl, and the view with id title is wrapped in a CommonTitleBinding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class ActivityResourceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to ConstraintLayout before storing it here,
   * so this is the top of the bound tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allCourseIv;

  @NonNull
  public final LinearLayout allCourseLl;

  @NonNull
  public final TextView allCourseTv;

  @NonNull
  public final FrameLayout bgFl;

  @NonNull
  public final ImageView courseTypeIv;

  @NonNull
  public final LinearLayout courseTypeLl;

  @NonNull
  public final TextView courseTypeTv;

  /**
   * Holds the same object as rootView, because bind takes it from the root cast rather than from
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout famousCl;

  @NonNull
  public final AutoRecyclerView famousRv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final ImageView sortIv;

  @NonNull
  public final LinearLayout sortLl;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final LinearLayout tabLl;

  /**
   * A nested binding built from the view with id title rather than that view itself; the included
   * layout's children are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding title;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling this.
   */
  private ActivityResourceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView allCourseIv,
      @NonNull LinearLayout allCourseLl, @NonNull TextView allCourseTv, @NonNull FrameLayout bgFl,
      @NonNull ImageView courseTypeIv, @NonNull LinearLayout courseTypeLl,
      @NonNull TextView courseTypeTv, @NonNull ConstraintLayout famousCl,
      @NonNull AutoRecyclerView famousRv, @NonNull SmartRefreshLayout smartLayout,
      @NonNull ImageView sortIv, @NonNull LinearLayout sortLl, @NonNull TextView sortTv,
      @NonNull LinearLayout tabLl, @NonNull CommonTitleBinding title) {
    this.rootView = rootView;
    this.allCourseIv = allCourseIv;
    this.allCourseLl = allCourseLl;
    this.allCourseTv = allCourseTv;
    this.bgFl = bgFl;
    this.courseTypeIv = courseTypeIv;
    this.courseTypeLl = courseTypeLl;
    this.courseTypeTv = courseTypeTv;
    this.famousCl = famousCl;
    this.famousRv = famousRv;
    this.smartLayout = smartLayout;
    this.sortIv = sortIv;
    this.sortLl = sortLl;
    this.sortTv = sortTv;
    this.tabLl = tabLl;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree is detached and the layout root gets no layout params
   * generated from a container.
   */
  @NonNull
  public static ActivityResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is added by hand below, so parent can still shape the
    // root's layout params while the value returned here is always the layout root, never parent.
    View root = inflater.inflate(R.layout.activity_resource, parent, false);
    // When attachToParent is true, parent must be non-null, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: if all_course_iv is found but all_course_ll is
   * absent, the block breaks at all_course_ll, the message names that id, and later ids are never
   * checked.
   */
  @NonNull
  public static ActivityResourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // The labelled block is left either by returning a complete binding or by break with id
    // holding the first absent view, so reaching the code after it always means a lookup failed.
    missingId: {
      id = R.id.all_course_iv;
      ImageView allCourseIv = ViewBindings.findChildViewById(rootView, id);
      if (allCourseIv == null) {
        break missingId;
      }

      id = R.id.all_course_ll;
      LinearLayout allCourseLl = ViewBindings.findChildViewById(rootView, id);
      if (allCourseLl == null) {
        break missingId;
      }

      id = R.id.all_course_tv;
      TextView allCourseTv = ViewBindings.findChildViewById(rootView, id);
      if (allCourseTv == null) {
        break missingId;
      }

      id = R.id.bg_fl;
      FrameLayout bgFl = ViewBindings.findChildViewById(rootView, id);
      if (bgFl == null) {
        break missingId;
      }

      id = R.id.course_type_iv;
      ImageView courseTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (courseTypeIv == null) {
        break missingId;
      }

      id = R.id.course_type_ll;
      LinearLayout courseTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (courseTypeLl == null) {
        break missingId;
      }

      id = R.id.course_type_tv;
      TextView courseTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (courseTypeTv == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as famousCl, and the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      ConstraintLayout famousCl = (ConstraintLayout) rootView;

      id = R.id.famous_rv;
      AutoRecyclerView famousRv = ViewBindings.findChildViewById(rootView, id);
      if (famousRv == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.sort_iv;
      ImageView sortIv = ViewBindings.findChildViewById(rootView, id);
      if (sortIv == null) {
        break missingId;
      }

      id = R.id.sort_ll;
      LinearLayout sortLl = ViewBindings.findChildViewById(rootView, id);
      if (sortLl == null) {
        break missingId;
      }

      id = R.id.sort_tv;
      TextView sortTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      LinearLayout tabLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.title;
      // Kept as a plain View because it is passed to CommonTitleBinding.bind instead of being
      // stored directly.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      CommonTitleBinding binding_title = CommonTitleBinding.bind(title);

      // The root is passed twice, once as rootView and once as famousCl.
      return new ActivityResourceBinding((ConstraintLayout) rootView, allCourseIv, allCourseLl,
          allCourseTv, bgFl, courseTypeIv, courseTypeLl, courseTypeTv, famousCl, famousRv,
          smartLayout, sortIv, sortLl, sortTv, tabLl, binding_title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; this
    // line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
