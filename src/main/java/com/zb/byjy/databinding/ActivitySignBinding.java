/*
 * Gives typed access to the views of the activity_sign layout. inflate builds the tree and passes
 * its root to bind. bind resolves eight child ids one after another and, once all are present,
 * constructs the binding; the first absent id ends the search and is reported in a
 * NullPointerException. The root LinearLayout is stored twice, as rootView and as signLl, and
 * every field is set once in the private constructor.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySignBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clockTv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView ivBarBack;

  /**
   * Refers to the root view itself, not to a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout signLl;

  @NonNull
  public final AutoRecyclerView signRv;

  /**
   * Declared as RelativeLayout, so the element with id sign_time_ll in the layout must be a
   * RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout signTimeLl;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final ImageView tipsIv;

  @NonNull
  public final TextView tipsTv;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private ActivitySignBinding(@NonNull LinearLayout rootView, @NonNull TextView clockTv,
      @NonNull LinearLayout contentLl, @NonNull TextView dateTv, @NonNull ImageView ivBarBack,
      @NonNull LinearLayout signLl, @NonNull AutoRecyclerView signRv,
      @NonNull RelativeLayout signTimeLl, @NonNull TextView signTv, @NonNull ImageView tipsIv,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.clockTv = clockTv;
    this.contentLl = contentLl;
    this.dateTv = dateTv;
    this.ivBarBack = ivBarBack;
    this.signLl = signLl;
    this.signRv = signRv;
    this.signTimeLl = signTimeLl;
    this.signTv = signTv;
    this.tipsIv = tipsIv;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without attaching; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    // parent must be non-null when this is true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // Each failed lookup breaks out with id still holding that view's id; for example, if
    // clock_tv, content_ll and date_tv exist but iv_bar_back does not, the message names
    // iv_bar_back.
    missingId: {
      id = R.id.clock_tv;
      TextView clockTv = ViewBindings.findChildViewById(rootView, id);
      if (clockTv == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      ImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      // Assigned from the root with no lookup, so this step cannot cause a break; a root of
      // another type throws ClassCastException.
      LinearLayout signLl = (LinearLayout) rootView;

      id = R.id.sign_rv;
      AutoRecyclerView signRv = ViewBindings.findChildViewById(rootView, id);
      if (signRv == null) {
        break missingId;
      }

      id = R.id.sign_time_ll;
      RelativeLayout signTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (signTimeLl == null) {
        break missingId;
      }

      id = R.id.sign_tv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.tips_iv;
      ImageView tipsIv = ViewBindings.findChildViewById(rootView, id);
      if (tipsIv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // The root appears twice in the call, as rootView and as signLl.
      return new ActivitySignBinding((LinearLayout) rootView, clockTv, contentLl, dateTv, ivBarBack,
          signLl, signRv, signTimeLl, signTv, tipsIv, tipsTv);
    }
    // Only reached after a break, so id is always the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
