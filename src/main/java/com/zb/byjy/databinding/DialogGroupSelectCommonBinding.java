/*
 * Gives typed access to the confirm Button, title TextView and AutoRecyclerView of the
 * dialog_group_select_common layout, whose root is a LinearLayout. Both inflate overloads end in
 * bind, which finds and checks each child once. Callers that already hold an inflated root can
 * call bind directly.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class DialogGroupSelectCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBt;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final AutoRecyclerView groupRv;

  private DialogGroupSelectCommonBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmBt, @NonNull TextView dialogTitle, @NonNull AutoRecyclerView groupRv) {
    this.rootView = rootView;
    this.confirmBt = confirmBt;
    this.dialogTitle = dialogTitle;
    this.groupRv = groupRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupSelectCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupSelectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach kept false lets the inflater build the root's layout params from
    // parent and still return the inflated root rather than parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_group_select_common, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupSelectCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view; if dialog_title is absent, group_rv is never searched and the message names
    // dialog_title.
    missingId: {
      id = R.id.confirm_bt;
      Button confirmBt = ViewBindings.findChildViewById(rootView, id);
      if (confirmBt == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.group_rv;
      AutoRecyclerView groupRv = ViewBindings.findChildViewById(rootView, id);
      if (groupRv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise a ClassCastException
      // is thrown here.
      return new DialogGroupSelectCommonBinding((LinearLayout) rootView, confirmBt, dialogTitle,
          groupRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
