package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for haibin's CalendarView library (com.haibin.calendarview), written from this app's callers
 * (a date-range dialog). A month grid: a weekday row and six week rows of day cells, starting with the
 * current month. Tapping a day selects the range start, tapping a later day (or the same one) the end;
 * a tap after a finished range, or before the start, begins a new range. Days outside setRange are
 * reported as out of range, days the intercept listener vetoes are reported as intercepted clicks.
 * A horizontal swipe shows the previous/next month (within the range); each change of the shown month
 * goes to OnMonthChangeListener.
 */
public class CalendarView extends LinearLayout {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 6;
    private static final int COLOR_SELECTED = Color.parseColor("#0281FF");
    private static final int COLOR_IN_RANGE = Color.parseColor("#D9ECFF");
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_DISABLED = Color.parseColor("#CCCCCC");

    private final TextView[] mDayCells = new TextView[ROWS * 7];
    private final int mTouchSlop;

    private OnCalendarRangeSelectListener mRangeSelectListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarInterceptListener mInterceptListener;

    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;
    /** Shown month. */
    private int mYear;
    private int mMonth;
    /** Range bounds as yyyymmdd; 0 means unbounded. */
    private int mMinKey;
    private int mMaxKey;

    private Calendar mStart;
    private Calendar mEnd;

    private float mDownX;
    private float mDownY;
    private boolean mSwiping;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        java.util.Calendar today = java.util.Calendar.getInstance();
        mCurYear = today.get(java.util.Calendar.YEAR);
        mCurMonth = today.get(java.util.Calendar.MONTH) + 1;
        mCurDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        mYear = mCurYear;
        mMonth = mCurMonth;

        int rowHeight = dp(40);
        LinearLayout weekRow = new LinearLayout(context);
        for (String weekDay : WEEK_DAYS) {
            TextView label = newCell(context);
            label.setText(weekDay);
            label.setTextColor(Color.GRAY);
            weekRow.addView(label, new LayoutParams(0, rowHeight, 1));
        }
        addView(weekRow, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        for (int row = 0; row < ROWS; row++) {
            LinearLayout weekLine = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView cell = newCell(context);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick((Calendar) v.getTag());
                    }
                });
                mDayCells[row * 7 + col] = cell;
                weekLine.addView(cell, new LayoutParams(0, rowHeight, 1));
            }
            addView(weekLine, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        }
        showMonth();
    }

    private TextView newCell(Context context) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return cell;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mRangeSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
        showMonth();
    }

    /**
     * Only days from min to max (inclusive) can be selected.
     */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMinKey = new Calendar(minYear, minYearMonth, minYearDay).toKey();
        mMaxKey = new Calendar(maxYear, maxYearMonth, maxYearDay).toKey();
        showMonth();
    }

    /** Today's year. */
    public int getCurYear() {
        return mCurYear;
    }

    /** Today's month, 1-12. */
    public int getCurMonth() {
        return mCurMonth;
    }

    /** Today's day of month. */
    public int getCurDay() {
        return mCurDay;
    }

    /**
     * Shows the month of today.
     */
    public void scrollToCurrent() {
        changeMonth(mCurYear, mCurMonth);
    }

    private void changeMonth(int year, int month) {
        if (year == mYear && month == mMonth) {
            return;
        }
        mYear = year;
        mMonth = month;
        showMonth();
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    /** Pages by delta months, not past the months of the range bounds. */
    private void pageMonth(int delta) {
        int index = mYear * 12 + (mMonth - 1) + delta;
        int year = index / 12;
        int month = index % 12 + 1;
        int monthKey = year * 100 + month;
        if ((mMinKey != 0 && monthKey < mMinKey / 100) || (mMaxKey != 0 && monthKey > mMaxKey / 100)) {
            return;
        }
        changeMonth(year, month);
    }

    private boolean isOutOfRange(Calendar calendar) {
        int key = calendar.toKey();
        return (mMinKey != 0 && key < mMinKey) || (mMaxKey != 0 && key > mMaxKey);
    }

    private void onDayClick(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        if (isOutOfRange(calendar)) {
            if (mRangeSelectListener != null) {
                mRangeSelectListener.onCalendarSelectOutOfRange(calendar);
            }
            return;
        }
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar)) {
            mInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        boolean isEnd = mStart != null && mEnd == null && calendar.toKey() >= mStart.toKey();
        if (isEnd) {
            mEnd = calendar;
        } else {
            mStart = calendar;
            mEnd = null;
        }
        showMonth();
        if (mRangeSelectListener != null) {
            mRangeSelectListener.onCalendarRangeSelect(calendar, isEnd);
        }
    }

    /** Fills the cells for the shown month and marks today, the range and disabled days. */
    private void showMonth() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mYear, mMonth - 1, 1);
        int leading = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int daysInMonth = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int startKey = mStart == null ? 0 : mStart.toKey();
        int endKey = mEnd == null ? 0 : mEnd.toKey();
        for (int i = 0; i < mDayCells.length; i++) {
            TextView cell = mDayCells[i];
            int day = i - leading + 1;
            if (day < 1 || day > daysInMonth) {
                cell.setTag(null);
                cell.setText("");
                cell.setBackground(null);
                cell.setClickable(false);
                continue;
            }
            Calendar calendar = new Calendar(mYear, mMonth, day);
            int key = calendar.toKey();
            cell.setTag(calendar);
            cell.setText(String.valueOf(day));
            boolean disabled = isOutOfRange(calendar)
                    || (mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar));
            boolean isToday = mYear == mCurYear && mMonth == mCurMonth && day == mCurDay;
            if (key == startKey || key == endKey) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(COLOR_SELECTED);
                cell.setBackground(circle);
                cell.setTextColor(Color.WHITE);
            } else {
                if (endKey != 0 && key > startKey && key < endKey) {
                    GradientDrawable band = new GradientDrawable();
                    band.setColor(COLOR_IN_RANGE);
                    cell.setBackground(band);
                } else {
                    cell.setBackground(null);
                }
                cell.setTextColor(disabled ? COLOR_DISABLED : isToday ? COLOR_SELECTED : COLOR_TEXT);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mSwiping = true;
                }
                break;
            default:
                break;
        }
        return mSwiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwiping = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mSwiping = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mSwiping) {
                    // A swipe to the left shows the next month, to the right the previous one.
                    pageMonth(ev.getX() < mDownX ? 1 : -1);
                }
                mSwiping = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mSwiping = false;
                return true;
            default:
                return true;
        }
    }

    public interface OnCalendarRangeSelectListener {

        /** A day outside the range given to setRange was tapped. */
        void onCalendarSelectOutOfRange(Calendar calendar);

        /** The chosen range breaks a limit on its length (this stand-in sets none). */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        /** A range start (isEnd false) or end (isEnd true) was chosen. */
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {

        /** The shown month changed; month is 1-12. */
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {

        /** True blocks this day from being selected. */
        boolean onCalendarIntercept(Calendar calendar);

        /** A blocked day was tapped. */
        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }
}
