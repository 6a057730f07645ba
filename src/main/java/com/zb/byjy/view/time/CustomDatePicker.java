/*
 * Bottom-anchored dialog with five DatePickerView wheels that picks a minute between a start and
 * an end time. The constructor parses both bounds and builds the dialog only when both parse and
 * start is before end; the public methods that touch mBinding check mCanAccess first. show()
 * clamps the initial time into range and fills the wheels top-down: each refresh method computes
 * its column's limits from the values above it, fills the wheel, then calls the next. Wheel
 * listeners update one field and restart the cascade from the column below, and confirm formats
 * the fields through ZBTimelineUtil.
 */
package com.zb.byjy.view.time;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.databinding.CustomDatePickerBinding;
import com.zb.byjy.util.ZBTimelineUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期时间选择弹框（年/月/日/时/分五列滚轮），可选范围为构造时传入的开始、结束时间（yyyy-MM-dd HH:mm）。
 * 确定后以 yyyy-MM-dd HH:mm 回调（showSpecificTime(false) 时为 yyyy-MM-dd）。
 * setXxxClear(true)：上一级列改变后，该列回到可选范围的第一项；false 时尽量保留原值。
 */
public class CustomDatePicker {

    /**
     * The format used both for the bounds and for the time passed to show.
     */
    private static final String FORMAT_TIME = "yyyy-MM-dd HH:mm";

    /**
     * 选择结果回调
     */
    public interface ResultHandler {
        void handle(String time);
    }

    private final Context mContext;
    private final ResultHandler mHandler;
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    /**
     * False when a bound fails to parse or start is not strictly before end (equal bounds count);
     * mDialog and mBinding then stay null.
     */
    private final boolean mCanAccess;
    private Dialog mDialog;
    private CustomDatePickerBinding mBinding;

    private boolean mShowTime = true;
    private boolean mMonthClear;
    private boolean mDayClear;
    private boolean mHourClear;
    private boolean mMinClear;
    // 当前选中值，月份为 1-12
    private int mYear, mMonth, mDay, mHour, mMinute;

    public CustomDatePicker(Context context, String title, ResultHandler handler, String startDate, String endDate) {
        mContext = context;
        mHandler = handler;
        mCanAccess = parse(startDate, mStart) && parse(endDate, mEnd) && mStart.before(mEnd);
        if (mCanAccess) {
            initDialog(title);
        }
    }

    private boolean parse(String text, Calendar out) {
        try {
            // A null text makes parse throw NullPointerException, which is caught below and
            // reported as false.
            Date date = new SimpleDateFormat(FORMAT_TIME, Locale.CHINA).parse(text);
            out.setTime(date);
            out.set(Calendar.SECOND, 0);
            out.set(Calendar.MILLISECOND, 0);
            return true;
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    private void initDialog(String title) {
        mDialog = new Dialog(mContext, R.style.time_dialog);
        mDialog.setCancelable(true);
        mBinding = CustomDatePickerBinding.inflate(LayoutInflater.from(mContext));
        mDialog.setContentView(mBinding.getRoot());
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full-width window pinned to the bottom of the screen.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);

        mBinding.tvTitle.setText(title);
        mBinding.closeIv.setOnClickListener(v -> mDialog.dismiss());
        mBinding.confirmBt.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            // Calendar months are 0-based, hence mMonth − 1. Without the time wheels, hour and
            // minute are sent as 0 and only the date is formatted.
            c.set(mYear, mMonth - 1, mDay, mShowTime ? mHour : 0, mShowTime ? mMinute : 0, 0);
            String result = mShowTime ? ZBTimelineUtil.getTimeYMDHM(c.getTimeInMillis()) : ZBTimelineUtil.getTimeYMD(c.getTimeInMillis());
            mHandler.handle(result);
            mDialog.dismiss();
        });

