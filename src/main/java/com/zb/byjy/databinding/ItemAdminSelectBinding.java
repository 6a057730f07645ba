/*
 * Binds the item_admin_select layout: inflate builds the tree from the layout, and bind collects
 * two image views and two text views by id, plus the root itself, into an immutable holder. The
 * root LinearLayout is exposed twice, through getRoot and through adminSelectLl, so both refer to
 * the same view object. A view that is not found stops bind at the first absent id in lookup order
 * and throws a NullPointerException carrying that id's resource name.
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

public final class ItemAdminSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adminIv;

  @NonNull
  public final TextView adminNameTv;

  @NonNull
  public final TextView adminPhoneTv;

  @NonNull
  public final LinearLayout adminSelectLl;

  @NonNull
  public final ImageView selectIv;

  private ItemAdminSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView adminIv,
      @NonNull TextView adminNameTv, @NonNull TextView adminPhoneTv,
      @NonNull LinearLayout adminSelectLl, @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.adminIv = adminIv;
    this.adminNameTv = adminNameTv;
    this.adminPhoneTv = adminPhoneTv;
    this.adminSelectLl = adminSelectLl;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params and attachment happens through addView, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_admin_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.admin_iv;
      ImageView adminIv = ViewBindings.findChildViewById(rootView, id);
      if (adminIv == null) {
        break missingId;
      }

      id = R.id.admin_name_tv;
      TextView adminNameTv = ViewBindings.findChildViewById(rootView, id);
      if (adminNameTv == null) {
        break missingId;
      }

      id = R.id.admin_phone_tv;
      TextView adminPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (adminPhoneTv == null) {
        break missingId;
      }

      // No lookup is made for adminSelectLl because it is the root view itself, so id is left
      // unchanged here and this step can never cause the missing-view error; a root that is not a
      // LinearLayout throws ClassCastException instead.
      LinearLayout adminSelectLl = (LinearLayout) rootView;

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      return new ItemAdminSelectBinding((LinearLayout) rootView, adminIv, adminNameTv,
          adminPhoneTv, adminSelectLl, selectIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
