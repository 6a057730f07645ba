/*
 * Binds pop_layout, a LinearLayout root holding three required AutoRecyclerViews looked up in the
 * order grade_rv, pop_rv, subject_rv. inflate builds the tree and delegates to bind, which throws
 * on the first absent one.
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

public final class PopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRecyclerView gradeRv;

  @NonNull
  public final AutoRecyclerView popRv;

  @NonNull
  public final AutoRecyclerView subjectRv;

  private PopLayoutBinding(@NonNull LinearLayout rootView, @NonNull AutoRecyclerView gradeRv,
      @NonNull AutoRecyclerView popRv, @NonNull AutoRecyclerView subjectRv) {
    this.rootView = rootView;
    this.gradeRv = gradeRv;
    this.popRv = popRv;
    this.subjectRv = subjectRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays out of the inflater call; a true attachToParent adds the view to parent
    // next, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is scoped to this rootView, so pop_rv here resolves independently of the pop_rv
    // that ListenPopLayoutBinding looks up in its own root.
    missingId: {
      id = R.id.grade_rv;
      AutoRecyclerView gradeRv = ViewBindings.findChildViewById(rootView, id);
      if (gradeRv == null) {
        break missingId;
      }

      id = R.id.pop_rv;
      AutoRecyclerView popRv = ViewBindings.findChildViewById(rootView, id);
      if (popRv == null) {
        break missingId;
      }

      id = R.id.subject_rv;
      AutoRecyclerView subjectRv = ViewBindings.findChildViewById(rootView, id);
      if (subjectRv == null) {
        break missingId;
      }

      return new PopLayoutBinding((LinearLayout) rootView, gradeRv, popRv, subjectRv);
    }
    // id is left at the first id whose lookup failed, and getResourceName converts it to a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
