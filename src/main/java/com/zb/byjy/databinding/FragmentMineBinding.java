/*
 * Binds the views of the fragment_mine layout to typed fields. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up each required child by id and
 * either returns a binding holding all of them or throws naming the first id it could not find. A
 * caller can skip inflate and call bind on a tree it already has, as long as the root of that tree
 * is a ConstraintLayout with every listed id below it. The fields are set once in the private
 * constructor and never reassigned, so a binding stays tied to the one tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.welraria.control.ZBCircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aboutUsLl;

  @NonNull
  public final LinearLayout attentionLl;

  @NonNull
  public final LinearLayout bindLl;

  @NonNull
  public final LinearLayout collectLl;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final LinearLayout groupLl;

  @NonNull
  public final LinearLayout growUpLl;

  /**
   * Typed as ZBCircleImageView, so bind assigns whatever view carries head_iv to that type. A
   * different view class under that id fails with a ClassCastException at the assignment, not with
   * the missing-view error.
   */
  @NonNull
  public final ZBCircleImageView headIv;

  @NonNull
  public final LinearLayout helpLl;

  @NonNull
  public final TextView identityTv;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final LinearLayout jkyLl;

  @NonNull
  public final LinearLayout jyLl;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final TextView msgNumTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout outLl;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final ImageView tipsIv;

  @NonNull
  public final LinearLayout trainLl;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView wxTv;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and every
   * argument has already passed its null check there.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout aboutUsLl,
      @NonNull LinearLayout attentionLl, @NonNull LinearLayout bindLl,
      @NonNull LinearLayout collectLl, @NonNull ImageView genderIv, @NonNull LinearLayout groupLl,
      @NonNull LinearLayout growUpLl, @NonNull ZBCircleImageView headIv,
      @NonNull LinearLayout helpLl, @NonNull TextView identityTv, @NonNull TextView integralTv,
      @NonNull LinearLayout jkyLl, @NonNull LinearLayout jyLl, @NonNull TextView logoutTv,
      @NonNull TextView msgNumTv, @NonNull TextView nameTv, @NonNull LinearLayout outLl,
      @NonNull TextView rankTv, @NonNull ImageView tipsIv, @NonNull LinearLayout trainLl,
      @NonNull TextView unitTv, @NonNull TextView wxTv) {
    this.rootView = rootView;
    this.aboutUsLl = aboutUsLl;
    this.attentionLl = attentionLl;
    this.bindLl = bindLl;
    this.collectLl = collectLl;
    this.genderIv = genderIv;
    this.groupLl = groupLl;
    this.growUpLl = growUpLl;
    this.headIv = headIv;
    this.helpLl = helpLl;
    this.identityTv = identityTv;
    this.integralTv = integralTv;
    this.jkyLl = jkyLl;
    this.jyLl = jyLl;
    this.logoutTv = logoutTv;
    this.msgNumTv = msgNumTv;
    this.nameTv = nameTv;
    this.outLl = outLl;
    this.rankTv = rankTv;
    this.tipsIv = tipsIv;
    this.trainLl = trainLl;
    this.unitTv = unitTv;
    this.wxTv = wxTv;
  }

  /**
   * Returns the ConstraintLayout that bind received, the top of the bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root gets no layout params from a parent and is
   * left detached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build layout params for the root that match the type of
   * parent, while the false flag keeps the inflater from attaching; attaching is then done here by
   * hand. attachToParent true with a null parent fails at addView, so a parent is required in that
   * case.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path goes through bind, so a layout missing any required id throws here as well.
    return bind(root);
  }

  /**
   * Looks up each required child in field order. id is set before each lookup so that, on the
   * first null, it still holds the id that was missing.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null breaks out of this labeled block to the throw below, skipping the constructor;
    // reaching the return means all 22 lookups found a view.
    missingId: {
      id = R.id.about_us_ll;
      LinearLayout aboutUsLl = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLl == null) {
        break missingId;
      }

      id = R.id.attention_ll;
      LinearLayout attentionLl = ViewBindings.findChildViewById(rootView, id);
      if (attentionLl == null) {
        break missingId;
      }

      id = R.id.bind_ll;
      LinearLayout bindLl = ViewBindings.findChildViewById(rootView, id);
      if (bindLl == null) {
        break missingId;
      }

      id = R.id.collect_ll;
      LinearLayout collectLl = ViewBindings.findChildViewById(rootView, id);
      if (collectLl == null) {
        break missingId;
      }

      id = R.id.gender_iv;
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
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
      ZBCircleImageView headIv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.jky_ll;
      LinearLayout jkyLl = ViewBindings.findChildViewById(rootView, id);
      if (jkyLl == null) {
        break missingId;
      }

      id = R.id.jy_ll;
      LinearLayout jyLl = ViewBindings.findChildViewById(rootView, id);
      if (jyLl == null) {
        break missingId;
      }

      id = R.id.logout_tv;
      TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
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

      id = R.id.tips_iv;
      ImageView tipsIv = ViewBindings.findChildViewById(rootView, id);
      if (tipsIv == null) {
        break missingId;
      }

      id = R.id.train_ll;
      LinearLayout trainLl = ViewBindings.findChildViewById(rootView, id);
      if (trainLl == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.wx_tv;
      TextView wxTv = ViewBindings.findChildViewById(rootView, id);
      if (wxTv == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all children were found.
      return new FragmentMineBinding((ConstraintLayout) rootView, aboutUsLl, attentionLl, bindLl,
          collectLl, genderIv, groupLl, growUpLl, headIv, helpLl, identityTv, integralTv, jkyLl,
          jyLl, logoutTv, msgNumTv, nameTv, outLl, rankTv, tipsIv, trainLl, unitTv, wxTv);
    }
    // Worked case: if gender_iv is absent, the four lookups before it succeed, id is left at
    // R.id.gender_iv, and the message ends with a name of the form package:id/gender_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
