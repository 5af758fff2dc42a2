/*
 * Draws a candlestick chart with moving-average or BOLL overlays above a switchable indicator
 * panel (MACD, KDJ, RSI, ADX or ATR), and keeps the panel in step with the price chart. Setup runs
 * in this order: initLayout reads the Bundle and styles the chart, then initData restores the
 * saved overlay and indicator choices and asks the presenter for bars. The presenter answers
 * through updateLine, networkError and updateLastData. updateLine turns the bars into KLineData,
 * adds three moving averages and redraws through onAdjustSelected and onIndexSelected, which also
 * store the user's choices in HqKlineDb.
 */
package com.pelberen.chartcopy;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import charting.charts.KLineCombinedChart;
import charting.components.YAxis;
import charting.data.AJData;
import charting.data.BarData;
import charting.data.BarDataSet;
import charting.data.BarEntry;
import charting.data.CandleData;
import charting.data.Entry;
import charting.data.KLineData;
import charting.data.LineData;
import charting.data.LineDataSet;
import charting.data.MinutesData;
import charting.formatter.DataFormatter;
import charting.formatter.DateFormatter;
import charting.formatter.YValueFormatter;
import charting.listener.OnMarketSelectValueListener;
import charting.markerview.CustomerLoadingMarkerView;
import charting.markerview.HighValueMarkerView;
import charting.markerview.IndexMarkerView;
import charting.markerview.LastMarkerView;
import charting.markerview.LowValueMarkerView;
import charting.markerview.MAMarkerView;
import charting.markerview.XAxisMarkerView;
import charting.model.ADX;
import charting.model.ATR;
import charting.model.DMI;
import charting.model.KDJ;
import charting.model.MACD;
import charting.model.RSI;

