/*
 * Bottom-sheet date-range picker over a CalendarView. The calendar reports each tapped day through
 * onCalendarRangeSelect, which keeps the start and end as formatted text, and onMonthChange keeps
 * the year-month header in step. The confirm button passes the two strings to the registered
 * onDateRangeClickListener, and the today button scrolls the calendar to the current day. The
 * dialog never dismisses itself, so the listener decides when to close it.
 */
package com.zb.byjy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zb.byjy.R;
import com.welraria.control.ZBClickLimitUtil;

/**
 * 时间区间选择
 */
public class DateRangeDialog extends Dialog implements CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener, View.OnClickListener {
    private Context mContext;
    private TextView mYearMonthTv;
    private TextView mTodayTv;
    private CalendarView mCalendarView;
    private TextView mConfirmTv;
    private String mStartTime = "", mEndTime = "";

    public onDateRangeClickListener mListener;

    public DateRangeDialog(Context context) {
        super(context, R.style.dialog_style);
        mContext = context;
        initDialog();
    }

    private void initDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_date_range, null);
        setContentView(view);
        mYearMonthTv = view.findViewById(R.id.year_month_tv);
        mTodayTv = view.findViewById(R.id.today_tv);
        mConfirmTv = view.findViewById(R.id.confirm_tv);
        mCalendarView = view.findViewById(R.id.calendarView);
        mCalendarView.setOnCalendarRangeSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnCalendarInterceptListener(this);
        // Selectable days run from the fixed lower bound in this call up to today, taken from the
        // calendar's own current date, so future days fall outside the range.
        mCalendarView.setRange(2000, 1, 1,
                mCalendarView.getCurYear(),
                mCalendarView.getCurMonth() ,
                mCalendarView.getCurDay());
        // Scrolling to today is posted to the view's message queue, so it runs after initDialog
        // has returned rather than during construction.
        mCalendarView.post(new Runnable() {
            @Override
            public void run() {
                mCalendarView.scrollToCurrent();
            }
        });
        mTodayTv.setOnClickListener(this);
        mConfirmTv.setOnClickListener(this);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is half the screen height in pixels, truncated; a 1921-pixel screen gives 960.
        params.height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.5);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // The switch runs only when ZBClickLimitUtil.isFastClick() returns true; otherwise the tap
        // is ignored.
        if (ZBClickLimitUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.today_tv:
                    mCalendarView.scrollToCurrent();
                    break;
                case R.id.confirm_tv:
                    // Confirm does nothing until a start day is chosen. With only a start day
                    // chosen, endTime arrives as an empty string.
                    if (TextUtils.isEmpty(mStartTime)) {
                        return;
                    }
                    if (mListener != null) {
                        mListener.onDateRangeClick(mStartTime, mEndTime);
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returning false intercepts no day, so every day inside the range can be selected.
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        // The first tap of a range (isEnd false) sets the start and clears any older end, so a new
        // selection never pairs with a stale end day. The parts are joined with 年, 月 and 日 without
        // zero padding.
        if (!isEnd) {
            mStartTime = calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日";
            mEndTime = "";
        } else {
            mEndTime = calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日";
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // The month is not zero-padded, so month 7 shows as 7月.
        mYearMonthTv.setText(year + "年" + month + "月");
    }

    public void setOnDateRangeClickListener(onDateRangeClickListener listener) {
        mListener = listener;
    }

    public interface onDateRangeClickListener {
        /**
         * @param startTime 开始时间
         * @param endTime   结束时间
         */
        void onDateRangeClick(String startTime, String endTime);
    }

}
