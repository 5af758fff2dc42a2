/*
 * Draws one code's minute prices for the day. The code and type come from the bundle; initData
 * calls load, the timeline reply goes through setMinutes into draw, and updateLastData redraws
 * after each pushed quote. The minutes list and lastClose are shared by draw and the right-axis
 * formatter. initLayout must already have read the bundle and created mMinutesChart before load or
 * draw run. The product's decimals are also written into HqUtils' static fields.
 */
package com.pelberen.chartcopy;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.FrameLayout;

import charting.charts.MinutesChart;
import charting.components.YAxis;
import charting.data.MinutesData;
import charting.formatter.YValueFormatter;
import charting.markerview.HightCircleMarkerView;
import charting.markerview.LeftMarkerView;
import charting.markerview.RightMarkerView;
import charting.markerview.XAxisMarkerView;

import com.pelberen.app.R;
import com.pelberen.app.view.chart.ChartViewModel;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Time-share (分时) chart of one code: the minute prices of the day from the timeline service,
 * against the last close (left axis price, right axis change in percent). The newest point follows
 * the pushed quote, and while active the line is loaded again on the timer.
 */
public class MinutesView extends BaseChartView {
    /**
     * Smallest x-axis width in minutes, so a day with only a few points still lays out over 1440
     * slots.
     */
    private static final int DAY_MINS = 24 * 60;
    /**
     * A time label every 240 minutes. Over 1440 slots that puts labels at slots 0, 240, 480, 720,
     * 960 and 1200.
     */
    private static final int LABEL_STEP = 4 * 60;

    private MinutesChart mMinutesChart;
    private FrameLayout chartTopHigh;
    private ChartViewModel chartViewModel;
    private String code;
    private String type;
    private int format;
    /**
     * Stays NaN until a quote brings a positive last close. Until then every percentage is 0 and
     * the price axis is not centred.
     */
    private float lastClose = Float.NaN;
    /**
     * load replaces this list entirely, while updateLastData edits its last item in place.
     */
    private ArrayList<MinutesData> minutes = new ArrayList<>();

