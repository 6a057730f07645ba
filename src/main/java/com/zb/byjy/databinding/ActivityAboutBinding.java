/*
 * View binding for the activity_about layout. inflate builds the view tree unattached and adds it
 * to a parent when asked, then bind finds each required child by ID and wraps them all in one
 * immutable holder. bind stops at the first child it cannot find and throws a NullPointerException
 * naming that ID, so callers get either a full binding or none.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, not a child: bind assigns rootView here, so this field and rootView are
   * the same object.
   */
  @NonNull
  public final LinearLayout aboutLl;

  @NonNull
  public final ImageView appIconIv;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final RelativeLayout rlXieyi;

  @NonNull
  public final TextView tvCode;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutLl,
      @NonNull ImageView appIconIv, @NonNull TextView introduceTv,
      @NonNull RelativeLayout rlCompany, @NonNull RelativeLayout rlUpdate,
      @NonNull RelativeLayout rlXieyi, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.aboutLl = aboutLl;
    this.appIconIv = appIconIv;
    this.introduceTv = introduceTv;
    this.rlCompany = rlCompany;
    this.rlUpdate = rlUpdate;
    this.rlXieyi = rlXieyi;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false so the caller's flag is applied below;
    // passing parent still lets the root's layout params be resolved against it.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any ID check.
    LinearLayout aboutLl = (LinearLayout) rootView;

    int id;
    // Each step writes the ID it is about to look up into id before searching, so a break leaves
    // id holding the first missing view's ID for the error below.
    missingId: {
      id = R.id.app_icon_iv;
      ImageView appIconIv = ViewBindings.findChildViewById(rootView, id);
      if (appIconIv == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.rl_company;
      RelativeLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.rl_update;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.rl_xieyi;
      RelativeLayout rlXieyi = ViewBindings.findChildViewById(rootView, id);
      if (rlXieyi == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, aboutLl, appIconIv, introduceTv,
          rlCompany, rlUpdate, rlXieyi, tvCode);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
