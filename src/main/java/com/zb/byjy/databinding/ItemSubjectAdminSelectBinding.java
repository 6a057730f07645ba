/*
 * Binds the item_subject_admin_select layout, a LinearLayout root with a group image, a group name
 * text view and a select image, to typed fields. inflate creates the tree and passes it to bind,
 * which resolves the three children by id in order and throws on the first missing one.
 * groupSelectLl is not looked up: it is the root view itself, so groupSelectLl and getRoot return
 * the same object.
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

public final class ItemSubjectAdminSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupIv;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final LinearLayout groupSelectLl;

  @NonNull
  public final ImageView selectIv;

  private ItemSubjectAdminSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView groupIv,
      @NonNull TextView groupNameTv, @NonNull LinearLayout groupSelectLl,
      @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.groupIv = groupIv;
    this.groupNameTv = groupNameTv;
    this.groupSelectLl = groupSelectLl;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectAdminSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectAdminSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, if non-null, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_subject_admin_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectAdminSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.group_iv;
      ImageView groupIv = ViewBindings.findChildViewById(rootView, id);
      if (groupIv == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      // No lookup or id update here, because this field is the root and cannot be missing; a
      // failure on select_iv below still reports select_iv, since id is set just before that
      // lookup.
      LinearLayout groupSelectLl = (LinearLayout) rootView;

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and groupSelectLl, so changes through either field
      // act on one LinearLayout.
      return new ItemSubjectAdminSelectBinding((LinearLayout) rootView, groupIv, groupNameTv,
          groupSelectLl, selectIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
