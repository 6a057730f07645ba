/*
 * Has the same structure as ActivityFamousHeadmasterBinding but inflates activity_famous_teacher:
 * the same seven ids plus the root are bound to final fields. inflate produces the view tree and
 * bind checks banner_show, cancel_tv, common_rv, search_et, search_iv, search_ll and smart_layout
 * in that order. The first id it cannot find ends the pass with a NullPointerException that names
 * it. mainLl and rootView are the same LinearLayout.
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
public final class ActivityFamousTeacherBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with mainLl.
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
   * Assigned from the root cast, not from an id lookup.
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
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityFamousTeacherBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerShow,
      @NonNull TextView cancelTv, @NonNull AutoRecyclerView commonRv, @NonNull LinearLayout mainLl,
      @NonNull EditText searchEt, @NonNull ImageView searchIv, @NonNull LinearLayout searchLl,
      @NonNull RelativeLayout smartLayout) {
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
  public static ActivityFamousTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root and not parent; parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.activity_famous_teacher, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps bind working on the layout's root whether or not the view
      // is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamousTeacherBinding bind(@NonNull View rootView) {
    // Survives the labeled block so the thrown message can name the id that failed.
    int id;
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

      // A ClassCastException here means the root is not a LinearLayout; no lookup is involved.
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
      // A view under smart_layout of another type fails the implicit cast with ClassCastException.
      RelativeLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new ActivityFamousTeacherBinding((LinearLayout) rootView, bannerShow, cancelTv,
          commonRv, mainLl, searchEt, searchIv, searchLl, smartLayout);
    }
    // Example: a layout lacking search_iv gets through search_et, then breaks with id set to
    // search_iv; search_ll and smart_layout are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
