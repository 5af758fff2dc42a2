/*
 * A popup that filters a list by withdraw or deposit type and by date range. Taps on the option
 * views update type, startTime and endTime, and the confirm view hands those three values to the
 * registered OnSureClick. The direction options write one of the two constants, or an empty string
 * for all. The preset range options recompute both dates from the current clock as yyyy-MM-dd. Two
 * ChooseDateDialog instances let the user pick either end by hand, writing into the same fields.
 * Highlighting uses View.setSelected, and the constructor and reset both restore withdraw plus the
 * twelve-month range.
 */
package com.pelberen.app.trade.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.trade.dialog.ChooseDateDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FlowFilterPop extends PopupWindow implements View.OnClickListener {
    private OnSureClick onSureClick;

    public static final String WITHDRAW = "Withdraw";
    public static final String DEPOSIT = "Deposit";

    /**
     * Sent as the third onSure argument: WITHDRAW, DEPOSIT, or an empty string once the all option
     * is tapped.
     */
    private String type = WITHDRAW;
    /**
     * Both are yyyy-MM-dd strings, filled in the constructor with a year back and today, so they
     * hold a range before any tap.
     */
    private String startTime;
    private String endTime;
    private SimpleDateFormat sdf;
    /**
     * One dialog per end; their listeners write startTime or endTime and the matching text view.
     */
    private ChooseDateDialog chooseDateDialogStart;
    private ChooseDateDialog chooseDateDialogEnd;

    View view;
    TextView tvRujin;
    TextView tvChujin;
    TextView tvAll;
    TextView tvCurrentMonth;
    TextView tvPreMonth;
    TextView tvYear;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvReset;
    TextView tvSure;
    /**
     * Tapping this view dismisses the popup without reporting anything.
     */
    View viewShadow;

    public FlowFilterPop(Context context) {
        super(context);
        view = LayoutInflater.from(context).inflate(R.layout.pop_flow_filter, null);
        setContentView(view);

        tvRujin = view.findViewById(R.id.tv_rujin);
        tvChujin = view.findViewById(R.id.tv_chujin);
        tvAll = view.findViewById(R.id.tv_all);
        tvCurrentMonth = view.findViewById(R.id.tv_current_month);
        tvPreMonth = view.findViewById(R.id.tv_pre_month);
        tvYear = view.findViewById(R.id.tv_year);
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        tvReset = view.findViewById(R.id.tv_reset);
        tvSure = view.findViewById(R.id.tv_sure);
        viewShadow = view.findViewById(R.id.viewShadow);

        tvRujin.setOnClickListener(this);
        tvChujin.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tvCurrentMonth.setOnClickListener(this);
        tvPreMonth.setOnClickListener(this);
        tvYear.setOnClickListener(this);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        viewShadow.setOnClickListener(this);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // Default range runs from today back to the same day twelve months earlier. Only the
        // fields are set here; the two date text views are not filled until a preset, reset or
        // dialog writes them.
        endTime = sdf.format(c.getTime());
        c.add(Calendar.MONTH, -12);
        startTime = sdf.format(c.getTime());

        // The initial highlight matches the defaults: withdraw and the twelve-month preset.
        tvChujin.setSelected(true);
        tvYear.setSelected(true);

        chooseDateDialogStart = new ChooseDateDialog(context);
        chooseDateDialogEnd = new ChooseDateDialog(context);

        // A hand-picked start date unhighlights all three preset range options, since the range no
        // longer matches any of them; the end-date listener below leaves the highlight as it is.
        chooseDateDialogStart.setOnSureListener(selectDate -> {
            startTime = selectDate;
            tvStartTime.setText(selectDate);
            tvCurrentMonth.setSelected(false);
            tvPreMonth.setSelected(false);
            tvYear.setSelected(false);
        });

        chooseDateDialogEnd.setOnSureListener(selectDate -> {
            endTime = selectDate;
            tvEndTime.setText(selectDate);
        });
    }

    public void setOnSureClick(OnSureClick onSureClick) {
        this.onSureClick = onSureClick;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view id; each branch updates the state and mirrors it in the
        // selected flags, keeping the two in step.
        int i = v.getId();
        if (i == R.id.tv_rujin) {
            type = DEPOSIT;
            tvRujin.setSelected(true);
            tvChujin.setSelected(false);
            tvAll.setSelected(false);
        } else if (i == R.id.tv_chujin) {
            type = WITHDRAW;
            tvRujin.setSelected(false);
            tvChujin.setSelected(true);
            tvAll.setSelected(false);
        } else if (i == R.id.tv_all) {
            // An empty type is what onSure receives for no direction filter.
            type = "";
            tvRujin.setSelected(false);
            tvChujin.setSelected(false);
            tvAll.setSelected(true);
        } else if (i == R.id.tv_current_month) {
            tvCurrentMonth.setSelected(true);
            tvPreMonth.setSelected(false);
            tvYear.setSelected(false);

            Calendar c = Calendar.getInstance();
            endTime = sdf.format(c.getTime());
            // Digits in a SimpleDateFormat pattern are copied as literal text, so this prints the
            // first day of the current month; the range is month start to today.
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-01");
            startTime = s.format(c.getTime());
            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);
        } else if (i == R.id.tv_pre_month) {
            tvCurrentMonth.setSelected(false);
            tvPreMonth.setSelected(true);
            tvYear.setSelected(false);

            Calendar c = Calendar.getInstance();
            // Worked case: on the 31st, stepping back one month into a 30-day month clamps to the
            // 30th; getActualMaximum then gives 30, so end is that month's last day and the
            // literal-01 pattern makes start its first day.
            c.add(Calendar.MONTH, -1);
            int index = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), index);
            endTime = sdf.format(c.getTime());
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-01");
            startTime = s.format(c.getTime());
            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);
        } else if (i == R.id.tv_year) {
            tvCurrentMonth.setSelected(false);
            tvPreMonth.setSelected(false);
            tvYear.setSelected(true);

            Calendar c = Calendar.getInstance();
            endTime = sdf.format(c.getTime());
            c.add(Calendar.MONTH, -12);
            startTime = sdf.format(c.getTime());
            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);
        } else if (i == R.id.tv_start_time) {
            chooseDateDialogStart.show();
        } else if (i == R.id.tv_end_time) {
            chooseDateDialogEnd.show();
        } else if (i == R.id.tv_reset) {
            tvRujin.setSelected(false);
            tvChujin.setSelected(true);
            tvAll.setSelected(false);
            tvCurrentMonth.setSelected(false);
            tvPreMonth.setSelected(false);
            tvYear.setSelected(true);
            type = WITHDRAW;
            Calendar c = Calendar.getInstance();
            endTime = sdf.format(c.getTime());
            c.add(Calendar.MONTH, -12);
            startTime = sdf.format(c.getTime());
            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);
        } else if (i == R.id.tv_sure) {
            // The popup closes only after the callback runs; with no listener set, the confirm tap
            // leaves it open.
            if (onSureClick != null) {
                onSureClick.onSure(startTime, endTime, type);
                dismiss();
            }
        } else if (i == R.id.viewShadow) {
            dismiss();
        }
    }

    /**
     * Receives both dates as yyyy-MM-dd, plus the type value described on its field.
     */
    public interface OnSureClick {
        void onSure(String startTime, String endTime, String type);
    }

}