        // A lower column is rebuilt only when the value above it really changed.
        mBinding.yearPv.setOnSelectListener(text -> {
            if (mYear != Integer.parseInt(text)) {
                mYear = Integer.parseInt(text);
                refreshMonth(true);
            }
        });
        mBinding.monthPv.setOnSelectListener(text -> {
            if (mMonth != Integer.parseInt(text)) {
                mMonth = Integer.parseInt(text);
                refreshDay(true);
            }
        });
        mBinding.dayPv.setOnSelectListener(text -> {
            if (mDay != Integer.parseInt(text)) {
                mDay = Integer.parseInt(text);
                refreshHour(true);
            }
        });
        mBinding.hourPv.setOnSelectListener(text -> {
            if (mHour != Integer.parseInt(text)) {
                mHour = Integer.parseInt(text);
                refreshMinute(true);
            }
        });
        // Minute is the lowest column, so nothing is rebuilt below it.
        mBinding.minutePv.setOnSelectListener(text -> mMinute = Integer.parseInt(text));
    }

    /**
     * Opens the picker on the given time (yyyy-MM-dd HH:mm), moved into the allowed range.
     */
    public void show(String time) {
        if (!mCanAccess) {
            AActivityBase.showToast("开始时间不能晚于结束时间");
            return;
        }
        Calendar c = Calendar.getInstance();
        // An unparsable or too-early time opens on the start, a too-late one on the end. Example:
        // range 2020-01-01 00:00 to 2020-12-31 23:59 and show("2021-03-01 10:00") opens on
        // 2020-12-31 23:59.
        if (!parse(time, c) || c.before(mStart)) {
            c = (Calendar) mStart.clone();
        } else if (c.after(mEnd)) {
            c = (Calendar) mEnd.clone();
        }
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        // The year wheel always lists every year from the start year to the end year.
        fill(mBinding.yearPv, mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR), mYear);
        // false: on opening, the clear flags are ignored and the values from show are kept where
        // the range allows.
        refreshMonth(false);
        mDialog.show();
    }

    /**
     * changed: a higher column was changed by the user, so this column's clear flag applies.
     */
    private void refreshMonth(boolean changed) {
        boolean clear = changed && mMonthClear;
        // Months are cut only in the boundary years. Example: start 2020-03-15 and year 2020 give
        // months 3 to 12; any other year before the end year gives 1 to 12.
        int min = mYear == mStart.get(Calendar.YEAR) ? mStart.get(Calendar.MONTH) + 1 : 1;
        int max = mYear == mEnd.get(Calendar.YEAR) ? mEnd.get(Calendar.MONTH) + 1 : 12;
        // fill returns the clamped value, so mMonth stays inside the new range before the day
        // column reads it.
        mMonth = fill(mBinding.monthPv, min, max, clear ? min : mMonth);
        refreshDay(changed);
    }

    private void refreshDay(boolean changed) {
        boolean clear = changed && mDayClear;
        Calendar c = Calendar.getInstance();
        // The first of the chosen month is used to ask for that month's length, e.g. 29 for
        // February 2024.
        c.set(mYear, mMonth - 1, 1);
        int min = sameMonth(mStart) ? mStart.get(Calendar.DAY_OF_MONTH) : 1;
        int max = sameMonth(mEnd) ? mEnd.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        mDay = fill(mBinding.dayPv, min, max, clear ? min : mDay);
        refreshHour(changed);
    }

    private void refreshHour(boolean changed) {
        boolean clear = changed && mHourClear;
        // Hours are cut only on the exact start or end day.
        int min = sameDay(mStart) ? mStart.get(Calendar.HOUR_OF_DAY) : 0;
        int max = sameDay(mEnd) ? mEnd.get(Calendar.HOUR_OF_DAY) : 23;
        mHour = fill(mBinding.hourPv, min, max, clear ? min : mHour);
        refreshMinute(changed);
    }

    private void refreshMinute(boolean changed) {
        boolean clear = changed && mMinClear;
        // Minutes are cut only at the boundary hour of the boundary day. Example: end 2020-12-31
        // 18:30 with 2020-12-31 18 chosen allows minutes 0 to 30.
        int min = sameDay(mStart) && mHour == mStart.get(Calendar.HOUR_OF_DAY) ? mStart.get(Calendar.MINUTE) : 0;
        int max = sameDay(mEnd) && mHour == mEnd.get(Calendar.HOUR_OF_DAY) ? mEnd.get(Calendar.MINUTE) : 59;
        mMinute = fill(mBinding.minutePv, min, max, clear ? min : mMinute);
    }

    private boolean sameMonth(Calendar c) {
        return mYear == c.get(Calendar.YEAR) && mMonth == c.get(Calendar.MONTH) + 1;
    }

    private boolean sameDay(Calendar c) {
        return sameMonth(c) && mDay == c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Fills a wheel with min..max (two digits, years four) and selects value moved into that range.
     */
    private int fill(DatePickerView view, int min, int max, int value) {
        List<String> list = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            list.add(String.format(Locale.CHINA, "%02d", i));
        }
        // Clamps value into range. Example: min 3, max 12, value 1 selects 3, which is index 0.
        int selected = Math.max(min, Math.min(max, value));
        view.setData(list);
        view.setSelected(selected - min);
        // A wheel with a single item cannot be dragged.
        view.setCanScroll(list.size() > 1);
        return selected;
    }

    /**
     * false hides the hour and minute wheels; the result is then only the date.
     */
    public void showSpecificTime(boolean show) {
        // The flag is stored even when the dialog was not built, and confirm reads it.
        mShowTime = show;
        if (mCanAccess) {
            int visibility = show ? View.VISIBLE : View.GONE;
            mBinding.hourPv.setVisibility(visibility);
            mBinding.hourText.setVisibility(visibility);
            mBinding.minutePv.setVisibility(visibility);
            mBinding.minuteText.setVisibility(visibility);
        }
    }

    public void setIsLoop(boolean loop) {
        if (mCanAccess) {
            mBinding.yearPv.setIsLoop(loop);
            mBinding.monthPv.setIsLoop(loop);
            mBinding.dayPv.setIsLoop(loop);
            mBinding.hourPv.setIsLoop(loop);
            mBinding.minutePv.setIsLoop(loop);
        }
    }

    /**
     * The clear flags are consulted only when the cascade is started by a wheel change (changed =
     * true), not by show.
     */
    public void setMonthClear(boolean clear) {
        mMonthClear = clear;
    }

    public void setDayClear(boolean clear) {
        mDayClear = clear;
    }

    public void setHourClear(boolean clear) {
        mHourClear = clear;
    }

    public void setMinClear(boolean clear) {
        mMinClear = clear;
    }
}
