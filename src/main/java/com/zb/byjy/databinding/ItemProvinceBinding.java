/*
 * Binds the item_province layout, a LinearLayout root holding a province text view and an
 * AutoRecyclerView with id city_rv. Both inflate overloads create the tree and delegate to bind.
 * bind looks up city_rv before province_tv and stops at the first absent one, so no binding is
 * built with a missing view.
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
import com.zb.byjy.view.AutoRecyclerView;

public final class ItemProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRecyclerView cityRv;

  @NonNull
  public final TextView provinceTv;

  private ItemProvinceBinding(@NonNull LinearLayout rootView, @NonNull AutoRecyclerView cityRv,
      @NonNull TextView provinceTv) {
    this.rootView = rootView;
    this.cityRv = cityRv;
    this.provinceTv = provinceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root equal to the layout's top view,
    // which bind needs for its cast to LinearLayout.
    View root = inflater.inflate(R.layout.item_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProvinceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order decides which name an error reports: if both views were missing, the message
      // would name city_rv, as it is checked first.
      id = R.id.city_rv;
      AutoRecyclerView cityRv = ViewBindings.findChildViewById(rootView, id);
      if (cityRv == null) {
        break missingId;
      }

      id = R.id.province_tv;
      TextView provinceTv = ViewBindings.findChildViewById(rootView, id);
      if (provinceTv == null) {
        break missingId;
      }

      return new ItemProvinceBinding((LinearLayout) rootView, cityRv, provinceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
