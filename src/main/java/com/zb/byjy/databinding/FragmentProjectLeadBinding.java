/*
 * Binds the fragment_project_lead layout, whose root must be a LinearLayout. inflate builds the
 * tree and passes its root to bind, which finds five children by id and returns a binding holding
 * them, or throws naming the first id not found. Two of those children share the CommonTabLayout
 * type and are told apart only by id.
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

public final class FragmentProjectLeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRecyclerView leadRv;

  /**
   * A child found by the id ll below the root, so it is never the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * part_tab and tab_layout both map to CommonTabLayout, so swapping the two ids in the layout
   * would bind without error but reverse the fields.
   */
  @NonNull
  public final CommonTabLayout partTab;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  private FragmentProjectLeadBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRecyclerView leadRv, @NonNull LinearLayout ll,
      @NonNull CommonTabLayout partTab, @NonNull SmartRefreshLayout smartLayout,
      @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.leadRv = leadRv;
    this.ll = ll;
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
  public static FragmentProjectLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent only gives the root matching layout params. Attaching happens by hand, and only
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentProjectLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_project_lead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds lead_rv, ll, part_tab, smart_layout and tab_layout in that order; the first null sends
   * control to the throw with id still set to that view's id.
   */
  @NonNull
  public static FragmentProjectLeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lead_rv;
      AutoRecyclerView leadRv = ViewBindings.findChildViewById(rootView, id);
      if (leadRv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      return new FragmentProjectLeadBinding((LinearLayout) rootView, leadRv, ll, partTab,
          smartLayout, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
