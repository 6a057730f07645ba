/*
 * Binds the activity_publish_assignment layout, whose root is a LinearLayoutCompat, to typed
 * fields: two EditTexts, two TextViews, two LinearLayoutCompats and an AutoRecyclerView. inflate
 * builds the layout and passes its root to bind, which finds each field by id below the root in a
 * fixed order and builds the binding only when all seven are found; otherwise it throws, naming
 * the first missing id.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

/**
 * A view binding for the layout 'activity_publish_assignment'.
 */
public final class ActivityPublishAssignmentBinding implements ViewBinding {
  /**
   * Every public field is found by id below the root; the root itself is reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText desEt;

  @NonNull
  public final AutoRecyclerView fileRv;

  @NonNull
  public final TextView selectTimeTv;

  @NonNull
  public final LinearLayoutCompat timeLl;

  @NonNull
  public final EditText titleEt;

  @NonNull
  public final LinearLayoutCompat titleLl;

  @NonNull
  public final TextView uploadTv;

  /**
   * Private; bind is its only caller and supplies non-null views in field order.
   */
  private ActivityPublishAssignmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText desEt, @NonNull AutoRecyclerView fileRv, @NonNull TextView selectTimeTv,
      @NonNull LinearLayoutCompat timeLl, @NonNull EditText titleEt,
      @NonNull LinearLayoutCompat titleLl, @NonNull TextView uploadTv) {
    this.rootView = rootView;
    this.desEt = desEt;
    this.fileRv = fileRv;
    this.selectTimeTv = selectTimeTv;
    this.timeLl = timeLl;
    this.titleEt = titleEt;
    this.titleLl = titleLl;
    this.uploadTv = uploadTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned root has no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a true attachToParent is handled by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishAssignmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.des_et;
      EditText desEt = ViewBindings.findChildViewById(rootView, id);
      if (desEt == null) {
        break missingId;
      }

      id = R.id.file_rv;
      // The lookup matches by id only; a view of another type under file_rv makes this assignment
      // throw ClassCastException.
      AutoRecyclerView fileRv = ViewBindings.findChildViewById(rootView, id);
      if (fileRv == null) {
        break missingId;
      }

      id = R.id.select_time_tv;
      TextView selectTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeTv == null) {
        break missingId;
      }

      id = R.id.time_ll;
      LinearLayoutCompat timeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeLl == null) {
        break missingId;
      }

      id = R.id.title_et;
      EditText titleEt = ViewBindings.findChildViewById(rootView, id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayoutCompat titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.upload_tv;
      TextView uploadTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadTv == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups pass and throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      return new ActivityPublishAssignmentBinding((LinearLayoutCompat) rootView, desEt, fileRv,
          selectTimeTv, timeLl, titleEt, titleLl, uploadTv);
    }
    // id still holds the lookup that failed, for example R.id.time_ll when only that view is
    // absent; getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
