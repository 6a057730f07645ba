/*
 * Gives typed access to the activity_pen_color layout: a RelativeLayout root, a CardView and ten
 * RelativeLayouts named after pen colours. inflate creates the layout and calls bind, which
 * resolves the CardView and the colour layouts by id in order, reuses the root as rlAll, and hands
 * everything to the private constructor. A missing id stops bind with a NullPointerException
 * naming that id, so a returned binding always has all thirteen references set.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

/**
 * A view binding for the layout 'activity_pen_color'.
 */
public final class ActivityPenColorBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it, and rlAll refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvAll;

  /**
   * Filled from the root, not by id lookup, so rlAll and getRoot() are the same view for every
   * instance.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlPenColorBlack;

  @NonNull
  public final RelativeLayout rlPenColorBlue;

  @NonNull
  public final RelativeLayout rlPenColorGray;

  @NonNull
  public final RelativeLayout rlPenColorGreen;

  @NonNull
  public final RelativeLayout rlPenColorLightblue;

  @NonNull
  public final RelativeLayout rlPenColorLightgray;

  @NonNull
  public final RelativeLayout rlPenColorOrange;

  @NonNull
  public final RelativeLayout rlPenColorPurple;

  @NonNull
  public final RelativeLayout rlPenColorRed;

  @NonNull
  public final RelativeLayout rlPenColorYellow;

  /**
   * Called only from bind once every lookup has succeeded; since all parameters but cvAll are
   * RelativeLayout, swapping two arguments would still compile and silently mix up the colour
   * views.
   */
  private ActivityPenColorBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvAll,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlPenColorBlack,
      @NonNull RelativeLayout rlPenColorBlue, @NonNull RelativeLayout rlPenColorGray,
      @NonNull RelativeLayout rlPenColorGreen, @NonNull RelativeLayout rlPenColorLightblue,
      @NonNull RelativeLayout rlPenColorLightgray, @NonNull RelativeLayout rlPenColorOrange,
      @NonNull RelativeLayout rlPenColorPurple, @NonNull RelativeLayout rlPenColorRed,
      @NonNull RelativeLayout rlPenColorYellow) {
    this.rootView = rootView;
    this.cvAll = cvAll;
    this.rlAll = rlAll;
    this.rlPenColorBlack = rlPenColorBlack;
    this.rlPenColorBlue = rlPenColorBlue;
    this.rlPenColorGray = rlPenColorGray;
    this.rlPenColorGreen = rlPenColorGreen;
    this.rlPenColorLightblue = rlPenColorLightblue;
    this.rlPenColorLightgray = rlPenColorLightgray;
    this.rlPenColorOrange = rlPenColorOrange;
    this.rlPenColorPurple = rlPenColorPurple;
    this.rlPenColorRed = rlPenColorRed;
    this.rlPenColorYellow = rlPenColorYellow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPenColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPenColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_pen_color, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPenColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cv_all is checked before the root is cast, so a missing card is reported even if the root
      // type is also wrong.
      id = R.id.cv_all;
      CardView cvAll = ViewBindings.findChildViewById(rootView, id);
      if (cvAll == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root view is cast to fill rlAll; a
      // root of another type throws ClassCastException here.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      // Each lookup overwrites id before searching, so at a break id names exactly the view not
      // found; a missing rl_pen_color_green leaves id at R.id.rl_pen_color_green and the checks
      // from lightblue to yellow never run.
      id = R.id.rl_pen_color_black;
      RelativeLayout rlPenColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (rlPenColorBlack == null) {
        break missingId;
      }

      id = R.id.rl_pen_color_blue;
      RelativeLayout rlPenColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (rlPenColorBlue == null) {
        break missingId;
      }

      id = R.id.rl_pen_color_gray;
      RelativeLayout rlPenColorGray = ViewBindings.findChildViewById(rootView, id);
      if (rlPenColorGray == null) {
        break missingId;
      }

      id = R.id.rl_pen_color_green;
      RelativeLayout rlPenColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (rlPenColorGreen == null) {
        break missingId;
      }

      id = R.id.rl_pen_color_lightblue;
      RelativeLayout rlPenColorLightblue = ViewBindings.findChildViewById(rootView, id);
      if (rlPenColorLightblue == null) {
        break missingId;
      }

      id = R.id.rl_pen_color_lightgray;
      RelativeLayout rlPenColorLightgray = ViewBindings.findChildViewById(rootView, id);
      if (rlPenColorLightgray == null) {
        break missingId;
      }

      id = R.id.rl_pen_color_orange;
      RelativeLayout rlPenColorOrange = ViewBindings.findChildViewById(rootView, id);
      if (rlPenColorOrange == null) {
        break missingId;
      }

      id = R.id.rl_pen_color_purple;
      RelativeLayout rlPenColorPurple = ViewBindings.findChildViewById(rootView, id);
      if (rlPenColorPurple == null) {
        break missingId;
      }

      id = R.id.rl_pen_color_red;
      RelativeLayout rlPenColorRed = ViewBindings.findChildViewById(rootView, id);
      if (rlPenColorRed == null) {
        break missingId;
      }

      id = R.id.rl_pen_color_yellow;
      RelativeLayout rlPenColorYellow = ViewBindings.findChildViewById(rootView, id);
      if (rlPenColorYellow == null) {
        break missingId;
      }

      return new ActivityPenColorBinding((RelativeLayout) rootView, cvAll, rlAll, rlPenColorBlack,
          rlPenColorBlue, rlPenColorGray, rlPenColorGreen, rlPenColorLightblue, rlPenColorLightgray,
          rlPenColorOrange, rlPenColorPurple, rlPenColorRed, rlPenColorYellow);
    }
    // Only reached through break; getResourceName resolves the numeric id to its full name, of the
    // form package:id/rl_pen_color_red, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
