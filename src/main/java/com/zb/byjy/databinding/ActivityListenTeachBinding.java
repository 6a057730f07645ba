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
import com.zb.byjy.view.AutoScollViewPager;

public final class ActivityListenTeachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyBt;

  @NonNull
  public final LinearLayout lessonLl;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final AutoScollViewPager taskPager;

  @NonNull
  public final TextView todoBt;

  private ActivityListenTeachBinding(@NonNull LinearLayout rootView, @NonNull TextView historyBt,
      @NonNull LinearLayout lessonLl, @NonNull LinearLayout tabLl,
      @NonNull AutoScollViewPager taskPager, @NonNull TextView todoBt) {
    this.rootView = rootView;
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
  public static ActivityListenTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root instead of the parent because attach is false. The later addView
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_listen_teach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListenTeachBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.history_bt;
      TextView historyBt = ViewBindings.findChildViewById(rootView, id);
      if (historyBt == null) {
        break missingId;
      }

      // lessonLl is the root itself, cast rather than looked up. It is the same object as
      // rootView, and a non-LinearLayout root throws ClassCastException here.
      LinearLayout lessonLl = (LinearLayout) rootView;

      id = R.id.tab_ll;
      LinearLayout tabLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.task_pager;
      // A view found under task_pager but of another class raises ClassCastException at this
      // assignment rather than the missing-view error.
      AutoScollViewPager taskPager = ViewBindings.findChildViewById(rootView, id);
      if (taskPager == null) {
        break missingId;
      }

      id = R.id.todo_bt;
      TextView todoBt = ViewBindings.findChildViewById(rootView, id);
      if (todoBt == null) {
        break missingId;
      }

      return new ActivityListenTeachBinding((LinearLayout) rootView, historyBt, lessonLl, tabLl,
          taskPager, todoBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
