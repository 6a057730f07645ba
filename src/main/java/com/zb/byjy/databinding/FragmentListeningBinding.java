/*
 * Binds the fragment_listening layout, whose root is a LinearLayout. inflate builds the tree, and
 * bind gathers six required descendants by id and reuses the root itself for the lessonLl field.
 * bind returns a binding only when every lookup succeeds. Otherwise it throws an exception naming
 * the first missing id in lookup order.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoScollViewPager;

public final class FragmentListeningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout createFl;

  @NonNull
  public final LinearLayout createLl;

  @NonNull
  public final TextView historyBt;

  /**
   * Same object as rootView; no lookup backs it, so it can never be the view reported missing.
   */
  @NonNull
  public final LinearLayout lessonLl;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final AutoScollViewPager taskPager;

  @NonNull
  public final TextView todoBt;

  private FragmentListeningBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout createFl,
      @NonNull LinearLayout createLl, @NonNull TextView historyBt, @NonNull LinearLayout lessonLl,
      @NonNull LinearLayout tabLl, @NonNull AutoScollViewPager taskPager,
      @NonNull TextView todoBt) {
    this.rootView = rootView;
    this.createFl = createFl;
    this.createLl = createLl;
    this.historyBt = historyBt;
    this.lessonLl = lessonLl;
    this.tabLl = tabLl;
    this.taskPager = taskPager;
    this.todoBt = todoBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root. The addView below adds it to parent
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_listening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListeningBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed. For example, a
    // missing history_bt makes the exception name history_bt even if tab_ll is missing too.
    missingId: {
      id = R.id.create_fl;
      FrameLayout createFl = ViewBindings.findChildViewById(rootView, id);
      if (createFl == null) {
        break missingId;
      }

      id = R.id.create_ll;
      LinearLayout createLl = ViewBindings.findChildViewById(rootView, id);
      if (createLl == null) {
        break missingId;
      }

      id = R.id.history_bt;
      TextView historyBt = ViewBindings.findChildViewById(rootView, id);
      if (historyBt == null) {
        break missingId;
      }

      LinearLayout lessonLl = (LinearLayout) rootView;

      id = R.id.tab_ll;
      LinearLayout tabLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.task_pager;
      AutoScollViewPager taskPager = ViewBindings.findChildViewById(rootView, id);
      if (taskPager == null) {
        break missingId;
      }

      id = R.id.todo_bt;
      TextView todoBt = ViewBindings.findChildViewById(rootView, id);
      if (todoBt == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as lessonLl.
      return new FragmentListeningBinding((LinearLayout) rootView, createFl, createLl, historyBt,
          lessonLl, tabLl, taskPager, todoBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
