/*
 * Exposes the app bar, collapsing toolbar and recycler view of the activity_coordinator layout,
 * together with its CoordinatorLayout root. Inflation leads to bind, which looks up three children
 * in turn. It throws an exception naming the first one that is absent.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zb.byjy.R;

public final class ActivityCoordinatorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is the root CoordinatorLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityCoordinatorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout cl, @NonNull RecyclerView rv,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cl = cl;
    this.rv = rv;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params while attachToRoot is forced to false. The
    // optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coordinator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoordinatorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so it needs no null check and leaves id
      // unchanged. It sits between the app_bar and rv lookups without affecting either.
      CoordinatorLayout cl = (CoordinatorLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityCoordinatorBinding((CoordinatorLayout) rootView, appBar, cl, rv,
          toolbarLayout);
    }
    // This is reached only by a break, so id names the child whose lookup returned null. For
    // example, it names toolbar_layout when app_bar and rv were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
