/*
 * Binds the activity_train_detail layout to an object holding its LinearLayout root and 28 child
 * views. Among them are an InputView, four AutoRecyclerView lists, two ExpandableTextView blocks
 * and several LinearLayout sections. Each inflate overload inflates without attaching, adds the
 * root to parent only when asked, and hands it to bind. bind looks the children up one by one in
 * field order and throws NullPointerException naming the first id it cannot find. Otherwise it
 * fills every public field through the private constructor, after which the fields are fixed for
 * the life of the object.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.weldalia.inputview.InputView;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;
import com.zb.byjy.view.ExpandableTextView;

public final class ActivityTrainDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView addressTv1;

  @NonNull
  public final TextView assignmentTv;

  /**
   * The view under bottom_input must be an InputView from cn.weldalia.inputview, or the typed
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final InputView bottomInput;

  @NonNull
  public final TextView bt;

  @NonNull
  public final TextView bzrTv;

  @NonNull
  public final TextView bzrTv1;

  /**
   * contentTv and teamTv are ExpandableTextView, while contentTv1 and teamTv1 are plain TextView.
   * Swapping these view types in the layout makes the typed assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ExpandableTextView contentTv;

  @NonNull
  public final TextView contentTv1;

  @NonNull
  public final TextView createTv;

  @NonNull
  public final TextView createTv1;

  @NonNull
  public final LinearLayout discussLl;

  @NonNull
  public final AutoRecyclerView discussRv;

  @NonNull
  public final TextView fbzrTv;

  @NonNull
  public final TextView fbzrTv1;

  @NonNull
  public final LinearLayout fileLl;

  /**
   * discussRv, fileRv, formRv and satisfiedRv are all typed as the app's AutoRecyclerView. A
   * different list class under their ids fails in bind with ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public final AutoRecyclerView fileRv;

  @NonNull
  public final LinearLayout formLl;

  @NonNull
  public final AutoRecyclerView formRv;

  @NonNull
  public final LinearLayout satisfiedFormLl;

  /**
   * This field is bound from the id satisfied__rv, which has a double underscore. If that id is
   * renamed in the layout, the lookup in bind must be changed to match, or bind reports it as
   * missing.
   */
  @NonNull
  public final AutoRecyclerView satisfiedRv;

  @NonNull
  public final ExpandableTextView teamTv;

  @NonNull
  public final TextView teamTv1;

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
   * Only bind calls this, once all 28 lookups have succeeded, so every field is non-null. The
   * argument order must match the field order used in bind.
   */
  private ActivityTrainDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView addressTv1, @NonNull TextView assignmentTv,
      @NonNull InputView bottomInput, @NonNull TextView bt, @NonNull TextView bzrTv,
      @NonNull TextView bzrTv1, @NonNull ExpandableTextView contentTv, @NonNull TextView contentTv1,
      @NonNull TextView createTv, @NonNull TextView createTv1, @NonNull LinearLayout discussLl,
      @NonNull AutoRecyclerView discussRv, @NonNull TextView fbzrTv, @NonNull TextView fbzrTv1,
      @NonNull LinearLayout fileLl, @NonNull AutoRecyclerView fileRv, @NonNull LinearLayout formLl,
      @NonNull AutoRecyclerView formRv, @NonNull LinearLayout satisfiedFormLl,
      @NonNull AutoRecyclerView satisfiedRv, @NonNull ExpandableTextView teamTv,
      @NonNull TextView teamTv1, @NonNull TextView timeTv, @NonNull TextView timeTv1,
      @NonNull TextView titleTv, @NonNull TextView typeTv, @NonNull TextView typeTv1) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.addressTv1 = addressTv1;
    this.assignmentTv = assignmentTv;
    this.bottomInput = bottomInput;
    this.bt = bt;
    this.bzrTv = bzrTv;
    this.bzrTv1 = bzrTv1;
    this.contentTv = contentTv;
    this.contentTv1 = contentTv1;
    this.createTv = createTv;
    this.createTv1 = createTv1;
    this.discussLl = discussLl;
    this.discussRv = discussRv;
    this.fbzrTv = fbzrTv;
    this.fbzrTv1 = fbzrTv1;
    this.fileLl = fileLl;
    this.fileRv = fileRv;
    this.formLl = formLl;
    this.formRv = formRv;
    this.satisfiedFormLl = satisfiedFormLl;
    this.satisfiedRv = satisfiedRv;
    this.teamTv = teamTv;
    this.teamTv1 = teamTv1;
    this.timeTv = timeTv;
    this.timeTv1 = timeTv1;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
    this.typeTv1 = typeTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent but
    // returns the root itself. Attaching is then done explicitly, and a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_train_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the earliest one is reported.
      // For example, if both bzr_tv and time_tv are missing, bzr_tv is named.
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

      id = R.id.assignment_tv;
      TextView assignmentTv = ViewBindings.findChildViewById(rootView, id);
      if (assignmentTv == null) {
        break missingId;
      }

      id = R.id.bottom_input;
      InputView bottomInput = ViewBindings.findChildViewById(rootView, id);
      if (bottomInput == null) {
        break missingId;
      }

      id = R.id.bt;
      TextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.bzr_tv;
      TextView bzrTv = ViewBindings.findChildViewById(rootView, id);
      if (bzrTv == null) {
        break missingId;
      }

      id = R.id.bzr_tv1;
      TextView bzrTv1 = ViewBindings.findChildViewById(rootView, id);
      if (bzrTv1 == null) {
        break missingId;
      }

      id = R.id.content_tv;
      ExpandableTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.content_tv1;
      TextView contentTv1 = ViewBindings.findChildViewById(rootView, id);
      if (contentTv1 == null) {
        break missingId;
      }

      id = R.id.create_tv;
      TextView createTv = ViewBindings.findChildViewById(rootView, id);
      if (createTv == null) {
        break missingId;
      }

      id = R.id.create_tv1;
      TextView createTv1 = ViewBindings.findChildViewById(rootView, id);
      if (createTv1 == null) {
        break missingId;
      }

      id = R.id.discuss_ll;
      LinearLayout discussLl = ViewBindings.findChildViewById(rootView, id);
      if (discussLl == null) {
        break missingId;
      }

      id = R.id.discuss_rv;
      AutoRecyclerView discussRv = ViewBindings.findChildViewById(rootView, id);
      if (discussRv == null) {
        break missingId;
      }

      id = R.id.fbzr_tv;
      TextView fbzrTv = ViewBindings.findChildViewById(rootView, id);
      if (fbzrTv == null) {
        break missingId;
      }

      id = R.id.fbzr_tv1;
      TextView fbzrTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fbzrTv1 == null) {
        break missingId;
      }

      id = R.id.file_ll;
      LinearLayout fileLl = ViewBindings.findChildViewById(rootView, id);
      if (fileLl == null) {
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

      id = R.id.form_rv;
      AutoRecyclerView formRv = ViewBindings.findChildViewById(rootView, id);
      if (formRv == null) {
        break missingId;
      }

      id = R.id.satisfied_form_ll;
      LinearLayout satisfiedFormLl = ViewBindings.findChildViewById(rootView, id);
      if (satisfiedFormLl == null) {
        break missingId;
      }

      // The id here differs in form from the field name satisfiedRv. A layout that spells it
      // satisfied_rv would fail here and report satisfied__rv as missing.
      id = R.id.satisfied__rv;
      AutoRecyclerView satisfiedRv = ViewBindings.findChildViewById(rootView, id);
      if (satisfiedRv == null) {
        break missingId;
      }

      id = R.id.team_tv;
      ExpandableTextView teamTv = ViewBindings.findChildViewById(rootView, id);
      if (teamTv == null) {
        break missingId;
      }

      id = R.id.team_tv1;
      TextView teamTv1 = ViewBindings.findChildViewById(rootView, id);
      if (teamTv1 == null) {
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

      // This is the last lookup; getting past it means all 28 views exist below the root.
      id = R.id.type_tv1;
      TextView typeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (typeTv1 == null) {
        break missingId;
      }

      // The top view must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new ActivityTrainDetailBinding((LinearLayout) rootView, addressTv, addressTv1,
          assignmentTv, bottomInput, bt, bzrTv, bzrTv1, contentTv, contentTv1, createTv, createTv1,
          discussLl, discussRv, fbzrTv, fbzrTv1, fileLl, fileRv, formLl, formRv, satisfiedFormLl,
          satisfiedRv, teamTv, teamTv1, timeTv, timeTv1, titleTv, typeTv, typeTv1);
    }
    // This is reached only by a break, so id is the first view not found. getResourceName gives a
    // name ending in id/ and the layout id, such as id/discuss_rv. That name is then appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
