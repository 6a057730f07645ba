/*
 * Holds typed references to the list, refresh container and tab bar of the activity_common_list
 * layout. Both inflate overloads lead into bind. It looks the three views up in a fixed order and
 * stops at the first one that is absent, so the thrown exception names only that view.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class ActivityCommonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRecyclerView commonRv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  private ActivityCommonListBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRecyclerView commonRv, @NonNull SmartRefreshLayout smartLayout,
      @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.commonRv = commonRv;
    this.smartLayout = smartLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attachToRoot is false; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labelled block is a jump target. Any failed lookup breaks out with id still holding the
    // id that was not found, and control reaches the constructor only when all three views were
    // found.
    missingId: {
      id = R.id.common_rv;
      AutoRecyclerView commonRv = ViewBindings.findChildViewById(rootView, id);
      if (commonRv == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityCommonListBinding((LinearLayout) rootView, commonRv, smartLayout,
          tabLayout);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
