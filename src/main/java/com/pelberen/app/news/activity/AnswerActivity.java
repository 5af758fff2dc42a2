/*
 * before reads dataId and sets the default query range to the year up to today. initData starts
 * three requests: the item's detail text, and its SiteChartInfo, which once it arrives triggers
 * loadHistory for the related product. The third, loadPub, fetches published and expected values
 * between startDate and endDate. pubList is the shared state: loadPub refills and sorts it and
 * redraws the bar, line and difference charts, while drawCombined reads it together with
 * historyRows. Because the requests can finish in either order, drawCombined runs when history
 * arrives and again when pub data arrives after history. The date dialogs only store a date;
 * tv_query reloads.
 */
package com.pelberen.app.news.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import charting.data.BarData;
import charting.data.BarDataSet;
import charting.data.BarEntry;
import charting.data.CombinedData;
import charting.data.Entry;
import charting.data.LineData;
import charting.data.LineDataSet;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityAnswerBinding;
import com.pelberen.app.news.fragment.TodayDataViewModel;
import com.pelberen.app.trade.dialog.ChooseDateDialog;
import com.pelberen.entity.ActualConsesus;
import com.pelberen.entity.CjrlDetail;
import com.pelberen.entity.SiteChartInfo;
import com.pelberen.util.AnswerBarMarkerView;
import com.pelberen.util.RedGreenColorUtils;
import com.pelberen.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Interpretation of one economic-calendar item: its description, the history of published and
 * expected values (bar or line, within a chosen date range) and, for the related product, the
 * price over the last one or three years with the published values, plus published minus
 * expected per release.
 */
public class AnswerActivity extends BaseActivity {

    private ActivityAnswerBinding binding;
    private TodayDataViewModel viewModel;
    /**
     * yyyy-MM-dd strings compare as text in date order, which the sort, the query check and
     * drawCombined rely on.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private int dataId;
    private String startDate;
    private String endDate;
    /**
     * Both series start visible; ll_pub and ll_consuses toggle them.
     */
    private boolean showPub = true;
    private boolean showConsensus = true;
    /**
     * False means the last one year; only the product history uses it, not the pub date range.
     */
    private boolean threeYears;
    private final List<ActualConsesus> pubList = new ArrayList<>();
    private SiteChartInfo siteChartInfo;
    /**
     * Null until the first successful history load; guards the drawCombined call in loadPub.
     */
    private List<List<Float>> historyRows;
    private ChooseDateDialog startDialog;
    private ChooseDateDialog endDialog;

