/*
 * Wraps the activity_wisdom_teach layout in a holder for four groups, named common, listen, person
 * and work, each made of a LinearLayout, an ImageView and a TextView, plus an AutoScollViewPager,
 * all under a LinearLayout root. inflate loads the layout and passes the root to bind. bind
 * resolves thirteen children by id in a fixed order and constructs the holder only when every one
 * is found; otherwise it throws a NullPointerException that names the first missing id.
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

public final class ActivityWisdomTeachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonIv;

  @NonNull
  public final LinearLayout commonLl;

  @NonNull
  public final TextView commonTv;

  @NonNull
  public final ImageView listenIv;

  @NonNull
  public final LinearLayout listenLl;

  @NonNull
  public final TextView listenTv;

  @NonNull
  public final ImageView personIv;

  @NonNull
  public final LinearLayout personLl;

  @NonNull
  public final TextView personTv;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout wisdomLl;

  @NonNull
  public final AutoScollViewPager wisdomPager;

  @NonNull
  public final ImageView workIv;

  @NonNull
  public final LinearLayout workLl;

  @NonNull
  public final TextView workTv;

  /**
   * Private, so every instance comes through bind, after each looked-up view has passed its null
   * check.
   */
  private ActivityWisdomTeachBinding(@NonNull LinearLayout rootView, @NonNull ImageView commonIv,
      @NonNull LinearLayout commonLl, @NonNull TextView commonTv, @NonNull ImageView listenIv,
      @NonNull LinearLayout listenLl, @NonNull TextView listenTv, @NonNull ImageView personIv,
      @NonNull LinearLayout personLl, @NonNull TextView personTv, @NonNull LinearLayout wisdomLl,
      @NonNull AutoScollViewPager wisdomPager, @NonNull ImageView workIv,
      @NonNull LinearLayout workLl, @NonNull TextView workTv) {
    this.rootView = rootView;
    this.commonIv = commonIv;
    this.commonLl = commonLl;
    this.commonTv = commonTv;
    this.listenIv = listenIv;
    this.listenLl = listenLl;
    this.listenTv = listenTv;
    this.personIv = personIv;
    this.personLl = personLl;
    this.personTv = personTv;
    this.wisdomLl = wisdomLl;
    this.wisdomPager = wisdomPager;
    this.workIv = workIv;
    this.workLl = workLl;
    this.workTv = workTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWisdomTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWisdomTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root only takes layout params from the parent; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_wisdom_teach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWisdomTeachBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id being searched. For
    // example, if work_ll is absent, id is left at R.id.work_ll, the message names it, and work_tv
    // is never looked up.
    missingId: {
      id = R.id.common_iv;
      ImageView commonIv = ViewBindings.findChildViewById(rootView, id);
      if (commonIv == null) {
        break missingId;
      }

      id = R.id.common_ll;
      LinearLayout commonLl = ViewBindings.findChildViewById(rootView, id);
      if (commonLl == null) {
        break missingId;
      }

      id = R.id.common_tv;
      TextView commonTv = ViewBindings.findChildViewById(rootView, id);
      if (commonTv == null) {
        break missingId;
      }

      id = R.id.listen_iv;
      ImageView listenIv = ViewBindings.findChildViewById(rootView, id);
      if (listenIv == null) {
        break missingId;
      }

      id = R.id.listen_ll;
      LinearLayout listenLl = ViewBindings.findChildViewById(rootView, id);
      if (listenLl == null) {
        break missingId;
      }

      id = R.id.listen_tv;
      TextView listenTv = ViewBindings.findChildViewById(rootView, id);
      if (listenTv == null) {
        break missingId;
      }

      id = R.id.person_iv;
      ImageView personIv = ViewBindings.findChildViewById(rootView, id);
      if (personIv == null) {
        break missingId;
      }

      id = R.id.person_ll;
      LinearLayout personLl = ViewBindings.findChildViewById(rootView, id);
      if (personLl == null) {
        break missingId;
      }

      id = R.id.person_tv;
      TextView personTv = ViewBindings.findChildViewById(rootView, id);
      if (personTv == null) {
        break missingId;
      }

      // wisdomLl is taken from the root between the person lookups and the pager lookup, so it
      // needs no null check. The unchecked cast throws a ClassCastException here if the root is
      // not a LinearLayout, before the remaining four lookups run.
      LinearLayout wisdomLl = (LinearLayout) rootView;

      id = R.id.wisdom_pager;
      AutoScollViewPager wisdomPager = ViewBindings.findChildViewById(rootView, id);
      if (wisdomPager == null) {
        break missingId;
      }

      id = R.id.work_iv;
      ImageView workIv = ViewBindings.findChildViewById(rootView, id);
      if (workIv == null) {
        break missingId;
      }

      id = R.id.work_ll;
      LinearLayout workLl = ViewBindings.findChildViewById(rootView, id);
      if (workLl == null) {
        break missingId;
      }

      id = R.id.work_tv;
      TextView workTv = ViewBindings.findChildViewById(rootView, id);
      if (workTv == null) {
        break missingId;
      }

      return new ActivityWisdomTeachBinding((LinearLayout) rootView, commonIv, commonLl, commonTv,
          listenIv, listenLl, listenTv, personIv, personLl, personTv, wisdomLl, wisdomPager, workIv,
          workLl, workTv);
    }
    // The numeric id is turned into its package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
