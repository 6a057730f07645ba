/*
 * Wraps the fragment_history_task layout as a holder with a ConstraintLayout root, an
 * AutoRecyclerView and a SmartRefreshLayout. Inflation and wrapping both go through bind, which
 * finds the two children by id before creating the object, so no instance is left with a missing
 * reference.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class FragmentHistoryTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoRecyclerView historyRv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private FragmentHistoryTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoRecyclerView historyRv, @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.historyRv = historyRv;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the root are not turned into layout params at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is joined only by the addView below; asking to attach
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_history_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // history_rv is looked up first; when it is missing, smart_layout is never searched and the
      // error names history_rv.
      id = R.id.history_rv;
      AutoRecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      // Casts the root, so a root of any type other than ConstraintLayout raises
      // ClassCastException here.
      return new FragmentHistoryTaskBinding((ConstraintLayout) rootView, historyRv, smartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
