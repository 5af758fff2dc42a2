/*
 * A full-width popup that holds a month calendar. It has previous and next arrows, a header
 * showing year and month, and a shadow area that closes the popup when tapped. Date choices reach
 * the listener as year, month and day strings.
 */
package com.pelberen.app.home.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.pelberen.app.R;

public class CalendarPop extends PopupWindow {
    View view;
    CalendarView calendarView;
    ImageView iv_previous, iv_next;
    TextView tv_month;
    private OnDateSelectedListener onDateSelectedListener;
    View viewShadow;

    /**
     * Calls the new listener at once with the calendar's current date, so the caller gets an
     * initial value. A null listener therefore fails here.
     */
    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
        this.onDateSelectedListener.onSelected(calendarView.getCurYear() + "", calendarView.getCurMonth() + "", calendarView.getCurDay() + "");
    }

    public CalendarPop(Context context) {
        super(context);
        view = LayoutInflater.from(context).inflate(R.layout.pop_calendar, null);
        setContentView(view);
        // -1 and -2 are the ViewGroup MATCH_PARENT and WRAP_CONTENT values, which make the popup
        // full width and as tall as its content.
        setWidth(-1);
        setHeight(-2);
        setFocusable(true);
        // Sets a transparent background on the focusable popup.
        setBackgroundDrawable(new ColorDrawable(0));
        iv_previous = view.findViewById(R.id.iv_previous);
        iv_next = view.findViewById(R.id.iv_next);
        tv_month = view.findViewById(R.id.tv_month);
        calendarView = view.findViewById(R.id.calendarView);
        viewShadow = view.findViewById(R.id.viewShadow);
        tv_month.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
        iv_previous.setOnClickListener(view1 -> calendarView.scrollToPre());
        iv_next.setOnClickListener(view1 -> calendarView.scrollToNext());
        viewShadow.setOnClickListener(view1 -> dismiss());
        calendarView.setOnDateSelectedListener((calendar, isClick) -> {
            tv_month.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
            // Only user taps are passed on; a selection change from scrolling months just updates
            // the header. Numbers are turned into strings without padding, so month 3 arrives as
            // "3".
            if (isClick) {
                if (onDateSelectedListener != null){
                    onDateSelectedListener.onSelected(calendar.getYear() + "", calendar.getMonth() + "", calendar.getDay() + "");
                }
            }
        });
    }

    public interface OnDateSelectedListener {
        void onSelected(String year, String month, String day);
    }
}
