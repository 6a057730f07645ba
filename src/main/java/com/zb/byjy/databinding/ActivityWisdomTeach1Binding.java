/*
 * Wraps the activity_wisdom_teach1 layout in a holder that exposes its RelativeLayouts, ImageViews
 * and one TextView under a LinearLayout root. inflate loads the layout and defers to bind, and
 * bind can also be called on a view inflated elsewhere. bind resolves the twelve looked-up
 * children by id in a fixed order and builds the holder only after all of them are found. The root
 * view is shared: it is stored both as rootView and as wisdomLl.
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

public final class ActivityWisdomTeach1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonCourseIv;

  @NonNull
  public final RelativeLayout commonRl;

  @NonNull
  public final ImageView createListeningIv;

  @NonNull
  public final RelativeLayout createRl;

  @NonNull
  public final ImageView firstCourseIv;

  @NonNull
  public final RelativeLayout firstRl;

  @NonNull
  public final RelativeLayout historyRl;

  @NonNull
  public final ImageView historyTaskIv;

  @NonNull
  public final ImageView tdTaskIv;

  @NonNull
  public final TextView todoNumTv;

  @NonNull
  public final RelativeLayout todoRl;

  @NonNull
  public final ImageView todoTaskIv;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child; bind assigns both from
   * the root.
   */
  @NonNull
  public final LinearLayout wisdomLl;

  /**
   * Private, so instances come only from bind, which has already checked that every looked-up view
   * is non-null before calling it.
   */
  private ActivityWisdomTeach1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonCourseIv, @NonNull RelativeLayout commonRl,
      @NonNull ImageView createListeningIv, @NonNull RelativeLayout createRl,
      @NonNull ImageView firstCourseIv, @NonNull RelativeLayout firstRl,
      @NonNull RelativeLayout historyRl, @NonNull ImageView historyTaskIv,
      @NonNull ImageView tdTaskIv, @NonNull TextView todoNumTv, @NonNull RelativeLayout todoRl,
      @NonNull ImageView todoTaskIv, @NonNull LinearLayout wisdomLl) {
    this.rootView = rootView;
    this.commonCourseIv = commonCourseIv;
    this.commonRl = commonRl;
    this.createListeningIv = createListeningIv;
    this.createRl = createRl;
    this.firstCourseIv = firstCourseIv;
    this.firstRl = firstRl;
    this.historyRl = historyRl;
    this.historyTaskIv = historyTaskIv;
    this.tdTaskIv = tdTaskIv;
    this.todoNumTv = todoNumTv;
    this.todoRl = todoRl;
    this.todoTaskIv = todoTaskIv;
    this.wisdomLl = wisdomLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWisdomTeach1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWisdomTeach1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root only takes layout params from the parent; a true attachToParent
    // requires a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_wisdom_teach1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWisdomTeach1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_course_iv;
      ImageView commonCourseIv = ViewBindings.findChildViewById(rootView, id);
      if (commonCourseIv == null) {
        break missingId;
      }

      id = R.id.common_rl;
      RelativeLayout commonRl = ViewBindings.findChildViewById(rootView, id);
      if (commonRl == null) {
        break missingId;
      }

      id = R.id.create_listening_iv;
      ImageView createListeningIv = ViewBindings.findChildViewById(rootView, id);
      if (createListeningIv == null) {
        break missingId;
      }

      id = R.id.create_rl;
      RelativeLayout createRl = ViewBindings.findChildViewById(rootView, id);
      if (createRl == null) {
        break missingId;
      }

      id = R.id.first_course_iv;
      ImageView firstCourseIv = ViewBindings.findChildViewById(rootView, id);
      if (firstCourseIv == null) {
        break missingId;
      }

      id = R.id.first_rl;
      RelativeLayout firstRl = ViewBindings.findChildViewById(rootView, id);
      if (firstRl == null) {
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

      id = R.id.td_task_iv;
      ImageView tdTaskIv = ViewBindings.findChildViewById(rootView, id);
      if (tdTaskIv == null) {
        break missingId;
      }

      id = R.id.todo_num_tv;
      TextView todoNumTv = ViewBindings.findChildViewById(rootView, id);
      if (todoNumTv == null) {
        break missingId;
      }

      id = R.id.todo_rl;
      RelativeLayout todoRl = ViewBindings.findChildViewById(rootView, id);
      if (todoRl == null) {
        break missingId;
      }

      id = R.id.todo_task_iv;
      ImageView todoTaskIv = ViewBindings.findChildViewById(rootView, id);
      if (todoTaskIv == null) {
        break missingId;
      }

      // The root itself serves as wisdomLl, with no lookup or null check. Because the cast is
      // unchecked, a root that is not a LinearLayout fails here with a ClassCastException after
      // all twelve lookups have passed.
      LinearLayout wisdomLl = (LinearLayout) rootView;

      return new ActivityWisdomTeach1Binding((LinearLayout) rootView, commonCourseIv, commonRl,
          createListeningIv, createRl, firstCourseIv, firstRl, historyRl, historyTaskIv, tdTaskIv,
          todoNumTv, todoRl, todoTaskIv, wisdomLl);
    }
    // getResourceName converts the numeric id of the first missing view into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
