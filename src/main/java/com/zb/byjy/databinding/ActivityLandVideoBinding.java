/*
 * Binds the activity_land_video layout: a RelativeLayout root, also exposed as activityPlay, and
 * one video player found by id. inflate builds the tree and passes it to bind, which throws a
 * NullPointerException if the player is absent.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zb.byjy.R;

public final class ActivityLandVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * activityPlay and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityPlay;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  private ActivityLandVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPlay, @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.activityPlay = activityPlay;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only shapes layout parameters here; attaching is a separate addView, which
    // requires a non-null parent when attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_land_video, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout activityPlay = (RelativeLayout) rootView;

    // One required child needs no labeled block; the root cast above has already run, so a root of
    // the wrong type fails with ClassCastException before this lookup.
    int id = R.id.video_player;
    StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
    if (videoPlayer == null) {
      // The message carries the full resource name, such as com.zb.byjy:id/video_player.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityLandVideoBinding((RelativeLayout) rootView, activityPlay, videoPlayer);
  }
}
