/*
 * Binds R.layout.activity_form_score, exposing its checkbox, container frame, operations row, text
 * view and list as typed final fields. The inflate overloads create the view tree and hand it to
 * bind. bind finds the five children by ID in declaration order and only then calls the private
 * constructor. A missing child stops the lookups at that point, so the exception names the first
 * absent ID even if later ones are missing too.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class ActivityFormScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox anonymityCb;

  @NonNull
  public final FrameLayout containerFl;

  @NonNull
  public final LinearLayout operateLl;

  @NonNull
  public final TextView qdTv;

  @NonNull
  public final AutoRecyclerView questionRv;

  private ActivityFormScoreBinding(@NonNull LinearLayout rootView, @NonNull CheckBox anonymityCb,
      @NonNull FrameLayout containerFl, @NonNull LinearLayout operateLl, @NonNull TextView qdTv,
      @NonNull AutoRecyclerView questionRv) {
    this.rootView = rootView;
    this.anonymityCb = anonymityCb;
    this.containerFl = containerFl;
    this.operateLl = operateLl;
    this.qdTv = qdTv;
    this.questionRv = questionRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the value passed to
    // bind as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_form_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormScoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // The lookup order only decides which ID is reported when several are missing; it does not
      // change the resulting binding.
      id = R.id.anonymity_cb;
      CheckBox anonymityCb = ViewBindings.findChildViewById(rootView, id);
      if (anonymityCb == null) {
        break missingId;
      }

      id = R.id.container_fl;
      FrameLayout containerFl = ViewBindings.findChildViewById(rootView, id);
      if (containerFl == null) {
        break missingId;
      }

      id = R.id.operate_ll;
      LinearLayout operateLl = ViewBindings.findChildViewById(rootView, id);
      if (operateLl == null) {
        break missingId;
      }

      id = R.id.qd_tv;
      TextView qdTv = ViewBindings.findChildViewById(rootView, id);
      if (qdTv == null) {
        break missingId;
      }

      id = R.id.question_rv;
      AutoRecyclerView questionRv = ViewBindings.findChildViewById(rootView, id);
      if (questionRv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so rootView itself is never checked against an ID. It
      // must be a LinearLayout or the cast throws.
      return new ActivityFormScoreBinding((LinearLayout) rootView, anonymityCb, containerFl,
          operateLl, qdTv, questionRv);
    }
    // Resources.getResourceName turns the int ID into a name like package:id/entry, so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
