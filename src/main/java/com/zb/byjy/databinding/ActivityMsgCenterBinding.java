/*
 * Binds the activity_msg_center layout to a LinearLayout root, a list view and a
 * SmartRefreshLayout. inflate creates the view tree and delegates to bind. bind finds msg_rv and
 * then smart_layout, and builds the binding only if both exist. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class ActivityMsgCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRecyclerView msgRv;

  /**
   * Typed as SmartRefreshLayout, so the view inflated under smart_layout must be that class, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  private ActivityMsgCenterBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRecyclerView msgRv, @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.msgRv = msgRv;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below. A true attachToParent with a null parent throws when
    // addView is called.
    View root = inflater.inflate(R.layout.activity_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // msg_rv is checked first. If both ids are absent, the message names msg_rv.
    missingId: {
      id = R.id.msg_rv;
      AutoRecyclerView msgRv = ViewBindings.findChildViewById(rootView, id);
      if (msgRv == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded. The cast throws if the layout root is not a
      // LinearLayout.
      return new ActivityMsgCenterBinding((LinearLayout) rootView, msgRv, smartLayout);
    }
    // For example, a missing smart_layout gives "Missing required view with ID:
    // com.zb.byjy:id/smart_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
