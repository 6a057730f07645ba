/*
 * Binds the three widgets of the activity_evaluate_assignment layout to final fields under a
 * LinearLayoutCompat root. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each id in turn and throws with the resource name of the first one it cannot
 * find.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;
import com.zb.byjy.view.CustomEditText;

@SuppressWarnings("all")
public final class ActivityEvaluateAssignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button createBt;

  @NonNull
  public final CustomEditText evaluateEt;

  @NonNull
  public final AutoRecyclerView evaluateRv;

  /**
   * Called only from bind, after all three lookups have succeeded.
   */
  private ActivityEvaluateAssignmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button createBt, @NonNull CustomEditText evaluateEt,
      @NonNull AutoRecyclerView evaluateRv) {
    this.rootView = rootView;
    this.createBt = createBt;
    this.evaluateEt = evaluateEt;
    this.evaluateRv = evaluateRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_evaluate_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateAssignmentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path below can name it.
    int id;
    missingId: {
      id = R.id.create_bt;
      Button createBt = ViewBindings.findChildViewById(rootView, id);
      if (createBt == null) {
        break missingId;
      }

      id = R.id.evaluate_et;
      CustomEditText evaluateEt = ViewBindings.findChildViewById(rootView, id);
      if (evaluateEt == null) {
        break missingId;
      }

      id = R.id.evaluate_rv;
      AutoRecyclerView evaluateRv = ViewBindings.findChildViewById(rootView, id);
      if (evaluateRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound tree's root is not a LinearLayoutCompat; here no
      // field aliases the root.
      return new ActivityEvaluateAssignmentBinding((LinearLayoutCompat) rootView, createBt,
          evaluateEt, evaluateRv);
    }
    // Example: a layout without evaluate_et passes create_bt, breaks with id set to evaluate_et,
    // and never searches for evaluate_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
