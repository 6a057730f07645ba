/*
 * Gives typed, final access to the views of the activity_famous_headmaster layout: a banner, a
 * search row with text field, icon and cancel text, a list and a RelativeLayout. inflate builds
 * the view tree and bind fills every field. bind checks each required id in order and stops at the
 * first one missing with a NullPointerException naming it. The root LinearLayout is kept both as
 * rootView and as mainLl.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

@SuppressWarnings("all")
public final class ActivityFamousHeadmasterBinding implements ViewBinding {
  /**
   * Also stored as mainLl; both refer to the view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerShow;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final AutoRecyclerView commonRv;

  /**
   * The root itself, not a child found by id, so no lookup can fail for it.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final RelativeLayout smartLayout;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * mainLl.
   */
  private ActivityFamousHeadmasterBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerShow, @NonNull TextView cancelTv, @NonNull AutoRecyclerView commonRv,
      @NonNull LinearLayout mainLl, @NonNull EditText searchEt, @NonNull ImageView searchIv,
      @NonNull LinearLayout searchLl, @NonNull RelativeLayout smartLayout) {
    this.rootView = rootView;
    this.bannerShow = bannerShow;
    this.cancelTv = cancelTv;
    this.commonRv = commonRv;
    this.mainLl = mainLl;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchLl = searchLl;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamousHeadmasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousHeadmasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout's root; with attachToParent true a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_famous_headmaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamousHeadmasterBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the error path after it can read the last id tried.
    int id;
    // Any null lookup breaks out to the error path; a full pass ends in the return and never
    // reaches it.
    missingId: {
      id = R.id.banner_show;
      Banner bannerShow = ViewBindings.findChildViewById(rootView, id);
      if (bannerShow == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.common_rv;
      AutoRecyclerView commonRv = ViewBindings.findChildViewById(rootView, id);
      if (commonRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, before search_et and later
      // ids are checked.
      LinearLayout mainLl = (LinearLayout) rootView;

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      // The result type is taken from the variable, so a view under smart_layout that is not a
      // RelativeLayout fails with ClassCastException rather than a missing-view error.
      RelativeLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      // rootView is cast again here, matching mainLl, so both fields hold the same object.
      return new ActivityFamousHeadmasterBinding((LinearLayout) rootView, bannerShow, cancelTv,
          commonRv, mainLl, searchEt, searchIv, searchLl, smartLayout);
    }
    // Example: if cancel_tv is absent, the banner lookup succeeds, id becomes cancel_tv, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