    public static void startActivity(Context context, int dataId) {
        Intent intent = new Intent(context, AnswerActivity.class);
        intent.putExtra("dataId", dataId);
        context.startActivity(intent);
    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_answer);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is missing.
        dataId = getIntent().getIntExtra("dataId", 0);
        Calendar c = Calendar.getInstance();
        endDate = sdf.format(c.getTime());
        // Default range runs from the same calendar day one year back to today.
        c.add(Calendar.YEAR, -1);
        startDate = sdf.format(c.getTime());
    }

    @Override
    public void initView() {
        binding.topbar.setTitle("数据解读");
        binding.tvStartDate.setText(startDate);
        binding.tvEndDate.setText(endDate);
        binding.tvType.setText("近一年");
        binding.tvCombineTitle2.setText("公布值与预测值之差");
        binding.mBarChart.setDescription("");
        binding.mBarChart2.setDescription("");
        binding.mLineChart.setDescription("");
        binding.combinedChart.setDescription("");
        binding.mBarChart.setNoDataText("暂无数据");
        binding.mBarChart2.setNoDataText("暂无数据");
        binding.mLineChart.setNoDataText("暂无数据");
        binding.combinedChart.setNoDataText("暂无数据");
        binding.mBarChart.setMarkerView(new AnswerBarMarkerView(this));
        // Starts in bar mode; both charts get data on every redraw, and only their visibility
        // switches.
        switchChart(true);

        startDialog = new ChooseDateDialog(this);
        // Picking a date only stores and shows it; nothing reloads until tv_query.
        startDialog.setOnSureListener(date -> {
            startDate = date;
            binding.tvStartDate.setText(date);
        });
        endDialog = new ChooseDateDialog(this);
        endDialog.setOnSureListener(date -> {
            endDate = date;
            binding.tvEndDate.setText(date);
        });
    }

    @Override
    public void initData() {
        viewModel = new TodayDataViewModel();
        viewModel.getCjrlDetail(dataId).compose(bindToLifecycle()).subscribe(result -> {
            // A failed or empty result shows the server message instead.
            if (result.isSuccess() && result.getValue() != null) {
                showDetail(result.getValue());
            } else {
                ToastUtil.show(result.getMessage());
            }
        });
        // A failure here is silent and loadHistory never runs, so the combined chart keeps its
        // no-data text.
        viewModel.getSiteChartInfoByDataId(dataId).compose(bindToLifecycle()).subscribe(result -> {
            if (result.isSuccess() && result.getValue() != null) {
                siteChartInfo = result.getValue();
                binding.tvCombineTitle.setText(siteChartInfo.getTitle());
                // History needs the product code from siteChartInfo, so it can only start now.
                loadHistory();
            }
        });
        loadPub();
    }

    private void showDetail(CjrlDetail detail) {
        binding.tvTitle.setText(detail.getTitle());
        binding.tvNextTime.setText(TextUtils.isEmpty(detail.getNextTime()) ? "" : "下次公布时间：" + detail.getNextTime());
        binding.tvInstitution.setText(detail.getInstitution());
        binding.tvFrequency.setText(detail.getFrequency());
        binding.tvMethod.setText(detail.getMethod());
        binding.tvImpact.setText(detail.getImpact());
        binding.tvData.setText(detail.getParaphrase());
        binding.tvAnswer.setText(detail.getInterpretation());
    }

    private void loadPub() {
        viewModel.getPubPrediction(dataId, startDate, endDate).compose(bindToLifecycle()).subscribe(result -> {
            // Cleared before the success check, so a failed load also empties the charts.
            pubList.clear();
            if (result.isSuccess() && result.getValue() != null) {
                pubList.addAll(result.getValue());
                // Sorted ascending by the day part only; items on the same day keep their server
                // order, since the sort is stable.
                Collections.sort(pubList, (a, b) -> day(a.getPubTime()).compareTo(day(b.getPubTime())));
            } else {
                ToastUtil.show(result.getMessage());
            }
            drawPub();
            drawDiff();
            // historyRows is only ever set after siteChartInfo, so drawCombined always has chart
            // info here.
            if (historyRows != null) drawCombined();
        });
    }

    private void loadHistory() {
        if (siteChartInfo == null || TextUtils.isEmpty(siteChartInfo.getCode())) {
            return;
        }
        Calendar c = Calendar.getInstance();
        String end = sdf.format(c.getTime());
        // The range is counted back from today, three years when threeYears is true, independent
        // of the chosen pub dates.
        c.add(Calendar.YEAR, threeYears ? -3 : -1);
        String start = sdf.format(c.getTime());
        binding.tvCombineTime.setText(start + " 至 " + end);
        viewModel.getHistoryData(siteChartInfo.getCode(), start, end).compose(bindToLifecycle()).subscribe(result -> {
            if (result.isSuccess() && result.getValue() != null) {
                historyRows = result.getValue();
                drawCombined();
            } else {
                ToastUtil.show(result.getMessage());
            }
        });
    }

    /** Published (and expected) values of pubList as bars or lines, each series as toggled. */
    private void drawPub() {
        List<String> xVals = new ArrayList<>();
        List<BarEntry> pubBars = new ArrayList<>();
        List<BarEntry> conBars = new ArrayList<>();
        List<Entry> pubLine = new ArrayList<>();
        List<Entry> conLine = new ArrayList<>();
        // The x index equals the pubList position for both series, so one release's published and
        // expected values share a slot even when the other is missing.
        for (int i = 0; i < pubList.size(); i++) {
            ActualConsesus item = pubList.get(i);
            xVals.add(day(item.getPubTime()));
            Float pub = parse(item.getActual());
            Float con = parse(item.getConsensus());
            // A missing or unparseable value adds no entry, leaving a gap at that x.
            if (pub != null) {
                pubBars.add(new BarEntry(pub, i));
                pubLine.add(new Entry(pub, i));
            }
            if (con != null) {
                conBars.add(new BarEntry(con, i));
                conLine.add(new Entry(con, i));
            }
        }
        int pubColor = ContextCompat.getColor(this, R.color.colorPrimary);
        int conColor = ContextCompat.getColor(this, R.color.colorAccent);
        ArrayList<BarDataSet> barSets = new ArrayList<>();
        ArrayList<LineDataSet> lineSets = new ArrayList<>();
        // A hidden series is left out entirely; with both hidden the charts get labels but no data
        // sets.
        if (showPub) {
            barSets.add(barSet(pubBars, "公布值", pubColor));
            lineSets.add(lineSet(pubLine, "公布值", pubColor));
        }
        if (showConsensus) {
            barSets.add(barSet(conBars, "预测值", conColor));
            lineSets.add(lineSet(conLine, "预测值", conColor));
        }
        binding.mBarChart.setData(new BarData(xVals, barSets));
        binding.mBarChart.invalidate();
        binding.mLineChart.setData(new LineData(xVals, lineSets));
        binding.mLineChart.invalidate();
    }

    /** Published minus expected per release, red when above and green when below. */
    private void drawDiff() {
        List<String> xVals = new ArrayList<>();
        List<BarEntry> bars = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (ActualConsesus item : pubList) {
            Float pub = parse(item.getActual());
            Float con = parse(item.getConsensus());
            // Releases lacking either value get no slot at all.
            if (pub == null || con == null) continue;
            float diff = pub - con;
            // x is xVals.size() before the label is added, so bars stay contiguous: of three
            // releases where the middle one lacks an expected value, the other two land at 0 and
            // 1.
            bars.add(new BarEntry(diff, xVals.size()));
            xVals.add(day(item.getPubTime()));
            // A difference of exactly 0 counts as above and is red.
            colors.add(ContextCompat.getColor(this, diff >= 0 ? RedGreenColorUtils.RED : RedGreenColorUtils.GREEN));
        }
        BarDataSet set = new BarDataSet(bars, "公布值-预测值");
        int[] c = new int[colors.size()];
        for (int i = 0; i < c.length; i++) c[i] = colors.get(i);
        // With no bars the data set keeps its default colour.
        if (c.length > 0) set.setColors(c);
        set.setDrawValues(false);
        binding.mBarChart2.setData(new BarData(xVals, set));
        binding.mBarChart2.invalidate();
    }

    /**
     * Product price as a line (last value of each row; the first value is the time in seconds or
     * milliseconds) with each published value as a bar on the first day at or after its release.
     */
    private void drawCombined() {
        List<String> xVals = new ArrayList<>();
        List<Entry> prices = new ArrayList<>();
        for (List<Float> row : historyRows) {
            // Rows need a time and at least one value.
            if (row == null || row.size() < 2) continue;
            long t = row.get(0).longValue();
            // Times below 100000000000 are taken as seconds: 1600000000 becomes 1600000000000 ms,
            // while a value already in milliseconds is above the limit and kept.
            if (t < 100000000000L) t *= 1000;
            // Entry x is the slot the label is about to take, keeping prices and labels aligned.
            prices.add(new Entry(row.get(row.size() - 1), xVals.size()));
            xVals.add(sdf.format(new Date(t)));
        }
        List<BarEntry> bars = new ArrayList<>();
        for (ActualConsesus item : pubList) {
            Float pub = parse(item.getActual());
            if (pub == null) continue;
            String d = day(item.getPubTime());
            for (int i = 0; i < xVals.size(); i++) {
                // A text compare on yyyy-MM-dd finds the first day on or after the release; a
                // release later than the last day gets no bar.
                if (xVals.get(i).compareTo(d) >= 0) {
                    bars.add(new BarEntry(pub, i));
                    break;
                }
            }
        }
        // A null name becomes an empty legend label.
        String name = siteChartInfo.getName() == null ? "" : siteChartInfo.getName();
        ArrayList<LineDataSet> lineSets = new ArrayList<>();
        lineSets.add(lineSet(prices, name, ContextCompat.getColor(this, R.color.colorPrimary)));
        CombinedData data = new CombinedData(xVals);
        // Bars and price line share the xVals labels, so bar index i sits on the day at label i.
        data.setData(new BarData(xVals, barSet(bars, "公布值", ContextCompat.getColor(this, R.color.colorAccent))));
        data.setData(new LineData(xVals, lineSets));
        binding.combinedChart.setData(data);
        binding.combinedChart.invalidate();
    }

    private BarDataSet barSet(List<BarEntry> entries, String label, int color) {
        BarDataSet set = new BarDataSet(entries, label);
        set.setColor(color);
        set.setDrawValues(false);
        return set;
    }

    private LineDataSet lineSet(List<Entry> entries, String label, int color) {
        LineDataSet set = new LineDataSet(entries, label);
        set.setColor(color);
        set.setDrawCircles(false);
        set.setDrawValues(false);
        return set;
    }

    private void switchChart(boolean bar) {
        binding.mBarChart.setVisibility(bar ? View.VISIBLE : View.GONE);
        binding.mLineChart.setVisibility(bar ? View.GONE : View.VISIBLE);
        // Both icons follow the mode: the active one is selected and opaque, the other dimmed to
        // 0.4.
        binding.ivBar.setSelected(bar);
        binding.ivLine.setSelected(!bar);
        binding.ivBar.setAlpha(bar ? 1f : 0.4f);
        binding.ivLine.setAlpha(bar ? 0.4f : 1f);
    }

    /** The yyyy-MM-dd part of a time string. */
    private static String day(String time) {
        if (time == null) return "";
        // Strings of 10 characters or fewer are returned as they are.
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    /** A value such as "1.5%" or "-0.2" as a number; null when empty or not a number. */
    private static Float parse(String value) {
        if (TextUtils.isEmpty(value)) return null;
        try {
            // Percent signs and commas are dropped first, so "1,234.5%" gives 1234.5.
            return Float.parseFloat(value.replace("%", "").replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_bar) {
            switchChart(true);
        } else if (id == R.id.iv_line) {
            switchChart(false);
        } else if (id == R.id.ll_pub) {
            showPub = !showPub;
            binding.llPub.setAlpha(showPub ? 1f : 0.4f);
            // Redraws from pubList without a new request; the difference and combined charts
            // ignore these toggles.
            drawPub();
        } else if (id == R.id.ll_consuses) {
            showConsensus = !showConsensus;
            binding.llConsuses.setAlpha(showConsensus ? 1f : 0.4f);
            drawPub();
        } else if (id == R.id.tv_start_date) {
            startDialog.show();
        } else if (id == R.id.tv_end_date) {
            endDialog.show();
        } else if (id == R.id.tv_query) {
            // A plain text compare is enough because both dates are yyyy-MM-dd.
            if (startDate.compareTo(endDate) > 0) {
                ToastUtil.show("开始日期不能晚于结束日期");
                return;
            }
            // Reloads only the pub data; the product history keeps its own range.
            loadPub();
        } else if (id == R.id.tv_type) {
            threeYears = !threeYears;
            binding.tvType.setText(threeYears ? "近三年" : "近一年");
            // Refetches history for the new range; nothing is fetched when siteChartInfo is
            // missing or has no code.
            loadHistory();
        }
    }
}
