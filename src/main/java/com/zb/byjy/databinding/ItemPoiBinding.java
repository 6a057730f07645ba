/*
 * Binds the item_poi layout, a LinearLayout root with two text views for an address and a detailed
 * address. Callers either inflate a new row through an inflate overload or wrap an existing view
 * with bind. Both routes end in bind, which resolves the text views in a fixed order and returns
 * only when both exist.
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

public final class ItemPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView detailAddressTv;

  private ItemPoiBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView detailAddressTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.detailAddressTv = detailAddressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poi, parent, false);
    // Attaching needs a non-null parent, as addView is called on it without a check; the
    // one-argument inflate always passes false here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.detail_address_tv;
      TextView detailAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (detailAddressTv == null) {
        break missingId;
      }

      // The cast assumes the root of item_poi is a LinearLayout; a view of another type passed to
      // bind throws ClassCastException here.
      return new ItemPoiBinding((LinearLayout) rootView, addressTv, detailAddressTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
