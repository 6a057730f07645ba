/*
 * Binds the views of the item_listening layout, whose root is a ConstraintLayout, to typed fields.
 * inflate creates the view tree and hands its root to bind. bind finds each child by id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class ItemListeningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout listeningLl;

  @NonNull
  public final TextView majorTv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so instances only come from bind, after every view has been found.
   */
  private ItemListeningBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull LinearLayout listeningLl, @NonNull TextView majorTv, @NonNull ImageView statusIv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.listeningLl = listeningLl;
    this.majorTv = majorTv;
    this.statusIv = statusIv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root. If attachToParent is true,
    // parent must not be null, because it is then used for addView.
    View root = inflater.inflate(R.layout.item_listening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListeningBinding bind(@NonNull View rootView) {
    int id;
    // The checks run as content_tv, listening_ll, major_tv, status_iv, then time_tv. The first one
    // missing in that order ends the block and is the one reported.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.listening_ll;
      LinearLayout listeningLl = ViewBindings.findChildViewById(rootView, id);
      if (listeningLl == null) {
        break missingId;
      }

      id = R.id.major_tv;
      TextView majorTv = ViewBindings.findChildViewById(rootView, id);
      if (majorTv == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemListeningBinding((ConstraintLayout) rootView, contentTv, listeningLl, majorTv,
          statusIv, timeTv);
    }
    // id still holds the failed lookup's id, which is turned into a readable name such as one
    // ending in id/major_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
