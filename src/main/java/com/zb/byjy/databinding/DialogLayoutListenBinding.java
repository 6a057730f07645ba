/*
 * Binds the dialog_layout_listen layout, which has a RecyclerView, a TextView, an EditText and an
 * inner LinearLayout under a LinearLayout root. inflate builds the view tree and hands its root to
 * bind, which finds each child once and throws if any is absent. Because the constructor is
 * private and only bind calls it, every public field is non-null once an instance exists.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class DialogLayoutListenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView photoRv;

  @NonNull
  public final TextView publishTv;

  @NonNull
  public final EditText recordEt;

  @NonNull
  public final LinearLayout recordLl;

  /**
   * Private, so instances come only from bind, after all four views have been found.
   */
  private DialogLayoutListenBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView photoRv,
      @NonNull TextView publishTv, @NonNull EditText recordEt, @NonNull LinearLayout recordLl) {
    this.rootView = rootView;
    this.photoRv = photoRv;
    this.publishTv = publishTv;
    this.recordEt = recordEt;
    this.recordLl = recordLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching, if wanted, happens on the next lines
    // so that bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.dialog_layout_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutListenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in the order photo_rv, publish_tv, record_et, record_ll; whichever is missing
    // first ends the block with id still holding its value.
    missingId: {
      id = R.id.photo_rv;
      RecyclerView photoRv = ViewBindings.findChildViewById(rootView, id);
      if (photoRv == null) {
        break missingId;
      }

      id = R.id.publish_tv;
      TextView publishTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTv == null) {
        break missingId;
      }

      id = R.id.record_et;
      EditText recordEt = ViewBindings.findChildViewById(rootView, id);
      if (recordEt == null) {
        break missingId;
      }

      id = R.id.record_ll;
      LinearLayout recordLl = ViewBindings.findChildViewById(rootView, id);
      if (recordLl == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a root of another type fails the cast with
      // ClassCastException.
      return new DialogLayoutListenBinding((LinearLayout) rootView, photoRv, publishTv, recordEt,
          recordLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is the id of a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
