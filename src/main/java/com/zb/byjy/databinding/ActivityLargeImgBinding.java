/*
 * Holds typed references to fourteen views of the activity_large_img layout under a RelativeLayout
 * root. inflate builds the tree and passes its root to bind. bind finds each view by id in field
 * order and constructs the binding only when all fourteen are present. Otherwise it reports the
 * first missing id in a NullPointerException. Unlike the home bindings, no public field aliases
 * the root; it is reachable only through getRoot.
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

public final class ActivityLargeImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aboutUsLl;

  @NonNull
  public final LinearLayout collectLl;

  @NonNull
  public final LinearLayout groupLl;

  @NonNull
  public final LinearLayout growUpLl;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final LinearLayout helpLl;

  @NonNull
  public final TextView identityTv;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final LinearLayout messageLl;

  @NonNull
  public final TextView msgNumTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView rankTv;

  /**
   * Private, so only bind creates instances, and only after confirming that none of the fourteen
   * views is null.
   */
  private ActivityLargeImgBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutUsLl, @NonNull LinearLayout collectLl,
      @NonNull LinearLayout groupLl, @NonNull LinearLayout growUpLl, @NonNull ImageView headIv,
      @NonNull LinearLayout helpLl, @NonNull TextView identityTv, @NonNull TextView integralTv,
      @NonNull TextView levelTv, @NonNull TextView logoutTv, @NonNull LinearLayout messageLl,
      @NonNull TextView msgNumTv, @NonNull TextView nameTv, @NonNull TextView rankTv) {
    this.rootView = rootView;
    this.aboutUsLl = aboutUsLl;
    this.collectLl = collectLl;
    this.groupLl = groupLl;
    this.growUpLl = growUpLl;
    this.headIv = headIv;
    this.helpLl = helpLl;
    this.identityTv = identityTv;
    this.integralTv = integralTv;
    this.levelTv = levelTv;
    this.logoutTv = logoutTv;
    this.messageLl = messageLl;
    this.msgNumTv = msgNumTv;
    this.nameTv = nameTv;
    this.rankTv = rankTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLargeImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is kept false for the inflater so the inflated view, not the parent, reaches
    // bind; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_large_img, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLargeImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block jumps to the error path with id still holding the id of the
    // lookup that returned null.
    missingId: {
      id = R.id.about_us_ll;
      // findChildViewById searches only beneath rootView, and the typed assignment casts its
      // result, so a view with this id but of another class throws ClassCastException.
      LinearLayout aboutUsLl = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLl == null) {
        break missingId;
      }

      id = R.id.collect_ll;
      LinearLayout collectLl = ViewBindings.findChildViewById(rootView, id);
      if (collectLl == null) {
        break missingId;
      }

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
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.help_ll;
      LinearLayout helpLl = ViewBindings.findChildViewById(rootView, id);
      if (helpLl == null) {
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

      // rank_tv is checked last, so any absent view above it is named first; with both head_iv and
      // rank_tv missing, the message names head_iv.
      id = R.id.rank_tv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups, so a missing view is reported
      // before a root that is not a RelativeLayout raises ClassCastException.
      return new ActivityLargeImgBinding((RelativeLayout) rootView, aboutUsLl, collectLl, groupLl,
          growUpLl, headIv, helpLl, identityTv, integralTv, levelTv, logoutTv, messageLl, msgNumTv,
          nameTv, rankTv);
    }
    // The message includes the full resource name, such as com.zb.byjy:id/rank_tv, and no partial
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
