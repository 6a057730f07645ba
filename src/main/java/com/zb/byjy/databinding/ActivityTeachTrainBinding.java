/*
 * Turns the activity_teach_train layout into one object that holds its LinearLayout root and seven
 * child views as typed fields. Both inflate overloads inflate without attaching, add the root to
 * parent only when asked, and end in bind. bind looks each child up by id below the root in field
 * order and throws on the first one it cannot find. When all are found it fills every field
 * through the private constructor, and the fields never change after that.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class ActivityTeachTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyBt;

  @NonNull
  public final LinearLayout menuLl;

  @NonNull
  public final AutoRecyclerView menuRv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final TextView todoBt;

  @NonNull
  public final AutoRecyclerView trainRv;

  /**
   * Only bind calls this, and only after all seven lookups succeed, so no field is ever null.
   */
  private ActivityTeachTrainBinding(@NonNull LinearLayout rootView, @NonNull TextView historyBt,
      @NonNull LinearLayout menuLl, @NonNull AutoRecyclerView menuRv,
      @NonNull SmartRefreshLayout smartLayout, @NonNull LinearLayout tabLl,
      @NonNull TextView todoBt, @NonNull AutoRecyclerView trainRv) {
    this.rootView = rootView;
    this.historyBt = historyBt;
    this.menuLl = menuLl;
    this.menuRv = menuRv;
    this.smartLayout = smartLayout;
    this.tabLl = tabLl;
    this.todoBt = todoBt;
    this.trainRv = trainRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params built from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from parent but
    // still return the layout's own root; attaching is then done by hand. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_teach_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachTrainBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.history_bt;
      TextView historyBt = ViewBindings.findChildViewById(rootView, id);
      if (historyBt == null) {
        break missingId;
      }

      id = R.id.menu_ll;
      LinearLayout menuLl = ViewBindings.findChildViewById(rootView, id);
      if (menuLl == null) {
        break missingId;
      }

      id = R.id.menu_rv;
      AutoRecyclerView menuRv = ViewBindings.findChildViewById(rootView, id);
      if (menuRv == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      LinearLayout tabLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.todo_bt;
      TextView todoBt = ViewBindings.findChildViewById(rootView, id);
      if (todoBt == null) {
        break missingId;
      }

      id = R.id.train_rv;
      AutoRecyclerView trainRv = ViewBindings.findChildViewById(rootView, id);
      if (trainRv == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout; any other type throws ClassCastException at
      // this cast.
      return new ActivityTeachTrainBinding((LinearLayout) rootView, historyBt, menuLl, menuRv,
          smartLayout, tabLl, todoBt, trainRv);
    }
    // This is reached only through a break, so id holds the first missing view. For example, if
    // history_bt, menu_ll and menu_rv exist but smart_layout does not, the message ends in
    // id/smart_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
