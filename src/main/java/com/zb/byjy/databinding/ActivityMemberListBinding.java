/*
 * Binds the activity_member_list layout, whose only required child is one list view, to a typed
 * field. inflate creates the view tree and passes it to bind. bind checks that report_rv exists
 * and then wraps the root, or throws with the missing id's resource name.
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
import com.zb.byjy.view.AutoRecyclerView;

public final class ActivityMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRecyclerView reportRv;

  /**
   * Private, so instances come only from bind, which has already checked both arguments.
   */
  private ActivityMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRecyclerView reportRv) {
    this.rootView = rootView;
    this.reportRv = reportRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. If attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the break path is taken only when report_rv is absent. The error then
    // names report_rv.
    missingId: {
      id = R.id.report_rv;
      AutoRecyclerView reportRv = ViewBindings.findChildViewById(rootView, id);
      if (reportRv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the root of the layout is any
      // other type.
      return new ActivityMemberListBinding((LinearLayout) rootView, reportRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
