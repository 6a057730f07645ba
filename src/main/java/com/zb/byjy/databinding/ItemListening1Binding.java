/*
 * Binds the views of the item_listening1 layout to typed fields, so callers can reach each child
 * without their own lookups. A caller either inflates the layout through inflate, which always
 * ends in bind, or passes an already inflated root straight to bind. bind looks up each child id
 * in a fixed order and stops at the first one that is absent, throwing with that id's resource
 * name. The root is not searched; it is cast and stored twice, as rootView and as listeningRl.
 * After construction the binding only holds final view references, so it can be kept for as long
 * as the inflated view lives.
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

public final class ItemListening1Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object as listeningRl, so both fields always refer
   * to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout endLl;

  @NonNull
  public final TextView gradeTv;

  /**
   * Found by id below the root, so unlike listeningRl it is a different RelativeLayout from
   * rootView.
   */
  @NonNull
  public final RelativeLayout listeningFl;

  @NonNull
  public final LinearLayout listeningLl;

  /**
   * Not looked up by id: bind assigns the cast root here, so touching this view changes the whole
   * item.
   */
  @NonNull
  public final RelativeLayout listeningRl;

  @NonNull
  public final TextView majorTv;

  @NonNull
  public final TextView operateTv;

  @NonNull
  public final TextView periodTv;

  @NonNull
  public final ImageView status1Iv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final ImageView studioIv;

  @NonNull
  public final LinearLayout subjectLl;

  @NonNull
  public final TextView subjectTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the child
   * views is null.
   */
  private ItemListening1Binding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull LinearLayout endLl, @NonNull TextView gradeTv, @NonNull RelativeLayout listeningFl,
      @NonNull LinearLayout listeningLl, @NonNull RelativeLayout listeningRl,
      @NonNull TextView majorTv, @NonNull TextView operateTv, @NonNull TextView periodTv,
      @NonNull ImageView status1Iv, @NonNull ImageView statusIv, @NonNull ImageView studioIv,
      @NonNull LinearLayout subjectLl, @NonNull TextView subjectTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.endLl = endLl;
    this.gradeTv = gradeTv;
    this.listeningFl = listeningFl;
    this.listeningLl = listeningLl;
    this.listeningRl = listeningRl;
    this.majorTv = majorTv;
    this.operateTv = operateTv;
    this.periodTv = periodTv;
    this.status1Iv = status1Iv;
    this.statusIv = statusIv;
    this.studioIv = studioIv;
    this.subjectLl = subjectLl;
    this.subjectTv = subjectTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout_ attributes on the root element and
   * attaches nothing. Callers who need those parameters should use the three-argument overload.
   */
  @NonNull
  public static ItemListening1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListening1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's own root rather than the parent,
    // while the parent still supplies layout parameters. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_listening1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListening1Binding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break it names the view that was not found.
    int id;
    // A break leaves this labeled block, skips the constructor and falls through to the throw.
    // Only the earliest missing id in this order is reported: with both end_ll and time_tv absent,
    // the message names end_ll.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.end_ll;
      LinearLayout endLl = ViewBindings.findChildViewById(rootView, id);
      if (endLl == null) {
        break missingId;
      }

      id = R.id.grade_tv;
      TextView gradeTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.listening_fl;
      RelativeLayout listeningFl = ViewBindings.findChildViewById(rootView, id);
      if (listeningFl == null) {
        break missingId;
      }

      id = R.id.listening_ll;
      LinearLayout listeningLl = ViewBindings.findChildViewById(rootView, id);
      if (listeningLl == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is cast instead of being
      // looked up. A root of another type fails here with ClassCastException, but only after the
      // five lookups above have succeeded.
      RelativeLayout listeningRl = (RelativeLayout) rootView;

      id = R.id.major_tv;
      TextView majorTv = ViewBindings.findChildViewById(rootView, id);
      if (majorTv == null) {
        break missingId;
      }

      id = R.id.operate_tv;
      TextView operateTv = ViewBindings.findChildViewById(rootView, id);
      if (operateTv == null) {
        break missingId;
      }

      id = R.id.period_tv;
      TextView periodTv = ViewBindings.findChildViewById(rootView, id);
      if (periodTv == null) {
        break missingId;
      }

      id = R.id.status1_iv;
      ImageView status1Iv = ViewBindings.findChildViewById(rootView, id);
      if (status1Iv == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.studio_iv;
      ImageView studioIv = ViewBindings.findChildViewById(rootView, id);
      if (studioIv == null) {
        break missingId;
      }

      id = R.id.subject_ll;
      LinearLayout subjectLl = ViewBindings.findChildViewById(rootView, id);
      if (subjectLl == null) {
        break missingId;
      }

      id = R.id.subject_tv;
      TextView subjectTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemListening1Binding((RelativeLayout) rootView, contentTv, endLl, gradeTv,
          listeningFl, listeningLl, listeningRl, majorTv, operateTv, periodTv, status1Iv, statusIv,
          studioIv, subjectLl, subjectTv, timeTv);
    }
    // getResourceName returns the package:type/entry form, so a missing content_tv gives a message
    // ending in id/content_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
