/*
 * Binds the activity_detail_player layout by wrapping its RelativeLayout root and exposing
 * eighteen views as typed, non-null fields, among them a LandLayoutVideo player, a TabLayout, an
 * AutoScollViewPager and an AutoRecyclerView. inflate builds the tree and passes it to bind. bind
 * takes the root itself as one field and looks up the other seventeen by id in a fixed order,
 * throwing on the first one that is absent. Every field is final, so a returned binding is
 * complete and never changes.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;
import com.zb.byjy.view.AutoScollViewPager;
import com.zb.byjy.view.LandLayoutVideo;

public final class ActivityDetailPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind sets both from the root view passed in.
   */
  @NonNull
  public final RelativeLayout activityDetailPlayer;

  @NonNull
  public final Button bt;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final LinearLayout collectLl;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final FrameLayout coverFl;

  @NonNull
  public final LandLayoutVideo detailPlayer;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final ImageView ivBarBack1;

  @NonNull
  public final LinearLayout menuLl;

  @NonNull
  public final LinearLayout nodeLl;

  @NonNull
  public final AutoRecyclerView nodeRv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView viewTv;

  @NonNull
  public final AutoScollViewPager viewpager;

  @NonNull
  public final ImageView zanIv;

  @NonNull
  public final LinearLayout zanLl;

  @NonNull
  public final TextView zanTv;

  /**
   * Private, so instances come only from bind after each of its lookups has succeeded.
   */
  private ActivityDetailPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDetailPlayer, @NonNull Button bt,
      @NonNull ImageView collectIv, @NonNull LinearLayout collectLl, @NonNull TextView collectTv,
      @NonNull FrameLayout coverFl, @NonNull LandLayoutVideo detailPlayer,
      @NonNull ImageView ivBarBack, @NonNull ImageView ivBarBack1, @NonNull LinearLayout menuLl,
      @NonNull LinearLayout nodeLl, @NonNull AutoRecyclerView nodeRv, @NonNull TabLayout tabLayout,
      @NonNull TextView viewTv, @NonNull AutoScollViewPager viewpager, @NonNull ImageView zanIv,
      @NonNull LinearLayout zanLl, @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.activityDetailPlayer = activityDetailPlayer;
    this.bt = bt;
    this.collectIv = collectIv;
    this.collectLl = collectLl;
    this.collectTv = collectTv;
    this.coverFl = coverFl;
    this.detailPlayer = detailPlayer;
    this.ivBarBack = ivBarBack;
    this.ivBarBack1 = ivBarBack1;
    this.menuLl = menuLl;
    this.nodeLl = nodeLl;
    this.nodeRv = nodeRv;
    this.tabLayout = tabLayout;
    this.viewTv = viewTv;
    this.viewpager = viewpager;
    this.zanIv = zanIv;
    this.zanLl = zanLl;
    this.zanTv = zanTv;
  }

  /**
   * Narrows ViewBinding's getRoot from View to RelativeLayout, so callers can use the root without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching; layout_ attributes on the root element are
   * ignored until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityDetailPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done just below, and only when it is asked for.
    View root = inflater.inflate(R.layout.activity_detail_player, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout whose descendants hold all seventeen looked-up ids.
   */
  @NonNull
  public static ActivityDetailPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before any child is checked; findChildViewById could not supply this view, since it never
      // matches the root itself.
      RelativeLayout activityDetailPlayer = (RelativeLayout) rootView;

      // Lookups start here, so the root-derived field above can never trigger the missing-view
      // error.
      id = R.id.bt;
      Button bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.collect_iv;
      ImageView collectIv = ViewBindings.findChildViewById(rootView, id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.collect_ll;
      LinearLayout collectLl = ViewBindings.findChildViewById(rootView, id);
      if (collectLl == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.cover_fl;
      FrameLayout coverFl = ViewBindings.findChildViewById(rootView, id);
      if (coverFl == null) {
        break missingId;
      }

      id = R.id.detail_player;
      // The declared local type fixes the cast on findChildViewById's generic result, so
      // detail_player must be a LandLayoutVideo in the layout or a ClassCastException is thrown.
      LandLayoutVideo detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      ImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_bar_back1;
      ImageView ivBarBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack1 == null) {
        break missingId;
      }

      id = R.id.menu_ll;
      LinearLayout menuLl = ViewBindings.findChildViewById(rootView, id);
      if (menuLl == null) {
        break missingId;
      }

      id = R.id.node_ll;
      LinearLayout nodeLl = ViewBindings.findChildViewById(rootView, id);
      if (nodeLl == null) {
        break missingId;
      }

      id = R.id.node_rv;
      AutoRecyclerView nodeRv = ViewBindings.findChildViewById(rootView, id);
      if (nodeRv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_tv;
      TextView viewTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTv == null) {
        break missingId;
      }

      // This id is matched by exact name; the lookup type must be the same view class the layout
      // declares.
      id = R.id.viewpager;
      AutoScollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.zan_iv;
      ImageView zanIv = ViewBindings.findChildViewById(rootView, id);
      if (zanIv == null) {
        break missingId;
      }

      id = R.id.zan_ll;
      LinearLayout zanLl = ViewBindings.findChildViewById(rootView, id);
      if (zanLl == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = ViewBindings.findChildViewById(rootView, id);
      if (zanTv == null) {
        break missingId;
      }

      // Casting rootView again gives the same object as activityDetailPlayer, so both fields point
      // to one view.
      return new ActivityDetailPlayerBinding((RelativeLayout) rootView, activityDetailPlayer, bt,
          collectIv, collectLl, collectTv, coverFl, detailPlayer, ivBarBack, ivBarBack1, menuLl,
          nodeLl, nodeRv, tabLayout, viewTv, viewpager, zanIv, zanLl, zanTv);
    }
    // id still holds the lookup that broke out of the block, so its resource name, for example one
    // ending in id/tab_layout, identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named; if both bt and zan_tv are absent, the
    // message names bt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
