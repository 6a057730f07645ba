/*
 * Binds the views of the activity_listen_teach_detail layout to typed final fields, so callers
 * reach each child without their own lookups. Control runs from either inflate overload into bind.
 * inflate builds the view tree, adds it to a parent if asked, and hands the root to bind. bind
 * resolves all 27 child ids in a fixed order and passes them, with the root, to the private
 * constructor. No instance exists unless every id resolved, so every field is non-null once
 * construction returns.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.weldalia.inputview.InputView;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;
import com.zb.byjy.view.ExpandableTextView;

/**
 * Instances cannot change after construction, because every reference is final and set once. The
 * constructor is private, so bind is the only way to get an instance.
 */
public final class ActivityListenTeachDetailBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView addressTv1;

  /**
   * bind assigns whatever view carries the bottom_input id here. The layout must declare an
   * InputView or a subclass there, or the assignment throws ClassCastException.
   */
  @NonNull
  public final InputView bottomInput;

  @NonNull
  public final Button bt;

  @NonNull
  public final TextView deadlineTv;

  @NonNull
  public final TextView deadlineTv1;

  @NonNull
  public final AutoRecyclerView discussRv;

  @NonNull
  public final ExpandableTextView expertTv;

  @NonNull
  public final TextView expertTv1;

  @NonNull
  public final AutoRecyclerView fileRv;

  @NonNull
  public final LinearLayout formLl;

  @NonNull
  public final TextView groupLeaderTv;

  @NonNull
  public final TextView groupLeaderTv1;

  @NonNull
  public final TextView lectureTv;

  @NonNull
  public final TextView lectureTv1;

  @NonNull
  public final ExpandableTextView rateTv;

  @NonNull
  public final TextView rateTv1;

  @NonNull
  public final LinearLayout recordLl;

  @NonNull
  public final FrameLayout roleFl;

  @NonNull
  public final TextView roleTv;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView timeTv1;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView typeTv1;

  /**
   * Takes the root and the 27 children in the same order bind resolves them. It does no checks of
   * its own and relies on bind to have already rejected any null.
   */
  private ActivityListenTeachDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView addressTv1, @NonNull InputView bottomInput,
      @NonNull Button bt, @NonNull TextView deadlineTv, @NonNull TextView deadlineTv1,
      @NonNull AutoRecyclerView discussRv, @NonNull ExpandableTextView expertTv,
      @NonNull TextView expertTv1, @NonNull AutoRecyclerView fileRv, @NonNull LinearLayout formLl,
      @NonNull TextView groupLeaderTv, @NonNull TextView groupLeaderTv1,
      @NonNull TextView lectureTv, @NonNull TextView lectureTv1,
      @NonNull ExpandableTextView rateTv, @NonNull TextView rateTv1,
      @NonNull LinearLayout recordLl, @NonNull FrameLayout roleFl, @NonNull TextView roleTv,
      @NonNull TextView summaryTv, @NonNull NestedScrollView sv, @NonNull TextView timeTv,
      @NonNull TextView timeTv1, @NonNull TextView titleTv, @NonNull TextView typeTv,
      @NonNull TextView typeTv1) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.addressTv1 = addressTv1;
    this.bottomInput = bottomInput;
    this.bt = bt;
    this.deadlineTv = deadlineTv;
    this.deadlineTv1 = deadlineTv1;
    this.discussRv = discussRv;
    this.expertTv = expertTv;
    this.expertTv1 = expertTv1;
    this.fileRv = fileRv;
    this.formLl = formLl;
    this.groupLeaderTv = groupLeaderTv;
    this.groupLeaderTv1 = groupLeaderTv1;
    this.lectureTv = lectureTv;
    this.lectureTv1 = lectureTv1;
    this.rateTv = rateTv;
    this.rateTv1 = rateTv1;
    this.recordLl = recordLl;
    this.roleFl = roleFl;
    this.roleTv = roleTv;
    this.summaryTv = summaryTv;
    this.sv = sv;
    this.timeTv = timeTv;
    this.timeTv1 = timeTv1;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
    this.typeTv1 = typeTv1;
  }

  /**
   * On the inflate path this is the freshly inflated layout, whether or not it was added to a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a parent and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityListenTeachDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenTeachDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters
    // for the root. Attaching in a separate step keeps bind receiving the layout's own root,
    // because inflating with attach set would return the parent instead.
    View root = inflater.inflate(R.layout.activity_listen_teach_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. That root must be a LinearLayout, or the cast at
   * construction throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActivityListenTeachDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any missing view breaks out of this labeled block past the return and reaches the reporting
    // code, so only a full run of lookups reaches the constructor. The order here decides which id
    // is reported: if address_tv and title_tv are both absent, address_tv is named.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.address_tv1;
      TextView addressTv1 = ViewBindings.findChildViewById(rootView, id);
      if (addressTv1 == null) {
        break missingId;
      }

      id = R.id.bottom_input;
      InputView bottomInput = ViewBindings.findChildViewById(rootView, id);
      if (bottomInput == null) {
        break missingId;
      }

      id = R.id.bt;
      Button bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.deadline_tv;
      TextView deadlineTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineTv == null) {
        break missingId;
      }

      id = R.id.deadline_tv1;
      TextView deadlineTv1 = ViewBindings.findChildViewById(rootView, id);
      if (deadlineTv1 == null) {
        break missingId;
      }

      id = R.id.discuss_rv;
      AutoRecyclerView discussRv = ViewBindings.findChildViewById(rootView, id);
      if (discussRv == null) {
        break missingId;
      }

      id = R.id.expert_tv;
      ExpandableTextView expertTv = ViewBindings.findChildViewById(rootView, id);
      if (expertTv == null) {
        break missingId;
      }

      id = R.id.expert_tv1;
      TextView expertTv1 = ViewBindings.findChildViewById(rootView, id);
      if (expertTv1 == null) {
        break missingId;
      }

      id = R.id.file_rv;
      AutoRecyclerView fileRv = ViewBindings.findChildViewById(rootView, id);
      if (fileRv == null) {
        break missingId;
      }

      id = R.id.form_ll;
      LinearLayout formLl = ViewBindings.findChildViewById(rootView, id);
      if (formLl == null) {
        break missingId;
      }

      id = R.id.group_leader_tv;
      TextView groupLeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (groupLeaderTv == null) {
        break missingId;
      }

      id = R.id.group_leader_tv1;
      TextView groupLeaderTv1 = ViewBindings.findChildViewById(rootView, id);
      if (groupLeaderTv1 == null) {
        break missingId;
      }

      id = R.id.lecture_tv;
      TextView lectureTv = ViewBindings.findChildViewById(rootView, id);
      if (lectureTv == null) {
        break missingId;
      }

      id = R.id.lecture_tv1;
      TextView lectureTv1 = ViewBindings.findChildViewById(rootView, id);
      if (lectureTv1 == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      ExpandableTextView rateTv = ViewBindings.findChildViewById(rootView, id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.rate_tv1;
      TextView rateTv1 = ViewBindings.findChildViewById(rootView, id);
      if (rateTv1 == null) {
        break missingId;
      }

      id = R.id.record_ll;
      LinearLayout recordLl = ViewBindings.findChildViewById(rootView, id);
      if (recordLl == null) {
        break missingId;
      }

      id = R.id.role_fl;
      FrameLayout roleFl = ViewBindings.findChildViewById(rootView, id);
      if (roleFl == null) {
        break missingId;
      }

      id = R.id.role_tv;
      TextView roleTv = ViewBindings.findChildViewById(rootView, id);
      if (roleTv == null) {
        break missingId;
      }

      id = R.id.summary_tv;
      TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.time_tv1;
      TextView timeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv1 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.type_tv1;
      TextView typeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (typeTv1 == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. A root of any other ViewGroup type throws
      // ClassCastException at this point.
      return new ActivityListenTeachDetailBinding((LinearLayout) rootView, addressTv, addressTv1,
          bottomInput, bt, deadlineTv, deadlineTv1, discussRv, expertTv, expertTv1, fileRv, formLl,
          groupLeaderTv, groupLeaderTv1, lectureTv, lectureTv1, rateTv, rateTv1, recordLl, roleFl,
          roleTv, summaryTv, sv, timeTv, timeTv1, titleTv, typeTv, typeTv1);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName gives
    // the full package:type/entry name, so a layout lacking title_tv yields a message ending in
    // id/title_tv. It throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
