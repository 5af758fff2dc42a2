/*
 * Date picker dialog built on a haibin CalendarView. It starts at the calendar's current day and
 * keeps the last clicked day in year, month and day. On confirm it hands that day to
 * OnSureListener as a zero-padded year-month-day string. The arrow buttons page through months,
 * and the cancel button closes the dialog without reporting anything.
 */
package com.pelberen.app.trade.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.pelberen.app.R;
import com.pelberen.app.base.BaseDialog;

/**
 * 选择日期弹框
 */

public class ChooseDateDialog extends BaseDialog implements View.OnClickListener {
    TextView tvDate;
    ImageView ivPrevious;
    TextView tvMonth;
    ImageView ivNext;
    CalendarView calendarView;
    TextView tvCancel;
    TextView tvSure;
    private OnSureListener onSureListener;
    /**
     * Holds the chosen day. It is filled from the calendar's current date in initView, so a
     * confirm before initView would report zeros.
     */
    private int year;
    private int month;
    private int day;

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    public ChooseDateDialog(Context context) {
        super(context, R.layout.dialog_calendar);
        setWindowParam(0.8f, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
    }

    @Override
    public void initView() {
        tvDate = findViewById(R.id.tv_date);
        ivPrevious = findViewById(R.id.iv_previous);
        tvMonth = findViewById(R.id.tv_month);
        ivNext = findViewById(R.id.iv_next);
        calendarView = findViewById(R.id.calendarView);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);

        ivPrevious.setOnClickListener(this);
        ivNext.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);

        year = calendarView.getCurYear();
        month = calendarView.getCurMonth();
        day = calendarView.getCurDay();
        tvDate.setText(year + "年" + month + "月" + day + "日");
        // Every selection event refreshes the month header, but only user clicks (isClick true)
        // replace the stored day, so paging through months keeps the earlier choice.
        calendarView.setOnDateSelectedListener((calendar, isClick) -> {
            tvMonth.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
            if (isClick) {
                year = calendar.getYear();
                month = calendar.getMonth();
                day = calendar.getDay();
                tvDate.setText(year + "年" + month + "月" + day + "日");
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_previous) {
            calendarView.scrollToPre();
        } else if (id == R.id.iv_next) {
            calendarView.scrollToNext();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            // Without a listener the confirm button does nothing, not even dismiss.
            if (onSureListener != null) {
                // Month and day are padded to two digits, for example month 3 becomes 03 while 11
                // stays 11.
                String monthStr = month < 10 ? "0" + month : "" + month;
                String dayStr = day < 10 ? "0" + day : "" + day;
                String date = year + "-" + monthStr + "-" + dayStr;
                onSureListener.onSelected(date);
                dismiss();
            }
        }
    }

    public interface OnSureListener {
        void onSelected(String date);
    }
}
