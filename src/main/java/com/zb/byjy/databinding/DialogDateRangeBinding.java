/*
 * Binds the dialog_date_range layout, a LinearLayout root with a CalendarView from the
 * com.haibin.calendarview library and confirm, today and year-month text views. inflate builds the
 * tree and calls bind. bind finds all four children before constructing, so every field is
 * non-null.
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

import com.haibin.calendarview.CalendarView;
import com.zb.byjy.R;

public final class DialogDateRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its ID is written in camelCase in the layout, so the lookup uses R.id.calendarView rather than
   * a snake_case name.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final TextView yearMonthTv;

  private DialogDateRangeBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView confirmTv, @NonNull TextView todayTv,
      @NonNull TextView yearMonthTv) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.confirmTv = confirmTv;
    this.todayTv = todayTv;
    this.yearMonthTv = yearMonthTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned view is this layout's root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_date_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateRangeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If calendarView resolves but confirm_tv does not, id is R.id.confirm_tv at the break and
    // today_tv and year_month_tv are never searched.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.today_tv;
      TextView todayTv = ViewBindings.findChildViewById(rootView, id);
      if (todayTv == null) {
        break missingId;
      }

      id = R.id.year_month_tv;
      TextView yearMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (yearMonthTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new DialogDateRangeBinding((LinearLayout) rootView, calendarView, confirmTv, todayTv,
          yearMonthTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
