/*
 * Binds the item_headmaster layout to typed fields for its seven child views. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up every child by ID, casts
 * the root to LinearLayout and calls the private constructor. A binding exists only once every
 * child was found, so none of its fields is null afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class ItemHeadmasterBinding implements ViewBinding {
  /**
   * Same view that was passed to bind and that getRoot returns. If the layout's top element is not
   * a LinearLayout, the cast in bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView achieveTv;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final LinearLayout cancelLl;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView memberTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView zpTv;

  private ItemHeadmasterBinding(@NonNull LinearLayout rootView, @NonNull TextView achieveTv,
      @NonNull TextView attentionTv, @NonNull LinearLayout cancelLl, @NonNull ImageView coverIv,
      @NonNull TextView memberTv, @NonNull TextView nameTv, @NonNull TextView zpTv) {
    this.rootView = rootView;
    this.achieveTv = achieveTv;
    this.attentionTv = attentionTv;
    this.cancelLl = cancelLl;
    this.coverIv = coverIv;
    this.memberTv = memberTv;
    this.nameTv = nameTv;
    this.zpTv = zpTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadmasterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadmasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for that
    // parent, while attaching is done separately below. With attachToParent true and a null
    // parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_headmaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadmasterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.achieve_tv;
      // Lookups run in field order, so when several IDs are missing, the first, achieve_tv, is the
      // one reported. A view with a matching ID but another type fails the generic cast with
      // ClassCastException.
      TextView achieveTv = ViewBindings.findChildViewById(rootView, id);
      if (achieveTv == null) {
        break missingId;
      }

      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.cancel_ll;
      LinearLayout cancelLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelLl == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.member_tv;
      TextView memberTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.zp_tv;
      TextView zpTv = ViewBindings.findChildViewById(rootView, id);
      if (zpTv == null) {
        break missingId;
      }

      return new ItemHeadmasterBinding((LinearLayout) rootView, achieveTv, attentionTv, cancelLl,
          coverIv, memberTv, nameTv, zpTv);
    }
    // id holds the last ID tried. If only zp_tv is absent, the six earlier checks pass and its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
