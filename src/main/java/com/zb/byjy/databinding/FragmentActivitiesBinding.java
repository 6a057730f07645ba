/*
 * Binds the fragment_activities layout, which has a LinearLayout root holding an AutoRecyclerView,
 * two CommonTabLayouts (partTab and tabLayout) and a SmartRefreshLayout. The two inflate overloads
 * create the tree and call bind. bind finds all four children in a fixed order and builds the
 * binding only when none is missing. The private constructor is reached only from bind, so each
 * public field is non-null in any instance.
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

public final class FragmentActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRecyclerView activitiesRv;

  /**
   * partTab and tabLayout share the CommonTabLayout type and differ only in which id they were
   * found by.
   */
  @NonNull
  public final CommonTabLayout partTab;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  private FragmentActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRecyclerView activitiesRv, @NonNull CommonTabLayout partTab,
      @NonNull SmartRefreshLayout smartLayout, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.activitiesRv = activitiesRv;
    this.partTab = partTab;
    this.smartLayout = smartLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach set to false, so the root is left detached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is held at false so the inflated root, not parent, comes back; parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_activities, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups in the order activities_rv, part_tab, smart_layout, tab_layout; if smart_layout
    // is absent, tab_layout is never searched and the error names smart_layout.
    missingId: {
      id = R.id.activities_rv;
      AutoRecyclerView activitiesRv = ViewBindings.findChildViewById(rootView, id);
      if (activitiesRv == null) {
        break missingId;
      }

      id = R.id.part_tab;
      CommonTabLayout partTab = ViewBindings.findChildViewById(rootView, id);
      if (partTab == null) {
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

      // Needs a LinearLayout root; with any other root this cast throws ClassCastException.
      return new FragmentActivitiesBinding((LinearLayout) rootView, activitiesRv, partTab,
          smartLayout, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the resource name of the missing id so the message identifies the
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
