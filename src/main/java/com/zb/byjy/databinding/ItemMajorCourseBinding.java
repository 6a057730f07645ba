/*
 * Binds the item_major_course layout, a LinearLayout root holding childRv and timeTv. It is
 * inflated through inflate or attached to an existing root through bind, which checks both
 * children before building the binding.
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

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class ItemMajorCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById returns a generic type. If the view under child_rv is not an
   * AutoRecyclerView, the assignment in bind fails with ClassCastException rather than the
   * missing-id error.
   */
  @NonNull
  public final AutoRecyclerView childRv;

  @NonNull
  public final TextView timeTv;

  private ItemMajorCourseBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRecyclerView childRv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.childRv = childRv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMajorCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMajorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the item root is returned. A true attachToParent with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.item_major_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMajorCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // child_rv is checked before time_tv, so if both are missing the message names child_rv.
      id = R.id.child_rv;
      AutoRecyclerView childRv = ViewBindings.findChildViewById(rootView, id);
      if (childRv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a non-LinearLayout root
      // throws ClassCastException here.
      return new ItemMajorCourseBinding((LinearLayout) rootView, childRv, timeTv);
    }
    // Reached only by a break; id then names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
