// Stand-in for the haibin CalendarView library's CalendarView: a small working replacement written
// from this app's callers. A month grid (weeks start on Sunday) built in code; tapping a day selects
// it and reports it with isClick true, paging months reports the new month's first day with false.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {
    private final int curYear, curMonth, curDay;
    private int shownYear, shownMonth;
    private Calendar selected;
    private OnDateSelectedListener listener;
    private final LinearLayout grid;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selected = new Calendar(curYear, curMonth, curDay);
        LinearLayout week = new LinearLayout(context);
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) week.addView(cell(w, 0xFF999999), cellParams());
        addView(week);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        drawMonth();
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void scrollToPre() {
        moveMonth(-1);
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    private void moveMonth(int delta) {
        int m = shownYear * 12 + shownMonth - 1 + delta;
        shownYear = m / 12;
        shownMonth = m % 12 + 1;
        drawMonth();
        if (listener != null) listener.onDateSelected(new Calendar(shownYear, shownMonth, 1), false);
    }

    private void drawMonth() {
        grid.removeAllViews();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < 42; i++) {
            if (i % 7 == 0) {
                if (i >= lead + days) break;
                row = new LinearLayout(getContext());
                grid.addView(row);
            }
            int day = i - lead + 1;
            // Cells outside the month stay blank and rows stop after its last day, while the
            // library by default fills them with the neighbouring months' days.
            if (day < 1 || day > days) {
                row.addView(cell("", 0), cellParams());
                continue;
            }
            boolean isSelected = selected.getYear() == shownYear && selected.getMonth() == shownMonth && selected.getDay() == day;
            boolean isToday = curYear == shownYear && curMonth == shownMonth && curDay == day;
            // Colours are fixed because the stub reads none of the library's XML attributes,
            // whereas the library takes its calendar colours from the layout.
            TextView tv = cell(String.valueOf(day), isSelected ? Color.WHITE : isToday ? 0xFF2B6FF0 : 0xFF333333);
            if (isSelected) {
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.OVAL);
                bg.setColor(0xFF2B6FF0);
                tv.setBackground(bg);
            }
            tv.setOnClickListener(v -> {
                selected = new Calendar(shownYear, shownMonth, day);
                drawMonth();
                if (listener != null) listener.onDateSelected(selected, true);
            });
            row.addView(tv, cellParams());
        }
    }

    private TextView cell(String text, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private LayoutParams cellParams() {
        LayoutParams lp = new LayoutParams(0, (int) (40 * getResources().getDisplayMetrics().density), 1);
        lp.setMargins(4, 4, 4, 4);
        return lp;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }
}
