/*
 * Binds listen_pop_layout, a LinearLayout root with one required AutoRecyclerView found under
 * R.id.pop_rv; inflate produces the tree and passes it to bind.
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

public final class ListenPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRecyclerView popRv;

  private ListenPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull AutoRecyclerView popRv) {
    this.rootView = rootView;
    this.popRv = popRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater keeps the view unattached; parent, if non-null, only contributes layout params,
    // and a true attachToParent adds the view afterward.
    View root = inflater.inflate(R.layout.listen_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If pop_rv cannot be found among rootView's descendants, control leaves this block and the
    // id's resource name goes into the exception.
    missingId: {
      id = R.id.pop_rv;
      AutoRecyclerView popRv = ViewBindings.findChildViewById(rootView, id);
      if (popRv == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; other root types raise ClassCastException.
      return new ListenPopLayoutBinding((LinearLayout) rootView, popRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
