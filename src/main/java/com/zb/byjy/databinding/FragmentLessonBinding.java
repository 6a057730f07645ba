/*
 * Binds the fragment_lesson layout. inflate builds the tree and bind collects nine required
 * descendants by id, storing them with the ConstraintLayout root in final fields of a new
 * instance. lessonCl is not searched for: it is the root view itself, so getRoot and lessonCl
 * return the same object. A returned binding always has every field set, because any failed lookup
 * ends in an exception naming the missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoScollViewPager;

public final class FragmentLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonBt;

  @NonNull
  public final TextView earlyBt;

  /**
   * Holds the same object as rootView, taken from the root cast in bind rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout lessonCl;

  @NonNull
  public final AutoScollViewPager lessonPager;

  @NonNull
  public final ImageView myIv;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final RelativeLayout titleRl;

  private FragmentLessonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commonBt,
      @NonNull TextView earlyBt, @NonNull ConstraintLayout lessonCl,
      @NonNull AutoScollViewPager lessonPager, @NonNull ImageView myIv,
      @NonNull TextView searchEt, @NonNull ImageView searchIv,
      @NonNull LinearLayout searchLl, @NonNull LinearLayout tabLl, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.commonBt = commonBt;
    this.earlyBt = earlyBt;
    this.lessonCl = lessonCl;
    this.lessonPager = lessonPager;
    this.myIv = myIv;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchLl = searchLl;
    this.tabLl = tabLl;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the value handed to bind, while parent
    // still supplies its LayoutParams. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Lookup order decides which id is reported when several are missing: common_bt is checked
    // first and title_rl last.
    missingId: {
      id = R.id.common_bt;
      TextView commonBt = ViewBindings.findChildViewById(rootView, id);
      if (commonBt == null) {
        break missingId;
      }

      id = R.id.early_bt;
      TextView earlyBt = ViewBindings.findChildViewById(rootView, id);
      if (earlyBt == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their descendants, so the root
      // can't be found this way and is taken directly. This cast runs before the remaining
      // lookups, so a non-ConstraintLayout root throws ClassCastException even if lesson_pager or
      // later views are also missing.
      ConstraintLayout lessonCl = (ConstraintLayout) rootView;

      id = R.id.lesson_pager;
      AutoScollViewPager lessonPager = ViewBindings.findChildViewById(rootView, id);
      if (lessonPager == null) {
        break missingId;
      }

      id = R.id.my_iv;
      ImageView myIv = ViewBindings.findChildViewById(rootView, id);
      if (myIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      TextView searchEt = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is passed twice, as the root and as lessonCl, so those two fields refer to one
      // view.
      return new FragmentLessonBinding((ConstraintLayout) rootView, commonBt, earlyBt, lessonCl,
          lessonPager, myIv, searchEt, searchIv, searchLl, tabLl, titleRl);
    }
    // id still holds the last id tried, so the message names the first view missing in lookup
    // order, ending for example in id/tab_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
