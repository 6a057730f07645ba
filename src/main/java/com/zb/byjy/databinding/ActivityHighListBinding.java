/*
 * Holds typed references to the views of the activity_high_list layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind can also be called directly on a view inflated elsewhere. It resolves each required child
 * by id, casts the root, and passes everything to the private constructor. The fields are final
 * and set only there, so a binding reflects the view tree as it stood when bind ran.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * Instances come only from bind, since the constructor is private, and every public field is
 * non-null once construction succeeds.
 */
public final class ActivityHighListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allCourseIv;

  @NonNull
  public final LinearLayout allCourseLl;

  @NonNull
  public final TextView allCourseTv;

  @NonNull
  public final FrameLayout bgFl;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final AutoRecyclerView commonRv;

  /**
   * mainLl is the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final RelativeLayout smartLayout;

  @NonNull
  public final ImageView sortIv;

  @NonNull
  public final LinearLayout sortLl;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final LinearLayout tabLl;

  /**
   * Only stores what it receives; bind has already checked each view for null, so no checks are
   * repeated here.
   */
  private ActivityHighListBinding(@NonNull LinearLayout rootView, @NonNull ImageView allCourseIv,
      @NonNull LinearLayout allCourseLl, @NonNull TextView allCourseTv,
      @NonNull FrameLayout bgFl, @NonNull TextView cancelTv, @NonNull AutoRecyclerView commonRv,
      @NonNull LinearLayout mainLl, @NonNull EditText searchEt, @NonNull ImageView searchIv,
      @NonNull LinearLayout searchLl, @NonNull RelativeLayout smartLayout,
      @NonNull ImageView sortIv, @NonNull LinearLayout sortLl, @NonNull TextView sortTv,
      @NonNull LinearLayout tabLl) {
    this.rootView = rootView;
    this.allCourseIv = allCourseIv;
    this.allCourseLl = allCourseLl;
    this.allCourseTv = allCourseTv;
    this.bgFl = bgFl;
    this.cancelTv = cancelTv;
    this.commonRv = commonRv;
    this.mainLl = mainLl;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchLl = searchLl;
    this.smartLayout = smartLayout;
    this.sortIv = sortIv;
    this.sortLl = sortLl;
    this.sortTv = sortTv;
    this.tabLl = tabLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and stays
    // detached until the caller places it, for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed with attachToRoot false so the inflater can still build layout
    // parameters suited to that parent, while attaching is done separately by addView. When
    // attachToRoot is true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_high_list, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // naming the first absent view; lookups run in field order, so with both sort_iv and tab_ll
    // absent the message names sort_iv.
    missingId: {
      id = R.id.all_course_iv;
      // findChildViewById searches beneath the root rather than the root itself, and the typed
      // assignment casts the result, so a view with this id but another class fails with
      // ClassCastException instead of yielding null.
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

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.common_rv;
      AutoRecyclerView commonRv = ViewBindings.findChildViewById(rootView, id);
      if (commonRv == null) {
        break missingId;
      }

      // The root itself fills mainLl instead of a lookup, so the layout's top-level view must be a
      // LinearLayout; a root of another type throws ClassCastException here, but only after the
      // six lookups above have succeeded.
      LinearLayout mainLl = (LinearLayout) rootView;

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      RelativeLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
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

      return new ActivityHighListBinding((LinearLayout) rootView, allCourseIv, allCourseLl,
          allCourseTv, bgFl, cancelTv, commonRv, mainLl, searchEt, searchIv, searchLl, smartLayout,
          sortIv, sortLl, sortTv, tabLl);
    }
    // getResourceName gives the full name, such as com.zb.byjy:id/common_rv, which goes into the
    // message; the method throws rather than returning a binding with gaps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
