/*
 * Gives typed access to the views of the activity_studio_lesson layout. inflate builds the tree
 * and hands its root to bind. bind looks up seven child ids in order; it either returns a binding
 * holding all of them or throws a NullPointerException naming the first one missing. The root
 * LinearLayout is exposed both through getRoot and as mainLl.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityStudioLessonBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bgFl;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final AutoRecyclerView commonRv;

  /**
   * Same object as rootView: bind assigns the root here rather than looking up an id.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final LinearLayout searchLl;

  /**
   * Typed as RelativeLayout here, so the layout's smart_layout element must be a RelativeLayout or
   * a subclass of it for the assignment in bind to succeed.
   */
  @NonNull
  public final RelativeLayout smartLayout;

  private ActivityStudioLessonBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bgFl,
      @NonNull TextView cancelTv, @NonNull AutoRecyclerView commonRv, @NonNull LinearLayout mainLl,
      @NonNull EditText searchEt, @NonNull ImageView searchIv, @NonNull LinearLayout searchLl,
      @NonNull RelativeLayout smartLayout) {
    this.rootView = rootView;
    this.bgFl = bgFl;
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
  public static ActivityStudioLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudioLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attachToParent is handled below, so the result is always the
    // layout root.
    View root = inflater.inflate(R.layout.activity_studio_lesson, parent, false);
    // A true attachToParent with a null parent throws at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudioLessonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // The labelled block exits either by returning a full binding or by break; after a break, id
    // names the lookup that returned null.
    missingId: {
      id = R.id.bg_fl;
      FrameLayout bgFl = ViewBindings.findChildViewById(rootView, id);
      if (bgFl == null) {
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

      // The root stands in for mainLl with no lookup; a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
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
      RelativeLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mainLl.
      return new ActivityStudioLessonBinding((LinearLayout) rootView, bgFl, cancelTv, commonRv,
          mainLl, searchEt, searchIv, searchLl, smartLayout);
    }
    // Converts the failing id to its resource name for the message; for example, if common_rv is
    // absent, the message names common_rv and the later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
