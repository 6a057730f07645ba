/*
 * Binds the activity_declare_activities layout by wrapping its LinearLayout root and exposing
 * fourteen child views as typed, non-null fields. inflate builds the view tree and passes it to
 * bind, or a caller can pass an existing tree straight to bind. bind looks up each child by id in
 * a fixed order and throws at the first one that is absent, so it only returns a binding with
 * every field filled. Every field is final and set once, so the binding holds no state that
 * changes after construction.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class ActivityDeclareActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText achievementEt;

  @NonNull
  public final ImageView achievementIv;

  @NonNull
  public final LinearLayout achievementLl;

  @NonNull
  public final TextView achievementTv;

  @NonNull
  public final LinearLayout addLl;

  @NonNull
  public final TextView belongTv;

  @NonNull
  public final AutoRecyclerView fileRv;

  @NonNull
  public final EditText leaveEt;

  @NonNull
  public final ImageView leaveIv;

  @NonNull
  public final LinearLayout leaveLl;

  @NonNull
  public final TextView leaveTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView rankTv;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityDeclareActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText achievementEt, @NonNull ImageView achievementIv,
      @NonNull LinearLayout achievementLl, @NonNull TextView achievementTv,
      @NonNull LinearLayout addLl, @NonNull TextView belongTv, @NonNull AutoRecyclerView fileRv,
      @NonNull EditText leaveEt, @NonNull ImageView leaveIv, @NonNull LinearLayout leaveLl,
      @NonNull TextView leaveTv, @NonNull TextView nameTv, @NonNull TextView phoneTv,
      @NonNull TextView rankTv) {
    this.rootView = rootView;
    this.achievementEt = achievementEt;
    this.achievementIv = achievementIv;
    this.achievementLl = achievementLl;
    this.achievementTv = achievementTv;
    this.addLl = addLl;
    this.belongTv = belongTv;
    this.fileRv = fileRv;
    this.leaveEt = leaveEt;
    this.leaveIv = leaveIv;
    this.leaveLl = leaveLl;
    this.leaveTv = leaveTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.rankTv = rankTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params for the root, so layout_ attributes on
   * the root element are ignored until the caller adds the view to a parent itself.
   */
  @NonNull
  public static ActivityDeclareActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclareActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it; attaching
    // is left to the next step.
    View root = inflater.inflate(R.layout.activity_declare_activities, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's descendants and never matches the root
   * itself, so the root's own id plays no part here.
   */
  @NonNull
  public static ActivityDeclareActivitiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the id that failed;
    // only a full pass reaches the return inside it.
    missingId: {
      id = R.id.achievement_et;
      EditText achievementEt = ViewBindings.findChildViewById(rootView, id);
      if (achievementEt == null) {
        break missingId;
      }

      id = R.id.achievement_iv;
      ImageView achievementIv = ViewBindings.findChildViewById(rootView, id);
      if (achievementIv == null) {
        break missingId;
      }

      id = R.id.achievement_ll;
      LinearLayout achievementLl = ViewBindings.findChildViewById(rootView, id);
      if (achievementLl == null) {
        break missingId;
      }

      id = R.id.achievement_tv;
      TextView achievementTv = ViewBindings.findChildViewById(rootView, id);
      if (achievementTv == null) {
        break missingId;
      }

      id = R.id.add_ll;
      LinearLayout addLl = ViewBindings.findChildViewById(rootView, id);
      if (addLl == null) {
        break missingId;
      }

      id = R.id.belong_tv;
      TextView belongTv = ViewBindings.findChildViewById(rootView, id);
      if (belongTv == null) {
        break missingId;
      }

      id = R.id.file_rv;
      AutoRecyclerView fileRv = ViewBindings.findChildViewById(rootView, id);
      if (fileRv == null) {
        break missingId;
      }

      id = R.id.leave_et;
      EditText leaveEt = ViewBindings.findChildViewById(rootView, id);
      if (leaveEt == null) {
        break missingId;
      }

      id = R.id.leave_iv;
      ImageView leaveIv = ViewBindings.findChildViewById(rootView, id);
      if (leaveIv == null) {
        break missingId;
      }

      id = R.id.leave_ll;
      LinearLayout leaveLl = ViewBindings.findChildViewById(rootView, id);
      if (leaveLl == null) {
        break missingId;
      }

      id = R.id.leave_tv;
      TextView leaveTv = ViewBindings.findChildViewById(rootView, id);
      if (leaveTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all fourteen lookups, so a root of another type
      // throws ClassCastException even when every child is present.
      return new ActivityDeclareActivitiesBinding((LinearLayout) rootView, achievementEt,
          achievementIv, achievementLl, achievementTv, addLl, belongTv, fileRv, leaveEt, leaveIv,
          leaveLl, leaveTv, nameTv, phoneTv, rankTv);
    }
    // getResourceName turns the numeric id into its full resource name, one ending in id/rank_tv
    // when rankTv is absent, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in order, so only the first absent view is reported: with both leave_et and
    // name_tv absent, the message names leave_et.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
