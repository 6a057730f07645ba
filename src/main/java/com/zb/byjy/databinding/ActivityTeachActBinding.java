/*
 * Gives typed access to the views of the activity_teach_act layout. inflate builds the tree and
 * passes its root to bind. bind looks up ten child ids in order and constructs the binding only
 * when all are found; the first absent id ends the search with a NullPointerException naming it.
 * Unlike the other bindings, every stored view here comes from an id lookup, and the root is held
 * only in rootView.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoScollViewPager;

public final class ActivityTeachActBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout, and no other field
   * aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actIv;

  @NonNull
  public final LinearLayout actLl;

  /**
   * Typed as AutoScollViewPager, so the layout's act_pager element must be of that class for the
   * generic lookup to assign without a ClassCastException.
   */
  @NonNull
  public final AutoScollViewPager actPager;

  @NonNull
  public final TextView actTv;

  @NonNull
  public final ImageView raceIv;

  @NonNull
  public final LinearLayout raceLl;

  @NonNull
  public final TextView raceTv;

  @NonNull
  public final ImageView topicIv;

  @NonNull
  public final LinearLayout topicLl;

  @NonNull
  public final TextView topicTv;

  /**
   * Private, so instances exist only after bind has found all ten child views.
   */
  private ActivityTeachActBinding(@NonNull LinearLayout rootView, @NonNull ImageView actIv,
      @NonNull LinearLayout actLl, @NonNull AutoScollViewPager actPager, @NonNull TextView actTv,
      @NonNull ImageView raceIv, @NonNull LinearLayout raceLl, @NonNull TextView raceTv,
      @NonNull ImageView topicIv, @NonNull LinearLayout topicLl, @NonNull TextView topicTv) {
    this.rootView = rootView;
    this.actIv = actIv;
    this.actLl = actLl;
    this.actPager = actPager;
    this.actTv = actTv;
    this.raceIv = raceIv;
    this.raceLl = raceLl;
    this.raceTv = raceTv;
    this.topicIv = topicIv;
    this.topicLl = topicLl;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachActBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is detached and the layout root gets no layout params generated from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; parent, if given, is used for its
    // layout params.
    View root = inflater.inflate(R.layout.activity_teach_act, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so a layout lacking a required id throws after its root is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTeachActBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // The lookups run in a fixed order and stop at the first failure; if act_iv and act_ll exist
    // but act_pager does not, the break leaves id at act_pager and the remaining ids are not
    // checked.
    missingId: {
      id = R.id.act_iv;
      ImageView actIv = ViewBindings.findChildViewById(rootView, id);
      if (actIv == null) {
        break missingId;
      }

      id = R.id.act_ll;
      LinearLayout actLl = ViewBindings.findChildViewById(rootView, id);
      if (actLl == null) {
        break missingId;
      }

      id = R.id.act_pager;
      AutoScollViewPager actPager = ViewBindings.findChildViewById(rootView, id);
      if (actPager == null) {
        break missingId;
      }

      id = R.id.act_tv;
      TextView actTv = ViewBindings.findChildViewById(rootView, id);
      if (actTv == null) {
        break missingId;
      }

      id = R.id.race_iv;
      ImageView raceIv = ViewBindings.findChildViewById(rootView, id);
      if (raceIv == null) {
        break missingId;
      }

      id = R.id.race_ll;
      LinearLayout raceLl = ViewBindings.findChildViewById(rootView, id);
      if (raceLl == null) {
        break missingId;
      }

      id = R.id.race_tv;
      TextView raceTv = ViewBindings.findChildViewById(rootView, id);
      if (raceTv == null) {
        break missingId;
      }

      id = R.id.topic_iv;
      ImageView topicIv = ViewBindings.findChildViewById(rootView, id);
      if (topicIv == null) {
        break missingId;
      }

      id = R.id.topic_ll;
      LinearLayout topicLl = ViewBindings.findChildViewById(rootView, id);
      if (topicLl == null) {
        break missingId;
      }

      id = R.id.topic_tv;
      TextView topicTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTv == null) {
        break missingId;
      }

      // Only the root cast happens here; every other argument has already been checked as non-null
      // above.
      return new ActivityTeachActBinding((LinearLayout) rootView, actIv, actLl, actPager, actTv,
          raceIv, raceLl, raceTv, topicIv, topicLl, topicTv);
    }
    // Reached only after a break; getResourceName maps the failing id to its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
