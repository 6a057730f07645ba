/*
 * Binds the item_section_video layout, a LinearLayout root holding a title text view and an
 * AutoRecyclerView with id section_video_rv. Callers either inflate through an overload, which
 * ends in bind, or call bind on an existing root. bind checks the recycler view, then the title,
 * and throws at the first missing one.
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

public final class ItemSectionVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRecyclerView sectionVideoRv;

  @NonNull
  public final TextView titleTv;

  private ItemSectionVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRecyclerView sectionVideoRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.sectionVideoRv = sectionVideoRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section_video, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The recycler is assigned as AutoRecyclerView; a plain view with this id would throw
      // ClassCastException on assignment instead of the missing-id error.
      id = R.id.section_video_rv;
      AutoRecyclerView sectionVideoRv = ViewBindings.findChildViewById(rootView, id);
      if (sectionVideoRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemSectionVideoBinding((LinearLayout) rootView, sectionVideoRv, titleTv);
    }
    // id is section_video_rv or title_tv here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
