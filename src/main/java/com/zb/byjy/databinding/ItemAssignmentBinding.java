/*
 * Binds the item_assignment layout, whose root is a LinearLayoutCompat, to seven child views: five
 * text views, a FrameLayout and an AutoRecyclerView. inflate produces the view tree and hands its
 * root to bind, which fetches each child by id in a fixed order and stores them with the root in
 * final fields. The first child not found stops the lookups and bind throws a NullPointerException
 * naming that child's id, so callers never receive a partly filled holder.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class ItemAssignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView deadlineTimeTv;

  @NonNull
  public final FrameLayout deleteFl;

  @NonNull
  public final AutoRecyclerView fileRv;

  @NonNull
  public final TextView publishTimeTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  private ItemAssignmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView contentTv, @NonNull TextView deadlineTimeTv,
      @NonNull FrameLayout deleteFl, @NonNull AutoRecyclerView fileRv,
      @NonNull TextView publishTimeTv, @NonNull TextView statusTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.deadlineTimeTv = deadlineTimeTv;
    this.deleteFl = deleteFl;
    this.fileRv = fileRv;
    this.publishTimeTv = publishTimeTv;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done by addView below, so parent may be
    // null only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so on a break id is the one that failed: if
    // content_tv and deadline_time_tv are found but delete_fl is not, the exception names
    // delete_fl and the four later ids are never searched.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.deadline_time_tv;
      TextView deadlineTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineTimeTv == null) {
        break missingId;
      }

      id = R.id.delete_fl;
      FrameLayout deleteFl = ViewBindings.findChildViewById(rootView, id);
      if (deleteFl == null) {
        break missingId;
      }

      // The result is assigned to the AutoRecyclerView type, so a view with this id of another
      // class would fail with ClassCastException here rather than break to the missing-view error.
      id = R.id.file_rv;
      AutoRecyclerView fileRv = ViewBindings.findChildViewById(rootView, id);
      if (fileRv == null) {
        break missingId;
      }

      id = R.id.publish_time_tv;
      TextView publishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemAssignmentBinding((LinearLayoutCompat) rootView, contentTv, deadlineTimeTv,
          deleteFl, fileRv, publishTimeTv, statusTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
