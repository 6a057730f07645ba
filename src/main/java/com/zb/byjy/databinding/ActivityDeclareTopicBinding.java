/*
 * Binds the activity_declare_topic layout by wrapping its LinearLayout root and exposing fourteen
 * child views as typed, non-null fields. The fields, their ids and the lookup order are the same
 * as in the activities binding; only the layout that inflate loads differs. inflate hands the new
 * tree to bind, which finds each child by id and throws on the first one that is absent. A
 * returned binding therefore always has every field set, and all fields stay fixed afterwards.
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

public final class ActivityDeclareTopicBinding implements ViewBinding {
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
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument.
   */
  private ActivityDeclareTopicBinding(@NonNull LinearLayout rootView,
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

  /**
   * Narrows ViewBinding's getRoot from View to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityDeclareTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclareTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets the inflater create layout params
    // that suit it.
    View root = inflater.inflate(R.layout.activity_declare_topic, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose descendants hold all fourteen ids; the root itself is not searched,
   * and it becomes the binding's root.
   */
  @NonNull
  public static ActivityDeclareTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break from any lookup jumps past the return to the error code, leaving id set to the
    // lookup that failed.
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
      // The declared type of each local fixes the cast on findChildViewById's generic result, so
      // the layout must give file_rv this same class.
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

      // The cast to LinearLayout runs only after all fourteen lookups succeed, so it fails even
      // when every child view is present.
      return new ActivityDeclareTopicBinding((LinearLayout) rootView, achievementEt, achievementIv,
          achievementLl, achievementTv, addLl, belongTv, fileRv, leaveEt, leaveIv, leaveLl, leaveTv,
          nameTv, phoneTv, rankTv);
    }
    // The numeric id is turned back into its resource name so that the message names the view, for
    // example one ending in id/achievement_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported; any later ones that are also absent go
    // unmentioned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
