/*
 * Binds the item_sign layout, a LinearLayout root holding one text view, sign_time_tv, to typed
 * fields. Both inflate overloads end in bind, which either finds that text view and builds the
 * binding or throws a NullPointerException naming it.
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

public final class ItemSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signTimeTv;

  private ItemSignBinding(@NonNull LinearLayout rootView, @NonNull TextView signTimeTv) {
    this.rootView = rootView;
    this.signTimeTv = signTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation, so root is always the layout's own top view
    // whichever attachToParent value is passed.
    View root = inflater.inflate(R.layout.item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.sign_time_tv;
      TextView signTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (signTimeTv == null) {
        break missingId;
      }

      // Since only one view is looked up, reaching this line means sign_time_tv was present; the
      // root cast still requires a LinearLayout.
      return new ItemSignBinding((LinearLayout) rootView, signTimeTv);
    }
    // The message can only name sign_time_tv, the one id this method can fail on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
