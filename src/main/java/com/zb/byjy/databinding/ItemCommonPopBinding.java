/*
 * Wraps the item_common_pop layout, whose root is a LinearLayout, and exposes its single TextView,
 * popTv. inflate creates the view tree, and bind checks that pop_tv exists below the root before
 * building the object.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class ItemCommonPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popTv;

  private ItemCommonPopBinding(@NonNull LinearLayout rootView, @NonNull TextView popTv) {
    this.rootView = rootView;
    this.popTv = popTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view; attaching, if requested, happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonPopBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break here means pop_tv is missing, and the message below names
    // it.
    missingId: {
      id = R.id.pop_tv;
      TextView popTv = ViewBindings.findChildViewById(rootView, id);
      if (popTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, not a ConstraintLayout as in the other bindings, or this
      // cast throws.
      return new ItemCommonPopBinding((LinearLayout) rootView, popTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
