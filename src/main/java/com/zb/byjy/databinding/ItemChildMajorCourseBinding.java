/*
 * Binds the item_child_major_course layout, a ConstraintLayout root holding one image view, three
 * text views and two views typed only as View, all found by id. inflate builds the tree and passes
 * its root to bind, which searches for the six children in a fixed order and stores them with the
 * root in final fields. A child that is not found stops bind at once with a NullPointerException
 * whose message holds that child's resource name.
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

public final class ItemChildMajorCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookIv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  private ItemChildMajorCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookIv, @NonNull TextView dateTv, @NonNull View line1, @NonNull View line2,
      @NonNull TextView titleTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.bookIv = bookIv;
    this.dateTv = dateTv;
    this.line1 = line1;
    this.line2 = line2;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildMajorCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildMajorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so layout params come from parent, while a null parent
    // is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_child_major_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildMajorCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.book_iv;
      ImageView bookIv = ViewBindings.findChildViewById(rootView, id);
      if (bookIv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // line1 and line2 are typed as plain View, so a view of any class with these ids satisfies
      // the lookup and only their presence is checked.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the six children were already checked
      // for presence above.
      return new ItemChildMajorCourseBinding((ConstraintLayout) rootView, bookIv, dateTv, line1,
          line2, titleTv, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
