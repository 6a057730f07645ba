/*
 * Wraps the fragment_course_competition layout, either freshly inflated or passed in, as a holder
 * with a LinearLayout root and four child views. The two tab layouts, the refresh layout and the
 * recycler are found by id inside bind, which every path goes through. If any of them is absent,
 * bind throws instead of returning a partly filled object.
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

public final class FragmentCourseCompetitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRecyclerView competitionRv;

  @NonNull
  public final CommonTabLayout partTab;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  private FragmentCourseCompetitionBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRecyclerView competitionRv, @NonNull CommonTabLayout partTab,
      @NonNull SmartRefreshLayout smartLayout, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.competitionRv = competitionRv;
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
  public static FragmentCourseCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets default layout params rather than those its XML
    // asks for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below. Setting attachToParent with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_course_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCompetitionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first miss. If competition_rv and part_tab
    // exist but smart_layout does not, id holds R.id.smart_layout when the block exits, and
    // tab_layout is never searched.
    missingId: {
      id = R.id.competition_rv;
      AutoRecyclerView competitionRv = ViewBindings.findChildViewById(rootView, id);
      if (competitionRv == null) {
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

      // Casts the root, so a root that is not a LinearLayout raises ClassCastException.
      return new FragmentCourseCompetitionBinding((LinearLayout) rootView, competitionRv, partTab,
          smartLayout, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
