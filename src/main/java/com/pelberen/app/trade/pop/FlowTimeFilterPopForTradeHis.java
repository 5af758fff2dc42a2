/*
 * Holds one date range and its label, and hands them to OnSureClick when the confirm view is
 * tapped. The constructor wires every clickable view to onClick and builds separate start and end
 * ChooseDateDialogs. It then calls lastWeek so the range is filled before the first show. Preset
 * rows set time, startTime and endTime together and highlight their row through select. A date
 * picked in a dialog replaces only its own end of the range and clears the highlight. Reset
 * reapplies the 7-day preset, and the shadow closes without reporting.
 */
package com.pelberen.app.trade.pop;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.trade.dialog.ChooseDateDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Date-range drop-down of the trade history. Presets: the last 7 days (the history's default,
 * selected at first), this month, last month, the last year; or custom start and end dates.
 * Dates are yyyy-MM-dd; the label goes along with the range.
 */
public class FlowTimeFilterPopForTradeHis extends PopupWindow implements View.OnClickListener {

    private static final String WEEK = "近一周";

    public interface OnSureClick {
        void onSure(String startTime, String endTime, String flowQueryTimeSection);
    }

    private OnSureClick onSureClick;
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Label passed as the third argument of onSure; it starts as the week label and becomes the
     * custom label once either date view is tapped.
     */
    private String time;
    private String startTime;
    private String endTime;
    private final TextView tvStartTime;
    private final TextView tvEndTime;
    private final View[] rows;
    private final View[] checks;
    private final ChooseDateDialog chooseDateDialogStart;
    private final ChooseDateDialog chooseDateDialogEnd;

    public FlowTimeFilterPopForTradeHis(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_flow_filter_time, null);
        setContentView(view);
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        ((TextView) view.findViewById(R.id.tv_last_week)).setText(WEEK);
        // rows and checks are parallel arrays in preset order (week, this month, last month,
        // year), and select relies on one index meaning the same preset in both.
        rows = new View[]{view.findViewById(R.id.rl_last_week), view.findViewById(R.id.rl_current_month),
                view.findViewById(R.id.rl_pre_month), view.findViewById(R.id.rl_year)};
        checks = new View[]{view.findViewById(R.id.iv_last_week), view.findViewById(R.id.iv_current_month),
                view.findViewById(R.id.iv_pre_month), view.findViewById(R.id.iv_year)};
        int[] clickIds = {R.id.tv_last_week, R.id.tv_current_month, R.id.tv_pre_month, R.id.tv_year,
                R.id.tv_start_time, R.id.tv_end_time, R.id.tv_reset, R.id.tv_sure, R.id.viewShadow};
        for (int id : clickIds) {
            view.findViewById(id).setOnClickListener(this);
        }

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        chooseDateDialogStart = new ChooseDateDialog(context);
        chooseDateDialogEnd = new ChooseDateDialog(context);
        // The picked start date is stored as the dialog gives it, and the row highlight is cleared
        // because the range no longer matches a preset.
        chooseDateDialogStart.setOnSureListener(selectDate -> {
            startTime = selectDate;
            tvStartTime.setText(selectDate);
            select(-1);
        });
        chooseDateDialogEnd.setOnSureListener(selectDate -> {
            endTime = selectDate;
            tvEndTime.setText(selectDate);
            select(-1);
        });
        lastWeek();
    }

    public void setOnSureClick(OnSureClick onSureClick) {
        this.onSureClick = onSureClick;
    }

    /** Marks preset row index as chosen; -1 clears all rows. */
    private void select(int index) {
        for (int i = 0; i < rows.length; i++) {
            rows[i].setSelected(i == index);
            checks[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }

    private void lastWeek() {
        time = WEEK;
        Calendar c = Calendar.getInstance();
        endTime = sdf.format(c.getTime());
        // Going back 6 days rather than 7 makes the range include today and span exactly 7
        // calendar days.
        c.add(Calendar.DATE, -6);
        startTime = sdf.format(c.getTime());
        select(0);
        showDates();
    }

    private void showDates() {
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        Calendar c = Calendar.getInstance();
        if (i == R.id.tv_last_week || i == R.id.tv_reset) {
            lastWeek();
        } else if (i == R.id.tv_current_month) {
            time = "本月";
            endTime = sdf.format(c.getTime());
            // In the pattern "yyyy-MM-01" the digits are literal text, so this prints the first
            // day of the current month while endTime stays today.
            startTime = new SimpleDateFormat("yyyy-MM-01").format(c.getTime());
            select(1);
            showDates();
        } else if (i == R.id.tv_pre_month) {
            time = "上月";
            // Calendar clamps the day when months differ in length, so from the 31st this lands
            // inside the previous month. Setting DAY_OF_MONTH to getActualMaximum then makes
            // endTime that month's last day whatever today is, and startTime its first.
            c.add(Calendar.MONTH, -1);
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            endTime = sdf.format(c.getTime());
            startTime = new SimpleDateFormat("yyyy-MM-01").format(c.getTime());
            select(2);
            showDates();
        } else if (i == R.id.tv_year) {
            time = "最近一年";
            endTime = sdf.format(c.getTime());
            // Twelve months back keeps the same day number a year earlier, clamped when that day
            // does not exist in that month.
            c.add(Calendar.MONTH, -12);
            startTime = sdf.format(c.getTime());
            select(3);
            showDates();
        } else if (i == R.id.tv_start_time) {
            time = "自定义";
            chooseDateDialogStart.show();
        } else if (i == R.id.tv_end_time) {
            time = "自定义";
            chooseDateDialogEnd.show();
        } else if (i == R.id.tv_sure) {
            if (onSureClick != null) {
                onSureClick.onSure(startTime, endTime, time);
            }
            dismiss();
        } else if (i == R.id.viewShadow) {
            dismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API level N the height is set to the screen height minus the anchor's visible
        // bottom, so the popup covers exactly the area below the anchor; for example, a 1920 px
        // screen and a 300 px anchor bottom give 1620 px. Below N it keeps WRAP_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
