/*
 * Gives typed, final references to the twelve child views of the item_commited_assignment layout
 * and to its ConstraintLayout root, among them a LinearLayoutCompat and an AutoRecyclerView.
 * Either inflate overload inflates the layout and passes its root to bind, and bind can also take
 * an existing root directly. bind searches for the views in a fixed order and stops at the first
 * missing one, throwing with that view's resource name. A binding object therefore exists only
 * when the whole set was found.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class ItemCommitedAssignmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avarIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView evaAvarIv;

  @NonNull
  public final TextView evaContentTv;

  @NonNull
  public final LinearLayoutCompat evaLl;

  @NonNull
  public final TextView evaNameTv;

  @NonNull
  public final TextView evaStatusTv;

  @NonNull
  public final TextView evaTimeTv;

  @NonNull
  public final TextView evaluateTv;

  @NonNull
  public final AutoRecyclerView fileRv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private: instances come only from bind, after every view has been checked for null.
   */
  private ItemCommitedAssignmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avarIv, @NonNull TextView contentTv, @NonNull ImageView evaAvarIv,
      @NonNull TextView evaContentTv, @NonNull LinearLayoutCompat evaLl,
      @NonNull TextView evaNameTv, @NonNull TextView evaStatusTv, @NonNull TextView evaTimeTv,
      @NonNull TextView evaluateTv, @NonNull AutoRecyclerView fileRv, @NonNull TextView nameTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.avarIv = avarIv;
    this.contentTv = contentTv;
    this.evaAvarIv = evaAvarIv;
    this.evaContentTv = evaContentTv;
    this.evaLl = evaLl;
    this.evaNameTv = evaNameTv;
    this.evaStatusTv = evaStatusTv;
    this.evaTimeTv = evaTimeTv;
    this.evaluateTv = evaluateTv;
    this.fileRv = fileRv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommitedAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommitedAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root; parent, if given, only supplies
    // layout params. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_commited_assignment, parent, false);
    // Needs a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommitedAssignmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first null breaks out of this block. For example,
    // if the first ten views are found but name_tv is missing, id is left as R.id.name_tv, and
    // time_tv is never looked up.
    missingId: {
      id = R.id.avar_iv;
      ImageView avarIv = ViewBindings.findChildViewById(rootView, id);
      if (avarIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.eva_avar_iv;
      ImageView evaAvarIv = ViewBindings.findChildViewById(rootView, id);
      if (evaAvarIv == null) {
        break missingId;
      }

      id = R.id.eva_content_tv;
      TextView evaContentTv = ViewBindings.findChildViewById(rootView, id);
      if (evaContentTv == null) {
        break missingId;
      }

      id = R.id.eva_ll;
      // If the view with id eva_ll exists but is of an unrelated type, this assignment fails with
      // ClassCastException rather than reaching the missing-view exception.
      LinearLayoutCompat evaLl = ViewBindings.findChildViewById(rootView, id);
      if (evaLl == null) {
        break missingId;
      }

      id = R.id.eva_name_tv;
      TextView evaNameTv = ViewBindings.findChildViewById(rootView, id);
      if (evaNameTv == null) {
        break missingId;
      }

      id = R.id.eva_status_tv;
      TextView evaStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (evaStatusTv == null) {
        break missingId;
      }

      id = R.id.eva_time_tv;
      TextView evaTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (evaTimeTv == null) {
        break missingId;
      }

      id = R.id.evaluate_tv;
      TextView evaluateTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluateTv == null) {
        break missingId;
      }

      id = R.id.file_rv;
      AutoRecyclerView fileRv = ViewBindings.findChildViewById(rootView, id);
      if (fileRv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; another root type throws here after all twelve
      // lookups have passed.
      return new ItemCommitedAssignmentBinding((ConstraintLayout) rootView, avarIv, contentTv,
          evaAvarIv, evaContentTv, evaLl, evaNameTv, evaStatusTv, evaTimeTv, evaluateTv, fileRv,
          nameTv, timeTv);
    }
    // The failing id is turned into its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
