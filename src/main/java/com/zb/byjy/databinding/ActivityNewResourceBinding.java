/*
 * Holds typed references to the views of the activity_new_resource layout, whose root is a
 * LinearLayout. The inflate overloads create that layout and hand its root to bind, which looks up
 * each required child by id in a fixed order and passes the results to the private constructor, so
 * every public field is set once and is never null afterwards. If any child is absent, bind throws
 * instead of returning a partial object. The root itself is exposed both through getRoot and
 * through wisdomLl.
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

/**
 * Instances come only from inflate or bind, since the constructor is private; the fields are
 * final, so a binding keeps pointing at the same views for its whole life.
 */
public final class ActivityNewResourceBinding implements ViewBinding {
  /**
   * The view bind received, kept so getRoot can return it; it is the same object as wisdomLl.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView createListeningIv;

  @NonNull
  public final RelativeLayout createRl;

  @NonNull
  public final ImageView firstIv;

  @NonNull
  public final RelativeLayout firstRl;

  @NonNull
  public final ImageView fourthIv;

  @NonNull
  public final RelativeLayout fourthRl;

  @NonNull
  public final RelativeLayout historyRl;

  @NonNull
  public final ImageView historyTaskIv;

  @NonNull
  public final RelativeLayout jpRl;

  @NonNull
  public final ImageView jpTaskIv;

  @NonNull
  public final ImageView rgIv;

  @NonNull
  public final RelativeLayout rgRl;

  @NonNull
  public final ImageView secondIv;

  @NonNull
  public final RelativeLayout secondRl;

  @NonNull
  public final ImageView tdTaskIv;

  @NonNull
  public final ImageView thirdIv;

  @NonNull
  public final RelativeLayout thirdRl;

  @NonNull
  public final TextView todoNumTv;

  /**
   * Not looked up by id: bind casts the root view to fill it, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout wisdomLl;

  private ActivityNewResourceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView createListeningIv, @NonNull RelativeLayout createRl,
      @NonNull ImageView firstIv, @NonNull RelativeLayout firstRl, @NonNull ImageView fourthIv,
      @NonNull RelativeLayout fourthRl, @NonNull RelativeLayout historyRl,
      @NonNull ImageView historyTaskIv, @NonNull RelativeLayout jpRl, @NonNull ImageView jpTaskIv,
      @NonNull ImageView rgIv, @NonNull RelativeLayout rgRl, @NonNull ImageView secondIv,
      @NonNull RelativeLayout secondRl, @NonNull ImageView tdTaskIv, @NonNull ImageView thirdIv,
      @NonNull RelativeLayout thirdRl, @NonNull TextView todoNumTv,
      @NonNull LinearLayout wisdomLl) {
    this.rootView = rootView;
    this.createListeningIv = createListeningIv;
    this.createRl = createRl;
    this.firstIv = firstIv;
    this.firstRl = firstRl;
    this.fourthIv = fourthIv;
    this.fourthRl = fourthRl;
    this.historyRl = historyRl;
    this.historyTaskIv = historyTaskIv;
    this.jpRl = jpRl;
    this.jpTaskIv = jpTaskIv;
    this.rgIv = rgIv;
    this.rgRl = rgRl;
    this.secondIv = secondIv;
    this.secondRl = secondRl;
    this.tdTaskIv = tdTaskIv;
    this.thirdIv = thirdIv;
    this.thirdRl = thirdRl;
    this.todoNumTv = todoNumTv;
    this.wisdomLl = wisdomLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and is not attached anywhere; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still using false lets the inflater build the root's layout params from
    // the parent without adding it; attachment, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_new_resource, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the fresh root, so a layout missing any required id fails here rather than
    // later.
    return bind(root);
  }

  @NonNull
  public static ActivityNewResourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is reported: if
      // both first_iv and rg_iv are absent, the message names first_iv because it is checked
      // earlier.
      id = R.id.create_listening_iv;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when nothing matches; a view of another type under this id makes the
      // assignment throw ClassCastException.
      ImageView createListeningIv = ViewBindings.findChildViewById(rootView, id);
      if (createListeningIv == null) {
        break missingId;
      }

      id = R.id.create_rl;
      RelativeLayout createRl = ViewBindings.findChildViewById(rootView, id);
      if (createRl == null) {
        break missingId;
      }

      id = R.id.first_iv;
      ImageView firstIv = ViewBindings.findChildViewById(rootView, id);
      if (firstIv == null) {
        break missingId;
      }

      id = R.id.first_rl;
      RelativeLayout firstRl = ViewBindings.findChildViewById(rootView, id);
      if (firstRl == null) {
        break missingId;
      }

      id = R.id.fourth_iv;
      ImageView fourthIv = ViewBindings.findChildViewById(rootView, id);
      if (fourthIv == null) {
        break missingId;
      }

      id = R.id.fourth_rl;
      RelativeLayout fourthRl = ViewBindings.findChildViewById(rootView, id);
      if (fourthRl == null) {
        break missingId;
      }

      id = R.id.history_rl;
      RelativeLayout historyRl = ViewBindings.findChildViewById(rootView, id);
      if (historyRl == null) {
        break missingId;
      }

      id = R.id.history_task_iv;
      ImageView historyTaskIv = ViewBindings.findChildViewById(rootView, id);
      if (historyTaskIv == null) {
        break missingId;
      }

      id = R.id.jp_rl;
      RelativeLayout jpRl = ViewBindings.findChildViewById(rootView, id);
      if (jpRl == null) {
        break missingId;
      }

      id = R.id.jp_task_iv;
      ImageView jpTaskIv = ViewBindings.findChildViewById(rootView, id);
      if (jpTaskIv == null) {
        break missingId;
      }

      id = R.id.rg_iv;
      ImageView rgIv = ViewBindings.findChildViewById(rootView, id);
      if (rgIv == null) {
        break missingId;
      }

      id = R.id.rg_rl;
      RelativeLayout rgRl = ViewBindings.findChildViewById(rootView, id);
      if (rgRl == null) {
        break missingId;
      }

      id = R.id.second_iv;
      ImageView secondIv = ViewBindings.findChildViewById(rootView, id);
      if (secondIv == null) {
        break missingId;
      }

      id = R.id.second_rl;
      RelativeLayout secondRl = ViewBindings.findChildViewById(rootView, id);
      if (secondRl == null) {
        break missingId;
      }

      id = R.id.td_task_iv;
      ImageView tdTaskIv = ViewBindings.findChildViewById(rootView, id);
      if (tdTaskIv == null) {
        break missingId;
      }

      id = R.id.third_iv;
      ImageView thirdIv = ViewBindings.findChildViewById(rootView, id);
      if (thirdIv == null) {
        break missingId;
      }

      id = R.id.third_rl;
      RelativeLayout thirdRl = ViewBindings.findChildViewById(rootView, id);
      if (thirdRl == null) {
        break missingId;
      }

      id = R.id.todo_num_tv;
      TextView todoNumTv = ViewBindings.findChildViewById(rootView, id);
      if (todoNumTv == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so the root itself fills this field; this
      // cast, like the one in the constructor call, throws ClassCastException if the inflated root
      // is not a LinearLayout.
      LinearLayout wisdomLl = (LinearLayout) rootView;

      return new ActivityNewResourceBinding((LinearLayout) rootView, createListeningIv, createRl,
          firstIv, firstRl, fourthIv, fourthRl, historyRl, historyTaskIv, jpRl, jpTaskIv, rgIv,
          rgRl, secondIv, secondRl, tdTaskIv, thirdIv, thirdRl, todoNumTv, wisdomLl);
    }
    // Reached only through a break, with id still holding the failing lookup; getResourceName
    // turns it into the full resource name, of the form package:id/jp_rl, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with missing
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
