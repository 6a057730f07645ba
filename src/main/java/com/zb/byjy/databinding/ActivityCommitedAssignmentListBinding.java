/*
 * Binds the committed-assignment list layout: a LinearLayoutCompat root with one recycler view
 * under the work_rv id. inflate produces the tree, and bind checks for the child and builds the
 * object.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class ActivityCommitedAssignmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AutoRecyclerView workRv;

  private ActivityCommitedAssignmentListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AutoRecyclerView workRv) {
    this.rootView = rootView;
    this.workRv = workRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitedAssignmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitedAssignmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent, if given, only provides layout params; attaching happens
    // in the explicit addView.
    View root = inflater.inflate(R.layout.activity_commited_assignment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitedAssignmentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure can only report work_rv.
      id = R.id.work_rv;
      AutoRecyclerView workRv = ViewBindings.findChildViewById(rootView, id);
      if (workRv == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityCommitedAssignmentListBinding((LinearLayoutCompat) rootView, workRv);
    }
    // Turns the numeric id into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
