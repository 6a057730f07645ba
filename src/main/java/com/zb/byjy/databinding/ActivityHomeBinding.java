/*
 * Binds the activity_home layout, a LinearLayout root holding a pager and a tab host. bind looks
 * up those two children by id and reuses the root as ll. If a child is missing, it throws a
 * NullPointerException naming the first id not found. The inflate overloads build the tree and
 * call bind.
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

import com.zb.byjy.R;
import com.zb.byjy.view.AutoScollViewPager;
import com.zb.byjy.view.MyFragmentTabHost;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoScollViewPager homePager;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MyFragmentTabHost tabHost;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull AutoScollViewPager homePager,
      @NonNull LinearLayout ll, @NonNull MyFragmentTabHost tabHost) {
    this.rootView = rootView;
    this.homePager = homePager;
    this.ll = ll;
    this.tabHost = tabHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and without parent-derived layout parameters
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater never attaches; with attachToRoot true the parent must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.home_pager;
      AutoScollViewPager homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      // ll is the root cast to LinearLayout, the same object getRoot returns; the home_pager
      // lookup above runs before this cast, so its absence is reported before a root of the wrong
      // type.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tab_host;
      MyFragmentTabHost tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      return new ActivityHomeBinding((LinearLayout) rootView, homePager, ll, tabHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
