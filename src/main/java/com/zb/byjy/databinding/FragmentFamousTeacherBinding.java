/*
 * Wraps the fragment_famous_teacher layout: the layout is inflated or an existing tree is
 * accepted, then bind resolves eighteen descendants by resource id and adds a nineteenth reference
 * that is the root itself. The result exposes image, text, frame, linear, relative, refresh and
 * recycler views as final fields next to a ConstraintLayout root. Every inflate call flows into
 * bind, so an instance exists only when all eighteen lookups succeed and the root cast holds. A
 * missing view aborts construction with an exception naming that view's resource, and views later
 * in the lookup order are not searched.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class FragmentFamousTeacherBinding implements ViewBinding {
  /**
   * The same object as famousCl; getRoot returns it typed as ConstraintLayout.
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
   * Not found by id: bind fills it from the root view itself. Code that walks children of famousCl
   * therefore walks the whole layout.
   */
  @NonNull
  public final ConstraintLayout famousCl;

  @NonNull
  public final AutoRecyclerView famousRv;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView myIv;

  @NonNull
  public final FrameLayout searchFl;

  @NonNull
  public final ImageView searchIv;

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

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Private, so only bind can create an instance, and it passes a checked non-null value for every
   * parameter.
   */
  private FragmentFamousTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allCourseIv, @NonNull LinearLayout allCourseLl,
      @NonNull TextView allCourseTv, @NonNull FrameLayout bgFl, @NonNull ImageView courseTypeIv,
      @NonNull LinearLayout courseTypeLl, @NonNull TextView courseTypeTv,
      @NonNull ConstraintLayout famousCl, @NonNull AutoRecyclerView famousRv, @NonNull View line,
      @NonNull ImageView myIv, @NonNull FrameLayout searchFl, @NonNull ImageView searchIv,
      @NonNull SmartRefreshLayout smartLayout, @NonNull ImageView sortIv,
      @NonNull LinearLayout sortLl, @NonNull TextView sortTv, @NonNull LinearLayout tabLl,
      @NonNull RelativeLayout titleRl) {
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
    this.line = line;
    this.myIv = myIv;
    this.searchFl = searchFl;
    this.searchIv = searchIv;
    this.smartLayout = smartLayout;
    this.sortIv = sortIv;
    this.sortLl = sortLl;
    this.sortTv = sortTv;
    this.tabLl = tabLl;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamousTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach step, the root's layout_ attributes stay unapplied until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamousTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false and done through addView below when asked, after inflation and
    // before binding. A true attachToParent with a null parent throws a NullPointerException at
    // that addView.
    View root = inflater.inflate(R.layout.fragment_famous_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamousTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the first missing
    // view. For example, if the first seven resolve but famous_rv is missing, id equals
    // R.id.famous_rv and line through title_rl are never looked up.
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

      // The root is cast here, between the course_type_tv and famous_rv lookups. A root that is
      // not a ConstraintLayout throws ClassCastException at this step, before any later view is
      // checked for absence.
      ConstraintLayout famousCl = (ConstraintLayout) rootView;

      id = R.id.famous_rv;
      AutoRecyclerView famousRv = ViewBindings.findChildViewById(rootView, id);
      if (famousRv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.my_iv;
      ImageView myIv = ViewBindings.findChildViewById(rootView, id);
      if (myIv == null) {
        break missingId;
      }

      id = R.id.search_fl;
      FrameLayout searchFl = ViewBindings.findChildViewById(rootView, id);
      if (searchFl == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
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

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; this succeeds because the same cast
      // already passed above.
      return new FragmentFamousTeacherBinding((ConstraintLayout) rootView, allCourseIv, allCourseLl,
          allCourseTv, bgFl, courseTypeIv, courseTypeLl, courseTypeTv, famousCl, famousRv, line,
          myIv, searchFl, searchIv, smartLayout, sortIv, sortLl, sortTv, tabLl, titleRl);
    }
    // Only reachable through a break; getResourceName turns the stored numeric id into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
