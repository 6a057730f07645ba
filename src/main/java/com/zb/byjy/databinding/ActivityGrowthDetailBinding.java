/*
 * Binds R.layout.activity_growth_detail, whose LinearLayout root holds a frame, a list, and a
 * group of time views made up of an image, a text view and two layouts. Callers get an instance
 * from inflate or from bind on an existing view, and inflate always ends in bind. bind requires
 * all six child IDs, checks them one after another, and builds the binding only after every lookup
 * succeeds. The fields are final and set once in the private constructor, so a binding refers to
 * views of the single tree it was built from.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class ActivityGrowthDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout deleteFl;

  @NonNull
  public final AutoRecyclerView detailRv;

  @NonNull
  public final ImageView timeIv;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final RelativeLayout timeRl;

  @NonNull
  public final TextView timeTv;

  private ActivityGrowthDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout deleteFl, @NonNull AutoRecyclerView detailRv,
      @NonNull ImageView timeIv, @NonNull LinearLayout timeLl, @NonNull RelativeLayout timeRl,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.deleteFl = deleteFl;
    this.detailRv = detailRv;
    this.timeIv = timeIv;
    this.timeLl = timeLl;
    this.timeRl = timeRl;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same placement as letting the
    // inflater attach. It also keeps the returned root as the inflated view rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_growth_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowthDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // For example, if delete_fl is found but detail_rv is not, id still holds R.id.detail_rv at
      // the break. The exception then names detail_rv, and the time views are never looked up.
      id = R.id.delete_fl;
      FrameLayout deleteFl = ViewBindings.findChildViewById(rootView, id);
      if (deleteFl == null) {
        break missingId;
      }

      id = R.id.detail_rv;
      AutoRecyclerView detailRv = ViewBindings.findChildViewById(rootView, id);
      if (detailRv == null) {
        break missingId;
      }

      id = R.id.time_iv;
      ImageView timeIv = ViewBindings.findChildViewById(rootView, id);
      if (timeIv == null) {
        break missingId;
      }

      id = R.id.time_ll;
      LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeLl == null) {
        break missingId;
      }

      id = R.id.time_rl;
      RelativeLayout timeRl = ViewBindings.findChildViewById(rootView, id);
      if (timeRl == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root is cast, not looked up. It must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityGrowthDetailBinding((LinearLayout) rootView, deleteFl, detailRv, timeIv,
          timeLl, timeRl, timeTv);
    }
    // The int ID is turned into its resource name so the message names the missing view instead of
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
