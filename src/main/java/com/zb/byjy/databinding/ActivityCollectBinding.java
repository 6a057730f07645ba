/*
 * Binds the collect layout. The inflate overloads produce the view tree, and bind pulls out a
 * recycler view and a tab layout by id, throwing if either is absent.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRecyclerView collectRv;

  @NonNull
  public final CommonTabLayout tabLayout;

  private ActivityCollectBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRecyclerView collectRv, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.collectRv = collectRv;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: a non-null parent only supplies layout params,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing the error reports collect_rv, the
      // first one checked.
      id = R.id.collect_rv;
      AutoRecyclerView collectRv = ViewBindings.findChildViewById(rootView, id);
      if (collectRv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // If the given view is not a LinearLayout, this cast throws ClassCastException rather than
      // the NullPointerException below.
      return new ActivityCollectBinding((LinearLayout) rootView, collectRv, tabLayout);
    }
    // getResourceName gives the full resource name; for example, a missing tab_layout yields
    // "Missing required view with ID: <package>:id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
