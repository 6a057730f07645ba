/*
 * Binds the assignment-commit layout, whose LinearLayoutCompat root holds an edit field, an image,
 * several text views, a nested LinearLayoutCompat and a file list. Callers inflate it through
 * either inflate overload or wrap an existing tree with bind. Both paths reach the private
 * constructor only after all nine child lookups succeed. One missing id aborts the whole bind with
 * a NullPointerException that names that id.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class ActivityCommitAssignmentBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and bind's cast requires the layout
   * root to be one.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText desEt;

  @NonNull
  public final ImageView evaAvarIv;

  @NonNull
  public final TextView evaContentTv;

  /**
   * A LinearLayoutCompat below the root, found by its own id; it is a separate view, not the root
   * itself.
   */
  @NonNull
  public final LinearLayoutCompat evaLl;

  @NonNull
  public final TextView evaNameTv;

  @NonNull
  public final TextView evaStatusTv;

  @NonNull
  public final TextView evaTimeTv;

  @NonNull
  public final AutoRecyclerView fileRv;

  @NonNull
  public final TextView uploadTv;

  /**
   * Private, so an instance comes only from bind, after each of the nine looked-up views has been
   * checked for null.
   */
  private ActivityCommitAssignmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText desEt, @NonNull ImageView evaAvarIv, @NonNull TextView evaContentTv,
      @NonNull LinearLayoutCompat evaLl, @NonNull TextView evaNameTv,
      @NonNull TextView evaStatusTv, @NonNull TextView evaTimeTv,
      @NonNull AutoRecyclerView fileRv, @NonNull TextView uploadTv) {
    this.rootView = rootView;
    this.desEt = desEt;
    this.evaAvarIv = evaAvarIv;
    this.evaContentTv = evaContentTv;
    this.evaLl = evaLl;
    this.evaNameTv = evaNameTv;
    this.evaStatusTv = evaStatusTv;
    this.evaTimeTv = evaTimeTv;
    this.fileRv = fileRv;
    this.uploadTv = uploadTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the tree comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_commit_assignment, parent, false);
    // When true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitAssignmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows the same steps: record the id, search the root's descendants, and
    // break out of the block on null. Reaching the return means all nine were found.
    missingId: {
      id = R.id.des_et;
      EditText desEt = ViewBindings.findChildViewById(rootView, id);
      if (desEt == null) {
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

      id = R.id.file_rv;
      AutoRecyclerView fileRv = ViewBindings.findChildViewById(rootView, id);
      if (fileRv == null) {
        break missingId;
      }

      id = R.id.upload_tv;
      TextView uploadTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadTv == null) {
        break missingId;
      }

      // A root of another type gets past every lookup and then throws ClassCastException here.
      return new ActivityCommitAssignmentBinding((LinearLayoutCompat) rootView, desEt, evaAvarIv,
          evaContentTv, evaLl, evaNameTv, evaStatusTv, evaTimeTv, fileRv, uploadTv);
    }
    // If file_rv is the first missing view, id still holds R.id.file_rv, so the message reads
    // "Missing required view with ID: <package>:id/file_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
