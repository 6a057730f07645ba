/*
 * Binds the activity_common_video layout, which holds a player view, a back icon, and image and
 * text pairs for collect, zan and view. Inflation leads to bind, which checks seven child views
 * one by one and throws, naming the first that is absent. The root RelativeLayout is exposed
 * twice: once as the root and once as activityDetailPlayer.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.LandLayoutVideo;

public final class ActivityCommonVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the root rather than by lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final RelativeLayout activityDetailPlayer;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final LandLayoutVideo detailPlayer;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final TextView viewTv;

  @NonNull
  public final ImageView zanIv;

  @NonNull
  public final TextView zanTv;

  private ActivityCommonVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDetailPlayer, @NonNull ImageView collectIv,
      @NonNull TextView collectTv, @NonNull LandLayoutVideo detailPlayer,
      @NonNull ImageView ivBarBack, @NonNull TextView viewTv, @NonNull ImageView zanIv,
      @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.activityDetailPlayer = activityDetailPlayer;
    this.collectIv = collectIv;
    this.collectTv = collectTv;
    this.detailPlayer = detailPlayer;
    this.ivBarBack = ivBarBack;
    this.viewTv = viewTv;
    this.zanIv = zanIv;
    this.zanTv = zanTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so attaching happens in the next step. The parent still
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonVideoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // No id is assigned because the root is not looked up. If the root is not a RelativeLayout,
      // a ClassCastException is raised, not the missing-view exception.
      RelativeLayout activityDetailPlayer = (RelativeLayout) rootView;

      // Lookups run in this order, so if collect_iv and zan_tv were both absent, the message would
      // name only collect_iv.
      id = R.id.collect_iv;
      ImageView collectIv = ViewBindings.findChildViewById(rootView, id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.detail_player;
      LandLayoutVideo detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      ImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.view_tv;
      TextView viewTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTv == null) {
        break missingId;
      }

      id = R.id.zan_iv;
      ImageView zanIv = ViewBindings.findChildViewById(rootView, id);
      if (zanIv == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = ViewBindings.findChildViewById(rootView, id);
      if (zanTv == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both fields refer to the same
      // RelativeLayout.
      return new ActivityCommonVideoBinding((RelativeLayout) rootView, activityDetailPlayer,
          collectIv, collectTv, detailPlayer, ivBarBack, viewTv, zanIv, zanTv);
    }
    // This is reached only through a break, at which point id is the last one assigned, which is
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