    public MinutesView(Context context, FrameLayout chartTopHigh, Bundle bundle) {
        super(context, bundle);
        this.chartTopHigh = chartTopHigh;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initLayout(Context context) {
        code = mBundle.getString("code");
        type = mBundle.getString("type");
        format = mBundle.getInt("format");
        boolean isFullScreen = mBundle.getBoolean("fullScreen");
        // These statics are shared by everything that reads HqUtils, so the most recent initLayout
        // decides the precision.
        HqUtils.leftScale = format;
        HqUtils.leftFormat = "%." + format + "f";

        mMinutesChart = new MinutesChart(context);
        addView(mMinutesChart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMinutesChart.setIsFullScreen(isFullScreen);
        mMinutesChart.setDrawBorder(getResources().getColor(R.color.borderLineColor), 1);
        mMinutesChart.setGridLineColor(getResources().getColor(R.color.borderLineColor));
        mMinutesChart.setXAxisLabelColor(getResources().getColor(R.color.hqtoptv));
        mMinutesChart.setYAxixPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        mMinutesChart.setYAxisOffset(2);
        mMinutesChart.setLabelCount(5);
        mMinutesChart.setDrawYLabels(true);
        // Builds the left-axis pattern from the decimals: format 2 gives "#0.00", and format 0
        // leaves "#0".
        StringBuilder pattern = new StringBuilder("#0");
        for (int i = 0; i < format; i++) {
            pattern.append(i == 0 ? ".0" : "0");
        }
        mMinutesChart.setAxisLeftValueFormatter(new YValueFormatter(pattern.toString()));
        // Percent change from the last close, computed when the label is drawn. For example, last
        // close 100 and value 101.5 give "1.50%". The label is empty while the last close is
        // unknown or zero.
        mMinutesChart.setAxisRightValueFormatter(value -> Float.isNaN(lastClose) || lastClose == 0
                ? "" : String.format("%.2f%%", (value - lastClose) / lastClose * 100));
        mMinutesChart.setLRMarkerView(
                new LeftMarkerView("timeline", context, R.layout.last_marker_view, isFullScreen, format),
                new RightMarkerView("timeline", context, R.layout.last_marker_view, isFullScreen, format),
                new XAxisMarkerView(context, R.layout.share_marker_view, "minutes"));
        mMinutesChart.setHighLightCircle(new HightCircleMarkerView(context, getResources().getColor(R.color.highlight)));
        mMinutesChart.setOnChartGestureListener(this);
    }

    @Override
    public void initData() {
        chartViewModel = new ChartViewModel();
        emptyView.showIvNoNet(true);
        // The retry restarts the timer before loading again.
        emptyView.setOnRefreshListener(() -> {
            start();
            load(false);
        });
        load(false);
    }

    @Override
    public void refreshData() {
        load(true);
    }

    private void load(boolean isRefresh) {
        // Every reply stops the timer first, and only a non-empty success dispatches it again. An
        // empty or failed reply therefore leaves the timer stopped. A failed refresh keeps the
        // drawn line and shows no error.
        chartViewModel.getTline(code, type).subscribe(result -> {
            stop();
            if (result.isSuccess() && result.getValue() != null && !result.getValue().isEmpty()) {
                setMinutes(result.getValue());
                dispatchTimerHandler();
            } else if (result.isSuccess()) {
                emptyView.noData();
            } else if (!isRefresh) {
                emptyView.noNetWork();
            }
        });
    }

    private void setMinutes(List<HqFenShiXianInfo> infos) {
        minutes = new ArrayList<>();
        for (HqFenShiXianInfo info : infos) {
            // Truncates the time to the whole minute: 90,061,500 ms becomes 90,060,000.
            minutes.add(new MinutesData(info.time / 60000 * 60000, info.price));
        }
        draw();
    }

    private void draw() {
        if (minutes.isEmpty()) {
            return;
        }
        // Seeded with the extremes so the first point sets both max and min.
        float max = -Float.MAX_VALUE, min = Float.MAX_VALUE;
        for (MinutesData m : minutes) {
            // For example, last close 50 and price 51 give 2.0.
            m.percentage = Float.isNaN(lastClose) || lastClose == 0 ? 0 : (m.chengjiaojia - lastClose) / lastClose * 100;
            max = Math.max(max, m.chengjiaojia);
            min = Math.min(min, m.chengjiaojia);
        }
        float axisMax = max, axisMin = min;
        // Centres the axis on the last close using the larger of the two distances from it. Last
        // close 100, max 103 and min 98 give a range of 3 and an axis from 97 to 103.
        if (!Float.isNaN(lastClose) && lastClose > 0) {
            float range = Math.max(Math.abs(max - lastClose), Math.abs(lastClose - min));
            axisMax = lastClose + range;
            axisMin = lastClose - range;
            mMinutesChart.setBaseLine(lastClose);
        }
        long startTime = minutes.get(0).time;
        // One slot per minute from the first point, at least 1440. If the last point is 1500
        // minutes after the first, there are 1501 slots.
        int total = Math.max(DAY_MINS, (int) ((minutes.get(minutes.size() - 1).time - startTime) / 60000) + 1);
        SparseArray<String> labels = new SparseArray<>();
        for (int i = 0; i < total; i += LABEL_STEP) {
            // The key is the slot index, and the label is the clock time that many minutes after
            // the first point.
            labels.put(i, DateUtil.converTime(startTime + i * 60000L, "HH:mm", 0));
        }
        mMinutesChart.setShowLabels(labels);
        mMinutesChart.setMaxMin(max, min, axisMax, axisMin, 10);
        mMinutesChart.setData(startTime, total, new String[total], new ArrayList<>(minutes));
        mMinutesChart.invalidate();
    }

    /**
     * Takes the last close from the quote and moves the newest point to its last price.
     */
    @Override
    public void updateLastData(QuotationInfo info) {
        // Quotes that arrive before initLayout has created the chart are ignored.
        if (info == null || mMinutesChart == null) {
            return;
        }
        try {
            // A missing or non-numeric field ends the update without a redraw. Because close is
            // parsed first, a bad last price can still leave the new last close stored for the
            // next draw.
            float close = Float.parseFloat(info.lastclose);
            // A zero or negative last close keeps the previous value.
            if (close > 0) {
                lastClose = close;
            }
            float last = Float.parseFloat(info.last);
            if (last > 0 && !minutes.isEmpty()) {
                minutes.get(minutes.size() - 1).chengjiaojia = last;
            }
        } catch (NumberFormatException | NullPointerException e) {
            return;
        }
        draw();
    }
}
