/*
 * Caches typed references to the views of the activity_home1 layout, whose root is a DrawerLayout.
 * inflate builds the tree and hands the root to bind. bind resolves eighteen children by id and
 * reuses the root as drawerLayout. A missing child ends the call with a NullPointerException that
 * names its resource. All fields are final and set once by the private constructor, so a binding
 * cannot be repointed at another tree.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoScollViewPager;
import com.zb.byjy.view.MyFragmentTabHost;

public final class ActivityHome1Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout aboutUsLl;

  @NonNull
  public final LinearLayout collectLl;

  /**
   * drawerLayout and the private rootView hold the same DrawerLayout, so acting on the drawer
   * through either field affects the view returned by getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout groupLl;

  @NonNull
  public final LinearLayout growUpLl;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final LinearLayout helpLl;

  @NonNull
  public final AutoScollViewPager homePager;

  @NonNull
  public final TextView identityTv;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final TextView levelTv;

  /**
   * Here ll is a child found by the id ll, not the root; in ActivityHomeBinding a field with the
   * same name is the root itself, so code shared between the two must not assume one meaning.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final LinearLayout messageLl;

  @NonNull
  public final TextView msgNumTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout outLl;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final MyFragmentTabHost tabHost;

  /**
   * Stores the nineteen views as given; null checks were already made in bind.
   */
  private ActivityHome1Binding(@NonNull DrawerLayout rootView, @NonNull LinearLayout aboutUsLl,
      @NonNull LinearLayout collectLl, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout groupLl, @NonNull LinearLayout growUpLl, @NonNull ImageView headIv,
      @NonNull LinearLayout helpLl, @NonNull AutoScollViewPager homePager,
      @NonNull TextView identityTv, @NonNull TextView integralTv, @NonNull TextView levelTv,
      @NonNull LinearLayout ll, @NonNull TextView logoutTv, @NonNull LinearLayout messageLl,
      @NonNull TextView msgNumTv, @NonNull TextView nameTv, @NonNull LinearLayout outLl,
      @NonNull TextView rankTv, @NonNull MyFragmentTabHost tabHost) {
    this.rootView = rootView;
    this.aboutUsLl = aboutUsLl;
    this.collectLl = collectLl;
    this.drawerLayout = drawerLayout;
    this.groupLl = groupLl;
    this.growUpLl = growUpLl;
    this.headIv = headIv;
    this.helpLl = helpLl;
    this.homePager = homePager;
    this.identityTv = identityTv;
    this.integralTv = integralTv;
    this.levelTv = levelTv;
    this.ll = ll;
    this.logoutTv = logoutTv;
    this.messageLl = messageLl;
    this.msgNumTv = msgNumTv;
    this.nameTv = nameTv;
    this.outLl = outLl;
    this.rankTv = rankTv;
    this.tabHost = tabHost;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and carries no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is always false here because LayoutInflater returns the parent instead of the
    // inflated view when attaching, and bind needs the inflated view. Attaching, when requested,
    // happens through addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_home1, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHome1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to one shared error path below; id always holds
    // the id of the lookup being tried, which is what that path reports.
    missingId: {
      id = R.id.about_us_ll;
      LinearLayout aboutUsLl = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLl == null) {
        break missingId;
      }

      id = R.id.collect_ll;
      LinearLayout collectLl = ViewBindings.findChildViewById(rootView, id);
      if (collectLl == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById only searches beneath it;
      // a root that is not a DrawerLayout throws ClassCastException here, but a missing
      // about_us_ll or collect_ll is reported first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.group_ll;
      LinearLayout groupLl = ViewBindings.findChildViewById(rootView, id);
      if (groupLl == null) {
        break missingId;
      }

      id = R.id.grow_up_ll;
      LinearLayout growUpLl = ViewBindings.findChildViewById(rootView, id);
      if (growUpLl == null) {
        break missingId;
      }

      id = R.id.head_iv;
      // As with every lookup, the assignment casts the found view, so a view with this id but of
      // another class throws ClassCastException rather than returning null.
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.help_ll;
      LinearLayout helpLl = ViewBindings.findChildViewById(rootView, id);
      if (helpLl == null) {
        break missingId;
      }

      id = R.id.home_pager;
      AutoScollViewPager homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.identity_tv;
      TextView identityTv = ViewBindings.findChildViewById(rootView, id);
      if (identityTv == null) {
        break missingId;
      }

      id = R.id.integral_tv;
      TextView integralTv = ViewBindings.findChildViewById(rootView, id);
      if (integralTv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.logout_tv;
      TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.message_ll;
      LinearLayout messageLl = ViewBindings.findChildViewById(rootView, id);
      if (messageLl == null) {
        break missingId;
      }

      id = R.id.msg_num_tv;
      TextView msgNumTv = ViewBindings.findChildViewById(rootView, id);
      if (msgNumTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.out_ll;
      LinearLayout outLl = ViewBindings.findChildViewById(rootView, id);
      if (outLl == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.tab_host;
      // tab_host is the last lookup, so any absent view above it is reported first; with both
      // head_iv and tab_host absent, the message names head_iv.
      MyFragmentTabHost tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      // The root is cast again for the constructor; the earlier cast has already proven it a
      // DrawerLayout, so this cannot fail.
      return new ActivityHome1Binding((DrawerLayout) rootView, aboutUsLl, collectLl, drawerLayout,
          groupLl, growUpLl, headIv, helpLl, homePager, identityTv, integralTv, levelTv, ll,
          logoutTv, messageLl, msgNumTv, nameTv, outLl, rankTv, tabHost);
    }
    // The message carries the resource's full name, such as com.zb.byjy:id/tab_host, so a log
    // shows which id the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
