/*
 * Gives typed, final references to the four child views of the item_detail_file layout (two
 * ImageViews and two TextViews) and to its ConstraintLayout root. Both inflate overloads inflate
 * the layout and call bind, which also works on an existing root. bind finds each view under the
 * root and throws with the first missing view's resource name, so every field of a built instance
 * is non-null.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class ItemDetailFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final ImageView typeIv;

  private ItemDetailFileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteIv,
      @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv, @NonNull ImageView typeIv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.typeIv = typeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_detail_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailFileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if file_size_tv is absent, delete_iv and
    // file_name_tv are found first, id stays R.id.file_size_tv, and type_iv is not searched.
    missingId: {
      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = ViewBindings.findChildViewById(rootView, id);
      if (typeIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, even after all four lookups
      // succeed.
      return new ItemDetailFileBinding((ConstraintLayout) rootView, deleteIv, fileNameTv, fileSizeTv,
          typeIv);
    }
    // The resource name of the failed id goes into the exception message, so the missing view is
    // named rather than shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
