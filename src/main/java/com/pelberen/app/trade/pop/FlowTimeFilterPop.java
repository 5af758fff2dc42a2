/*
 * A popup for choosing a date range. Four preset options and two hand-picked date fields fill
 * startTime and endTime as yyyy-MM-dd, and a time label records which kind of choice was made.
 * Presets compute their range from the current clock and highlight one row through its selected
 * state and ImageView. Picking a date in either ChooseDateDialog clears every preset highlight.
 * Confirm passes the two dates and the label to OnSureClick only when the label is non-empty, so
 * confirming with nothing chosen just closes. getLastWeek builds the last-week range, and
 * showAsDropDown sizes the popup down to the screen bottom.
 */
package com.pelberen.app.trade.pop;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.trade.dialog.ChooseDateDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FlowTimeFilterPop extends PopupWindow implements View.OnClickListener {
    private OnSureClick onSureClick;


    /**
     * Label of the last choice. It is empty until an option is tapped and again after reset, and
     * the confirm branch treats empty as nothing to report.
     */
    private String time = "";


    /**
     * The range sent to onSure, filled in the constructor with a year back to today so the date
     * texts show a range from the start.
     */
    private String startTime;
    private String endTime;

    private SimpleDateFormat sdf;
    /**
     * One dialog per end; confirming a date writes the field and its text and clears all preset
     * rows.
     */
    private ChooseDateDialog chooseDateDialogStart;
    private ChooseDateDialog chooseDateDialogEnd;
    View view;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvReset;
    TextView tvSure;
    View viewShadow;


    /**
     * Each preset is a RelativeLayout row paired with an ImageView, always toggled together: the
     * row is selected and the image is visible only for the active preset.
     */
    ImageView ivCurrentMonth;
    RelativeLayout rlCurrentMonth;
    ImageView ivPreMonth;
    RelativeLayout rlPreMonth;
    ImageView ivYear;
    RelativeLayout rlYear;
    ImageView iv_last_week;
    RelativeLayout rl_last_week;

    public FlowTimeFilterPop(Context context) {
        super(context);
        view = LayoutInflater.from(context).inflate(R.layout.pop_flow_filter_time, null);
        setContentView(view);


        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        tvReset = view.findViewById(R.id.tv_reset);
        tvSure = view.findViewById(R.id.tv_sure);
        viewShadow = view.findViewById(R.id.viewShadow);


        ivCurrentMonth = view.findViewById(R.id.iv_current_month);
        rlCurrentMonth = view.findViewById(R.id.rl_current_month);

        ivPreMonth = view.findViewById(R.id.iv_pre_month);
        rlPreMonth = view.findViewById(R.id.rl_pre_month);

        ivYear = view.findViewById(R.id.iv_year);
        rlYear = view.findViewById(R.id.rl_year);

        iv_last_week = view.findViewById(R.id.iv_last_week);
        rl_last_week = view.findViewById(R.id.rl_last_week);

        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        viewShadow.setOnClickListener(this);

        view.findViewById(R.id.tv_current_month).setOnClickListener(this);
        view.findViewById(R.id.tv_pre_month).setOnClickListener(this);
        view.findViewById(R.id.tv_year).setOnClickListener(this);
        view.findViewById(R.id.tv_last_week).setOnClickListener(this);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Same twelve-month default as reset and the year preset, but time stays empty, so
        // confirming without any tap only dismisses.
        Calendar c = Calendar.getInstance();
        endTime = sdf.format(c.getTime());
        c.add(Calendar.MONTH, -12);
        startTime = sdf.format(c.getTime());

        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);

        chooseDateDialogStart = new ChooseDateDialog(context);
        chooseDateDialogEnd = new ChooseDateDialog(context);

        // A hand-picked start clears all four preset highlights. The label was already set to the
        // custom value when the field was tapped, before this dialog opened.
        chooseDateDialogStart.setOnSureListener(selectDate -> {
            startTime = selectDate;
            tvStartTime.setText(selectDate);
            rlCurrentMonth.setSelected(false);
            rlPreMonth.setSelected(false);
            rlYear.setSelected(false);
            rl_last_week.setSelected(false);
            ivCurrentMonth.setVisibility(View.GONE);
            ivPreMonth.setVisibility(View.GONE);
            ivYear.setVisibility(View.GONE);
            iv_last_week.setVisibility(View.GONE);
        });

        // Same clearing for the end date; the start keeps whatever value it had, whether from a
        // preset or the other dialog.
        chooseDateDialogEnd.setOnSureListener(selectDate -> {
            endTime = selectDate;
            tvEndTime.setText(selectDate);
            rlCurrentMonth.setSelected(false);
            rlPreMonth.setSelected(false);
            rlYear.setSelected(false);
            rl_last_week.setSelected(false);
            ivCurrentMonth.setVisibility(View.GONE);
            ivPreMonth.setVisibility(View.GONE);
            ivYear.setVisibility(View.GONE);
            iv_last_week.setVisibility(View.GONE);
        });
    }

    public void setOnSureClick(OnSureClick onSureClick) {
        this.onSureClick = onSureClick;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Each preset sets its label, highlights its own row and image, hides the others, then
        // recomputes the range from the current clock.
        if (i == R.id.tv_current_month) {
            time = "本月";
            rlCurrentMonth.setSelected(true);
            rlPreMonth.setSelected(false);
            rlYear.setSelected(false);
            rl_last_week.setSelected(false);
            ivCurrentMonth.setVisibility(View.VISIBLE);
            ivPreMonth.setVisibility(View.GONE);
            ivYear.setVisibility(View.GONE);
            iv_last_week.setVisibility(View.GONE);

            Calendar c = Calendar.getInstance();
            endTime = sdf.format(c.getTime());
            // Digits in the pattern are literal, so this yields the first of the current month;
            // the range is month start to today.
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-01");
            startTime = s.format(c.getTime());
            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);
        } else if (i == R.id.tv_pre_month) {
            time = "上月";
            rlCurrentMonth.setSelected(false);
            rlPreMonth.setSelected(true);
            rlYear.setSelected(false);
            rl_last_week.setSelected(false);
            ivCurrentMonth.setVisibility(View.GONE);
            ivPreMonth.setVisibility(View.VISIBLE);
            ivYear.setVisibility(View.GONE);
            iv_last_week.setVisibility(View.GONE);

            Calendar c = Calendar.getInstance();
            // On the 31st, stepping back into a 30-day month clamps to the 30th; getActualMaximum
            // gives 30, so end is that month's last day and start, via the literal-01 pattern, its
            // first.
            c.add(Calendar.MONTH, -1);
            int index = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), index);
            endTime = sdf.format(c.getTime());
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-01");
            startTime = s.format(c.getTime());
            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);
        } else if (i == R.id.tv_year) {
            time = "最近一年";
            rlCurrentMonth.setSelected(false);
            rlPreMonth.setSelected(false);
            rlYear.setSelected(true);
            rl_last_week.setSelected(false);
            ivCurrentMonth.setVisibility(View.GONE);
            ivPreMonth.setVisibility(View.GONE);
            ivYear.setVisibility(View.VISIBLE);
            iv_last_week.setVisibility(View.GONE);

            Calendar c = Calendar.getInstance();
            endTime = sdf.format(c.getTime());
            c.add(Calendar.MONTH, -12);
            startTime = sdf.format(c.getTime());
            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);
        } else if (i == R.id.tv_start_time) {
            // The label changes as soon as the field is tapped, but the dates change only when the
            // dialog's listener fires. A custom label can therefore be sent together with dates
            // left by a preset or the defaults.
            time = "自定义";
            chooseDateDialogStart.show();
        } else if (i == R.id.tv_end_time) {
            time = "自定义";
            chooseDateDialogEnd.show();
        } else if (i == R.id.tv_reset) {
            // Reset also empties time, so a confirm right after it only dismisses. Like the
            // preset branches, it rewrites the text of both date fields.
            time = "";
            rlCurrentMonth.setSelected(false);
            rlPreMonth.setSelected(false);
            rlYear.setSelected(false);
            rl_last_week.setSelected(false);
            ivCurrentMonth.setVisibility(View.GONE);
            ivPreMonth.setVisibility(View.GONE);
            ivYear.setVisibility(View.GONE);
            iv_last_week.setVisibility(View.GONE);
            Calendar c = Calendar.getInstance();
            endTime = sdf.format(c.getTime());
            c.add(Calendar.MONTH, -12);
            startTime = sdf.format(c.getTime());

            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);
        } else if (i == R.id.tv_sure) {
            // An empty label means no option has been tapped since creation or reset; the popup
            // closes without calling onSure.
            if (TextUtils.isEmpty(time)) {
                dismiss();
                return;
            }
            // Unlike the empty-label case, a missing listener leaves the popup open here.
            if (onSureClick != null) {
                onSureClick.onSure(startTime, endTime, time);
                dismiss();
            }
        } else if (i == R.id.viewShadow) {
            dismiss();
        } else if (i == R.id.tv_last_week) {
            time = "上一周";
            rlCurrentMonth.setSelected(false);
            rlPreMonth.setSelected(false);
            rlYear.setSelected(false);
            rl_last_week.setSelected(true);
            ivCurrentMonth.setVisibility(View.GONE);
            ivPreMonth.setVisibility(View.GONE);
            ivYear.setVisibility(View.GONE);
            iv_last_week.setVisibility(View.VISIBLE);
            // Each element comes from its own getLastWeek call, and each call computes from the
            // current clock.
            endTime = getLastWeek()[1];
            startTime = getLastWeek()[0];
            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);
        }
    }

    /**
     * Returns {start, end} of the previous Monday-to-Sunday week as yyyy-MM-dd. day_of_week runs
     * from Monday as 1 to Sunday as 7. On a Wednesday it is 3, so the start moves back 9 days to last week's
     * Monday and the end moves back 3 days to last Sunday.
     */
    private String[] getLastWeek() {
        String[] week = new String[2];
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        // Calendar numbers Sunday as 1 through Saturday as 7. Subtracting 1 and mapping Sunday's 0
        // to 7 gives the Monday-first numbering the offsets below rely on.
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0) {
            day_of_week = 7;
        }
        // Sunday case: day_of_week is 7, so the start moves back 13 days and the end 7 days. That
        // gives the week before the current Monday-to-Sunday week, not the week ending today.
        calendar.add(Calendar.DATE, 1 - day_of_week - 7);
        calendar2.add(Calendar.DATE, 7 - day_of_week - 7);
        // Only the date part is formatted, so the time of day carried from getInstance has no
        // effect on the result.
        week[0] = sf.format(calendar.getTime());
        week[1] = sf.format(calendar2.getTime());
        return week;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and up, height becomes screen height minus the anchor's visible bottom edge,
        // for example 2340 − 500 = 1840 px. Below that version, the WRAP_CONTENT height from the
        // constructor stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * startTime and endTime are yyyy-MM-dd; time is the label of the last choice and is never
     * empty when this is called.
     */
    public interface OnSureClick {
        void onSure(String startTime, String endTime, String time);
    }


}