import com.pelberen.app.R;
import com.pelberen.chartcopy.contract.HqKLinesContract;
import com.pelberen.chartcopy.presenter.HqKLinePresenter;
import com.pelberen.entity.QuotationInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KLineView extends BaseChartView implements HqKLinesContract.View, OnMarketSelectValueListener, IndexView.OnIndexSelected {
    private HqKLinePresenter mPresenter;
    private KLineCombinedChart mKLineCombinedChart;
    private IndexView mIndexView;

    /**
     * Maps each bar's chart x index (0 = oldest) to its time as text; updateLine fills it and it
     * is handed to the chart as axis labels.
     */
    private SparseArray<String> showXLabels = new SparseArray<>();
    /**
     * The list last drawn by buildChart; it is the same object as kLineDatas, not a copy.
     */
    private List<KLineData> mKData = new ArrayList<>();
    private String code;
    private String type;

    /**
     * Bars ordered oldest first, with the three moving averages added; stays null until the first
     * successful updateLine, and onIndexSelected draws nothing while it is null.
     */
    private ArrayList<KLineData> kLineDatas;

    /**
     * Either "MA" or "BOLL"; these defaults are replaced in initData by the values saved in
     * HqKlineDb.
     */
    private String topType = "MA";
    private String mBottomIndexType = "MACD";
    private boolean isFirst = true;
    private HqKlineDb hqKlineDb;
    /**
     * Number of decimal places for prices, read from the Bundle key "format" and used by the Y
     * formatter and the marker views.
     */
    private int format;
    private boolean isFullScreen;
    private CustomerLoadingMarkerView loadingMarkerView;
    /**
     * Set by refreshData and not reset anywhere in this class, so every updateLine and
     * networkError after the first refresh takes the refresh path.
     */
    private boolean ifForceFresh = false;


    private View v;
    private TextView highOpen, highHigh, highClose, highLow;
    private FrameLayout chartTopHigh;


    /**
     * Field initializers run after super() and before the rest of this body, so the num passed
     * here overrides the field's initial 0.
     */
    public KLineView(Context context, FrameLayout chartTopHigh, Bundle bundle,int num) {
        super(context, bundle);
        this.chartTopHigh = chartTopHigh;
        this.num = num;
    }

    public KLineView(Context context, Bundle bundle) {
        super(context, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chart_kline;
    }

    @Override
    public void initLayout(Context context) {
        // The Bundle must hold "code", "type", "format" and "fullScreen"; type is used both to
        // request bars and to format dates on the X axis.
        mKLineCombinedChart = (KLineCombinedChart) findViewById(R.id.klineChart);
        mIndexView = (IndexView) findViewById(R.id.indexView);
        mIndexView.setOnIndexSelected(this);
        code = mBundle.getString("code");
        type = mBundle.getString("type");
        format = mBundle.getInt("format");
        isFullScreen = mBundle.getBoolean("fullScreen");
        mKLineCombinedChart.setIsFullScreen(isFullScreen);
        initChart();
        initTabHighLightView();
    }

    private void initTabHighLightView() {
        // Inflated with no parent, so the view and its four price fields are not attached to any
        // layout here.
        v = LayoutInflater.from(getContext()).inflate(R.layout.hq_highlight_layout, null);

        highOpen = (TextView) v.findViewById(R.id.highOpen);
        highHigh = (TextView) v.findViewById(R.id.highHigh);
        highClose = (TextView) v.findViewById(R.id.highClose);
        highLow = (TextView) v.findViewById(R.id.highLow);
    }

    @Override
    public void initData() {
        hqKlineDb = new HqKlineDb(getContext());
        // The saved overlay and indicator replace the defaults before any data arrives, so the
        // first updateLine draws what the user last chose.
        topType = hqKlineDb.getTopIndex();
        mBottomIndexType = hqKlineDb.getBottomIndex();
        // The index picker is only visible in full-screen mode.
        if (!isFullScreen) {
            mIndexView.setVisibility(View.GONE);
        } else {
            mIndexView.setVisibility(View.VISIBLE);
        }
        mKLineCombinedChart.setIsFullScreen(isFullScreen);
        mPresenter = new HqKLinePresenter(code, this);
        // Starts the first load; the presenter reports back through updateLine or networkError.
        mPresenter.setKLinesTime(type);
        emptyView.showIvNoNet(true);

        // retry loading after a network failure
        emptyView.setOnRefreshListener(new ChartEmptyView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // start() is called before the request, and updateLine calls stop() once bars
                // arrive.
                KLineView.this.start();
                mPresenter.setKLinesTime(KLineView.this.type);
            }
        });
    }

    private String upColor, downColor, equalColor, tvColor;

    private void initChart() {
        // The RED_GREEN preference defaults to true, which means rising bars use red and falling
        // bars use green; false swaps them. buildMACD makes the same choice for its bars.
        if (SharedPreferencesUtils.getBoolean(getContext(), com.pelberen.util.PreferenceUtil.RED_GREEN, true)) {
            upColor = DataFormatter.colorToString(getResources().getColor(R.color.common_red));//红色
            downColor = DataFormatter.colorToString(getResources().getColor(R.color.common_green));
        } else {
            upColor = DataFormatter.colorToString(getResources().getColor(R.color.common_green));//绿色
            downColor = DataFormatter.colorToString(getResources().getColor(R.color.common_red));
        }
        equalColor = DataFormatter.colorToString(getResources().getColor(R.color.mainFontColor));
        tvColor = DataFormatter.colorToString(getResources().getColor(R.color.black_000000));
        mKLineCombinedChart.setDrawYLabels(true);
        mKLineCombinedChart.setDrawXLabels(true);
        mKLineCombinedChart.setTouchEnable(true);
        mKLineCombinedChart.setVisiableMin(10);
        mKLineCombinedChart.setMAColor(getResources().getColor(R.color.ma5), getResources().getColor(R.color.ma10), getResources().getColor(R.color.ma20));
        mKLineCombinedChart.setHighlightColor(getResources().getColor(R.color.highlight));
        mKLineCombinedChart.setDrawBorder(getResources().getColor(R.color.borderLineColor), 1);
        mKLineCombinedChart.setGridLineColor(getResources().getColor(R.color.borderLineColor));
        mKLineCombinedChart.setXAxisLabelColor(getResources().getColor(R.color.hqtoptv));
        mKLineCombinedChart.setYAxixLabelColor(getResources().getColor(R.color.mainFontColor));
        // Builds a DecimalFormat pattern from format: for format = 2, String.format("#0.%02d", 0)
        // gives "#0.00", and format = 3 gives "#0.000"; 0 or a negative value gives "#0" with no
        // decimals.
        mKLineCombinedChart.setYValueFormatter(new YValueFormatter(format > 0 ? String.format("#0.%0" + format + "d", 0) : "#0"));
        mKLineCombinedChart.setYAxixPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        mKLineCombinedChart.setYAxisOffset(2);

        if (SharedPreferencesUtils.getBoolean(getContext(), "kline_style", true)) {
            mKLineCombinedChart.setIncreasingPaintStyle(Paint.Style.FILL);
            mKLineCombinedChart.setDecreasingPaintStyle(Paint.Style.FILL);
        } else {
            mKLineCombinedChart.setIncreasingPaintStyle(Paint.Style.FILL);
            mKLineCombinedChart.setDecreasingPaintStyle(Paint.Style.FILL);
        }

        // The same bar-period type selects the date format for axis labels and for the X marker.
        mKLineCombinedChart.setXAxisValueFormat(new DateFormatter(type));

        mKLineCombinedChart.setHighLowValueMarkerView(new HighValueMarkerView(getContext(), R.layout.highlow_marker_view, format),
                new LowValueMarkerView(getContext(), R.layout.highlow_marker_view, format));

        mKLineCombinedChart.setLMarkerView(format);

        mKLineCombinedChart.setXMarkerView(new XAxisMarkerView(getContext(), R.layout.share_marker_view, type));
        LastMarkerView lastMarkerView = new LastMarkerView("kline", getContext(), R.layout.last_marker_view, isFullScreen, format);
        mKLineCombinedChart.getKlineChart().setLastView(lastMarkerView);
        mKLineCombinedChart.setOnMarketSelectValueListener(this);
        mKLineCombinedChart.setOnChartGestureListener(this);
        // Clears any old price data and resets the indicator panel before the first load.
        mKLineCombinedChart.clearKLineData();
        mKLineCombinedChart.restoreAffilateChart();

        mKLineCombinedChart.setTopOnClickListener(new KLineCombinedChart.TopOnClickListener() {
            @Override
            public void OnClick(int pos, TextView textView) {
                // Each tap flips the overlay between MA and BOLL; the new choice is stored at once
                // so it survives a reload.
                if (topType.equals("MA")) {
                    topType = "BOLL";
                } else {
                    topType = "MA";
                }

                mIndexView.changeAdjust(topType);
                hqKlineDb.setTopIndex(topType);
            }
        });

        mKLineCombinedChart.setOnCheckListener(new KLineCombinedChart.OnCheckListener() {
            @Override
            public void onCheck(int pos) {
                // pos indexes IndexModel.INDEXTYPES, so the order of the check buttons must match
                // that array.
                mBottomIndexType = IndexModel.INDEXTYPES[pos];
                mIndexView.changeIndex(mBottomIndexType);
            }
        });

    }

    @Override
    public void refreshData() {
        // Asks the presenter for fresh bars and marks the next updateLine as a refresh, which
        // keeps the current zoom and skips the move to the last bar.
        mPresenter.setKLinesTimeForRefresh(type);
        ifForceFresh = true;
    }

    /**
     * Counts the first two onIndexSelected calls, which skip syncing the price chart; the longer
     * constructor can preset it.
     */
    private int num = 0;

    @Override
    public void updateLine(List<HqKLineInfo> hqKLineInfos) {
        // Ends the loading state before any result, so a null list also stops it before the
        // no-data view is shown.
        stop();
        if (hqKLineInfos == null) {
            emptyView.noData();
            return;
        }
        if (!ifForceFresh) {
            // Resets zoom only on a normal load; a refresh keeps the user's zoom and scroll
            // position.
            mKLineCombinedChart.restoreScale();
        }

        kLineDatas = new ArrayList<>();

        // the source list is newest first; build the chart data oldest first
        for (int i = hqKLineInfos.size() - 1; i >= 0; i--) {
            KLineData kData = new KLineData();
            HqKLineInfo info = hqKLineInfos.get(i);
            kData.close = info.close;
            kData.open = info.open;
            kData.high = info.high;
            kData.low = info.low;
            kData.date = info.time;
            // The key reverses the source index so labels line up with the oldest-first list: for
            // 3 bars, source i = 2 becomes x 0 and i = 0 becomes x 2.
            showXLabels.put(hqKLineInfos.size() - 1 - i, "" + info.time);
            kLineDatas.add(kData);
        }

        // Both values come from HqKlineDb and are passed unchanged to every moving-average pass.
        int selectDataIndex = hqKlineDb.getSelectDataIndex();
        int selectAverageIndex = hqKlineDb.getSelectAverageIndex();

        // The three passes run one after another on the list that each pass returns, adding the
        // MA1, MA2 and MA3 periods in turn.
        kLineDatas = HqUtils.getmovingAverage(kLineDatas, selectDataIndex, selectAverageIndex, HqDefaultValue.MA1);

        kLineDatas = HqUtils.getmovingAverage(kLineDatas, selectDataIndex, selectAverageIndex, HqDefaultValue.MA2);

        kLineDatas = HqUtils.getmovingAverage(kLineDatas, selectDataIndex, selectAverageIndex, HqDefaultValue.MA3);

        mKLineCombinedChart.setShowXLabels(showXLabels);

        // First load: changeAdjust and performIndexClick go through the chart and index widgets,
        // then the view jumps to the newest bar and the lower panel is synced to it.
        if (!ifForceFresh) {
            mIndexView.changeAdjust(topType);
            mKLineCombinedChart.performIndexClick(mBottomIndexType);
            mKLineCombinedChart.moveToLast();
            mKLineCombinedChart.syncAffilateChart();
        } else {
            // Refresh: both draw methods are called directly with the current choices, and only
            // the price chart is synced, so the scroll position is kept.
            onAdjustSelected(new IndexModel(topType,false));
            onIndexSelected(new IndexModel(mBottomIndexType,false));
            mKLineCombinedChart.syncKlineChart();

        }


        // Runs after the chart is drawn, on both the first-load and the refresh path.
        dispatchTimerHandler();
    }

    @Override
    public void networkError() {
        // A failed refresh leaves the drawn chart in place; only a failed normal load shows the
        // no-network view.
        if (!ifForceFresh) {
            emptyView.noNetWork();
        }
    }

    @Override
    public void showToast(String msg) {
    }


    @Override
    public void onAdjustSelected(IndexModel model) {
        // Old overlay data is cleared before topType changes, so nothing from the previous MA or
        // BOLL drawing remains.
        mKLineCombinedChart.clearKLineData();

        topType = model.type;

        // The value marker is rebuilt for each overlay because its contents depend on topType.
        mKLineCombinedChart.setValueMarkerView(new MAMarkerView(getContext(), R.layout.mamarkerview, topType, isFullScreen, format));

        buildChart(kLineDatas, topType);
        hqKlineDb.setTopIndex(topType);
        mKLineCombinedChart.setChartIndexStr(topType);
    }

    /**
     * Draws the price chart from data; the MA or BOLL branch is chosen by the field topType, which
     * onAdjustSelected sets just before calling.
     */
    private void buildChart(List<KLineData> data, String type) {
        mKData = data;

        // A null or empty list shows the no-data text and leaves the chart without data.
        if (mKData == null) {
            mKLineCombinedChart.setNoDataText("暂无数据");
            return;
        }
        if (mKData.size() == 0) {
            mKLineCombinedChart.setNoDataText("暂无数据");
            return;
        }

        mKLineCombinedChart.setShowXLabels(showXLabels);

        // The chart gets a new list object, so it holds a different list from mKData, although the
        // KLineData elements are the same objects.
        List<KLineData> kLineDatas = new ArrayList<>(mKData);

        if ("MA".equals(topType)) {
            mKLineCombinedChart.setData(kLineDatas);
        } else {
            // BOLL lines are computed from the bars on every draw with the BOLL1 and BOLL2
            // settings; they are not kept in kLineDatas.
            mKLineCombinedChart.setBollData(HqUtils.getMaBOLL(kLineDatas, HqDefaultValue.BOLL1, HqDefaultValue.BOLL2));
        }

        mKLineCombinedChart.performClick();
        mKLineCombinedChart.syncKlineChart();
    }


    private static String TEACHHQDTWO = "teach_hq_d_two";


    @Override
    public void onIndexSelected(IndexModel model) {
        // The panel is reset and its data cleared before the new type is saved, so a choice made
        // before any bars load is still remembered.
        mKLineCombinedChart.restoreAffilateChart();
        mBottomIndexType = model.type;
        mKLineCombinedChart.clearAffilateData();
        hqKlineDb.setBottomIndex(mBottomIndexType);
        // The marker is built for the chosen indicator so its readout matches the series drawn
        // below.
        mKLineCombinedChart.getAffilateChart().setValueMarkerView(new IndexMarkerView(getContext(), R.layout.indexmarkerview, mBottomIndexType, isFullScreen));

        // Before the first successful load there are no bars, so only the choice and marker are
        // updated.
        if (kLineDatas == null) {

            return;
        }

        // Each case computes the indicator from the same oldest-first bars; any other type leaves
        // the cleared panel empty.
        switch (mBottomIndexType) {
            case "KDJ":
                buildKDJ(HqUtils.getKDJ(kLineDatas, HqDefaultValue.K, HqDefaultValue.D, HqDefaultValue.J));
                break;
            case "MACD":
                buildMACD(HqUtils.getMACD(kLineDatas, HqDefaultValue.MACD1, HqDefaultValue.MACD2, HqDefaultValue.MACD3));
                break;
            case "RSI":
                buildRSINow(HqUtils.getRsi(kLineDatas, HqDefaultValue.RSI1, HqDefaultValue.RSI2, HqDefaultValue.RSI3));
                break;
            case "ADX":
                buildADX(HqUtils.getAdx(kLineDatas, 9));
                break;
            case "ATR":
                buildATR(HqUtils.getAtr(kLineDatas, 15));
                break;
        }


        // With num starting at 0, the first two calls only raise num to 1 and then 2, and the
        // third and later calls sync the price chart; a constructor value of 2 or more syncs from
        // the first call.
        if (num <= 1) {
            num += 1;
        } else {
            mKLineCombinedChart.syncKlineChart();
        }
    }


    /**
     * Shared style for indicator lines: left axis, width 1, no point circles and no value labels.
     */
    private void setLineDateSetStyle(LineDataSet dataSet) {
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        dataSet.setLineWidth(1);
    }

    private void buildMACD(List<MACD> macds) {
        // Arrays.asList over a new String array gives a fixed-size list of n null labels; only its
        // length matters, as the x range for the panel.
        List<String> xVals = Arrays.asList(new String[macds.size()]);

        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<Entry> difs = new ArrayList<>();
        ArrayList<Entry> deas = new ArrayList<>();

        if (macds.size() == 0) {
            mKLineCombinedChart.setAffilateChartNoDataText("暂无数据");
            return;
        }

        // Each MACD point becomes a bar for the macd value and two line points for dif and dea,
        // all at x index i, with the MACD object attached to each entry.
        for (int i = 0, size = macds.size(); i < size; i++) {
            MACD macd = macds.get(i);

            MinutesData extra = new MinutesData();

            if (SharedPreferencesUtils.getBoolean(getContext(), com.pelberen.util.PreferenceUtil.RED_GREEN, true)) {
                // With the default red-up setting a negative macd bar is green, and zero or above
                // is red; the other setting swaps the colours.
                extra.color = (macd.macd < 0 ? getResources().getColor(R.color.common_green) :
                        getResources().getColor(R.color.common_red));
            } else {
                extra.color = (macd.macd < 0 ? getResources().getColor(R.color.common_red) :
                        getResources().getColor(R.color.common_green));
            }
            extra.barStyle = Paint.Style.FILL;
            barEntries.add(new BarEntry(macd.macd, i, extra));

            difs.add(new Entry(macd.dif, i, macd));
            deas.add(new Entry(macd.dea, i, macd));

        }

        // MACD is the only panel that shows the base value with max and min; every panel uses
        // static labels and three label rows.
        mKLineCombinedChart.getAffilateChart().getAxisLeft().setShowBaseValueAndMaxmin(true);
        mKLineCombinedChart.getAffilateChart().getAxisLeft().setYlabelStatic(true);
        mKLineCombinedChart.getAffilateChart().getAxisLeft().setLabelCount(3);

        AJData data = new AJData(xVals);

        BarDataSet barDataSet = new BarDataSet(barEntries, "macd");

        BarData barData = new BarData(xVals, barDataSet);
        barData.setDrawValues(false);

        LineDataSet dif = new LineDataSet(difs, "dif");

        LineDataSet dea = new LineDataSet(deas, "dea");


        setLineDateSetStyle(dif);
        setLineDateSetStyle(dea);
        dif.setColor(getResources().getColor(R.color.dif));
        dea.setColor(getResources().getColor(R.color.dea));


        ArrayList<LineDataSet> lineDataSets = new ArrayList<>();

        lineDataSets.add(dif);
        lineDataSets.add(dea);

        LineData lineData = new LineData(xVals, lineDataSets);

        lineData.setDrawValues(false);

        // The combined data holds lines, bars and an empty CandleData; KDJ, DMI, RSI, ADX and ATR
        // add the same empty CandleData.
        data.setData(lineData);
        data.setData(barData);

        data.setData(new CandleData());

        mKLineCombinedChart.setAffilateChartData(data);
        // Each indicator builder ends by setting the initial scale from the x label list, so the
        // panel's zoom matches its number of points.
        mKLineCombinedChart.setInitScale(xVals);


    }


    private void buildKDJ(List<KDJ> kdjs) {
        List<String> xVals = Arrays.asList(new String[kdjs.size()]);

        ArrayList<Entry> ks = new ArrayList<>();
        ArrayList<Entry> ds = new ArrayList<>();
        ArrayList<Entry> js = new ArrayList<>();

        // On an empty list the loop adds nothing and the size check below returns before anything
        // is drawn.
        for (int i = 0, size = kdjs.size(); i < size; i++) {
            KDJ kdj = kdjs.get(i);
            ks.add(new Entry(kdj.k, i, kdj));
            ds.add(new Entry(kdj.d, i, kdj));
            js.add(new Entry(kdj.j, i, kdj));
        }

        if (kdjs.size() == 0) {
            mKLineCombinedChart.setAffilateChartNoDataText("暂无数据");
            return;
        }

        LineDataSet k = new LineDataSet(ks, "k");
        LineDataSet d = new LineDataSet(ds, "d");
        LineDataSet j = new LineDataSet(js, "j");

        setLineDateSetStyle(k);
        setLineDateSetStyle(d);
        setLineDateSetStyle(j);


        k.setColor(getResources().getColor(R.color.k));
        d.setColor(getResources().getColor(R.color.d));
        j.setColor(getResources().getColor(R.color.j));


        ArrayList<LineDataSet> lineDataSets = new ArrayList<>();

        lineDataSets.add(k);
        lineDataSets.add(d);
        lineDataSets.add(j);

        LineData lineData = new LineData(xVals, lineDataSets);
        lineData.setDrawValues(false);

        AJData affiliateData = new AJData(xVals);

        affiliateData.setData(lineData);
        affiliateData.setData(new CandleData());

        mKLineCombinedChart.getAffilateChart().getAxisLeft().setLabelCount(3);



        mKLineCombinedChart.getAffilateChart().getAxisLeft().setYlabelStatic(true);

        // KDJ and the single- and three-line panels below turn off startAtZero so the axis fits
        // the values, which can be far from zero.
        mKLineCombinedChart.getAffilateChart().getAxisLeft().setStartAtZero(false);

        mKLineCombinedChart.setAffilateChartData(affiliateData);

        mKLineCombinedChart.setInitScale(xVals);


    }


    /**
     * Draws only the adx line of each DMI point, as one line on the left axis.
     */
    private void buildDMI(List<DMI> dmis) {
        List<String> xVals = Arrays.asList(new String[dmis.size()]);
        ArrayList<Entry> adxs = new ArrayList<>();

        if (dmis.size() == 0) {
            mKLineCombinedChart.setAffilateChartNoDataText("暂无数据");
            return;
        }

        for (int i = 0, size = dmis.size(); i < size; i++) {
            DMI dmi = dmis.get(i);
            adxs.add(new Entry(dmi.adx, i, dmi));
        }

        LineDataSet dmi = new LineDataSet(adxs, "adx");
        setLineDateSetStyle(dmi);
        dmi.setColor(getResources().getColor(R.color.rsi1));
        ArrayList<LineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(dmi);
        LineData lineData = new LineData(xVals, lineDataSets);
        lineData.setDrawValues(false);
        AJData affiliateData = new AJData(xVals);
        affiliateData.setData(lineData);
        affiliateData.setData(new CandleData());

        mKLineCombinedChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        mKLineCombinedChart.getAffilateChart().getAxisLeft().setYlabelStatic(true);
        mKLineCombinedChart.getAffilateChart().getAxisLeft().setStartAtZero(false);
        mKLineCombinedChart.setAffilateChartData(affiliateData);

        mKLineCombinedChart.setInitScale(xVals);

    }

    private void buildRSI(List<List<RSI>> rsiLists) {

        // Expects three lists of the same length with one period per list; the first list's length
        // sets the range, and each line uses the rsi1 field of its own list.
        List<String> xVals = Arrays.asList(new String[rsiLists.get(0).size()]);
        ArrayList<Entry> rsi1 = new ArrayList<>();
        ArrayList<Entry> rsi2 = new ArrayList<>();
        ArrayList<Entry> rsi3 = new ArrayList<>();

        if (rsiLists.size() == 0) {
            mKLineCombinedChart.setAffilateChartNoDataText("暂无数据");
            return;
        }

        for (int i = 0, size = rsiLists.get(0).size(); i < size; i++) {
            RSI rsi11 = rsiLists.get(0).get(i);
            RSI rsi22 = rsiLists.get(1).get(i);
            RSI rsi33 = rsiLists.get(2).get(i);
            rsi1.add(new Entry(rsi11.rsi1, i, rsi11));
            rsi2.add(new Entry(rsi22.rsi1, i, rsi22));
            rsi3.add(new Entry(rsi33.rsi1, i, rsi33));
        }

        LineDataSet rsilOne = new LineDataSet(rsi1, "rsi1");
        LineDataSet rsilTwo = new LineDataSet(rsi2, "rsi2");
        LineDataSet rsilThree = new LineDataSet(rsi3, "rsi3");


        setLineDateSetStyle(rsilOne);
        setLineDateSetStyle(rsilTwo);
        setLineDateSetStyle(rsilThree);

        rsilOne.setColor(getResources().getColor(R.color.rsi1));
        rsilTwo.setColor(getResources().getColor(R.color.rsi2));
        rsilThree.setColor(getResources().getColor(R.color.rsi3));

        ArrayList<LineDataSet> lineDataSets = new ArrayList<>();

        lineDataSets.add(rsilOne);
        lineDataSets.add(rsilTwo);
        lineDataSets.add(rsilThree);
        LineData lineData = new LineData(xVals, lineDataSets);
        lineData.setDrawValues(false);
        AJData affiliateData = new AJData(xVals);

        affiliateData.setData(lineData);
        affiliateData.setData(new CandleData());

        mKLineCombinedChart.getAffilateChart().getAxisLeft().setLabelCount(3);

        mKLineCombinedChart.getAffilateChart().getAxisLeft().setYlabelStatic(true);

        mKLineCombinedChart.getAffilateChart().getAxisLeft().setStartAtZero(false);

        mKLineCombinedChart.setAffilateChartData(affiliateData);
        mKLineCombinedChart.setInitScale(xVals);
    }

    /**
     * Unlike buildRSI, each RSI item here holds all three periods, rsi1 to rsi3, so one list gives
     * three lines.
     */
    private void buildRSINow(List<RSI> rsiLists) {

        List<String> xVals = Arrays.asList(new String[rsiLists.size()]);
        ArrayList<Entry> rsi1 = new ArrayList<>();
        ArrayList<Entry> rsi2 = new ArrayList<>();
        ArrayList<Entry> rsi3 = new ArrayList<>();

        if(rsiLists.size() == 0){
            mKLineCombinedChart.setAffilateChartNoDataText("暂无数据");
            return;
        }

        for (int i = 0; i < rsiLists.size(); i++) {
            RSI rsi = rsiLists.get(i);
            rsi1.add(new Entry(rsi.rsi1, i, rsi));
            rsi2.add(new Entry(rsi.rsi2, i, rsi));
            rsi3.add(new Entry(rsi.rsi3, i, rsi));

        }

        LineDataSet rsilOne = new LineDataSet(rsi1, "rsi1");
        LineDataSet rsilTwo = new LineDataSet(rsi2, "rsi2");
        LineDataSet rsilThree = new LineDataSet(rsi3, "rsi3");


        setLineDateSetStyle(rsilOne);
        setLineDateSetStyle(rsilTwo);
        setLineDateSetStyle(rsilThree);

        rsilOne.setColor(getResources().getColor(R.color.rsi1));
        rsilTwo.setColor(getResources().getColor(R.color.rsi2));
        rsilThree.setColor(getResources().getColor(R.color.rsi3));

        ArrayList<LineDataSet> lineDataSets = new ArrayList<>();

        lineDataSets.add(rsilOne);
        lineDataSets.add(rsilTwo);
        lineDataSets.add(rsilThree);

        LineData lineData = new LineData(xVals, lineDataSets);
        lineData.setDrawValues(false);

        AJData affiliateData = new AJData(xVals);

        affiliateData.setData(lineData);
        affiliateData.setData(new CandleData());

        mKLineCombinedChart.getAffilateChart().getAxisLeft().setLabelCount(3);

        mKLineCombinedChart.getAffilateChart().getAxisLeft().setYlabelStatic(true);

        mKLineCombinedChart.getAffilateChart().getAxisLeft().setStartAtZero(false);

        mKLineCombinedChart.setAffilateChartData(affiliateData);
        mKLineCombinedChart.setInitScale(xVals);
    }

    /**
     * Draws one ADX line from the list that HqUtils.getAdx builds from the bars with the argument
     * 9.
     */
    private void buildADX(List<ADX> adxs) {
        List<String> xVals = Arrays.asList(new String[adxs.size()]);
        ArrayList<Entry> rsi1 = new ArrayList<>();

        if (adxs.size() == 0) {
            mKLineCombinedChart.setAffilateChartNoDataText("暂无数据");
            return;
        }

        for (int i = 0, size = adxs.size(); i < size; i++) {
            ADX adx = adxs.get(i);
            rsi1.add(new Entry(adx.adx, i, adx));
        }

        LineDataSet adx = new LineDataSet(rsi1, "adx");
        setLineDateSetStyle(adx);
        adx.setColor(getResources().getColor(R.color.rsi1));

        ArrayList<LineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(adx);

        LineData lineData = new LineData(xVals, lineDataSets);
        lineData.setDrawValues(false);

        AJData affiliateData = new AJData(xVals);

        affiliateData.setData(lineData);
        affiliateData.setData(new CandleData());

        mKLineCombinedChart.getAffilateChart().getAxisLeft().setLabelCount(3);

        mKLineCombinedChart.getAffilateChart().getAxisLeft().setYlabelStatic(true);

        mKLineCombinedChart.getAffilateChart().getAxisLeft().setStartAtZero(false);

        mKLineCombinedChart.setAffilateChartData(affiliateData);
        mKLineCombinedChart.setInitScale(xVals);
    }


    /**
     * Draws one ATR line with its own colour, from the list that HqUtils.getAtr builds from the
     * bars with the argument 15.
     */
    private void buildATR(List<ATR> atrs) {
        List<String> xVals = Arrays.asList(new String[atrs.size()]);
        ArrayList<Entry> atrEntrys = new ArrayList<>();

        if (atrs.size() == 0) {
            mKLineCombinedChart.setAffilateChartNoDataText("暂无数据");
            return;
        }

        for (int i = 0, size = atrs.size(); i < size; i++) {
            ATR adx = atrs.get(i);
            atrEntrys.add(new Entry(adx.atr, i, adx));
        }

        LineDataSet adx = new LineDataSet(atrEntrys, "atr");
        setLineDateSetStyle(adx);
        adx.setColor(getResources().getColor(R.color.atr));

        ArrayList<LineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(adx);

        LineData lineData = new LineData(xVals, lineDataSets);
        lineData.setDrawValues(false);

        AJData affiliateData = new AJData(xVals);

        affiliateData.setData(lineData);
        affiliateData.setData(new CandleData());

        mKLineCombinedChart.getAffilateChart().getAxisLeft().setLabelCount(3);

        mKLineCombinedChart.getAffilateChart().getAxisLeft().setYlabelStatic(true);

        mKLineCombinedChart.getAffilateChart().getAxisLeft().setStartAtZero(false);

        mKLineCombinedChart.setAffilateChartData(affiliateData);
        mKLineCombinedChart.setInitScale(xVals);
    }


    @Override
    public void updateLastData(QuotationInfo quotation) {

        // Pushes the live last price into the newest price value; quotation.last must be a numeric
        // string, since Float.parseFloat throws on anything else.
        if (mKLineCombinedChart != null && mKLineCombinedChart.getKlineChart() != null && quotation != null) {
            // Zero or negative prices are ignored, so the last bar keeps its current value.
            if (Float.parseFloat(quotation.last) > 0)
                mKLineCombinedChart.getKlineChart().invadeLastYvalue(Float.parseFloat(quotation.last));
        }

    }

    @Override
    public void onValueNothing() {

    }

    @Override
    public void onValueSelected(int position, Entry e, Entry entry) {
    }

}
