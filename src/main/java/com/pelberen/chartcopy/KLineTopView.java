/*
 * Shows a candlestick chart for one code, with a top overlay that switches between moving averages
 * ("MA") and Bollinger bands ("BOLL"), and renders the presenter's answers. initLayout reads code,
 * type and format from the bundle and styles the chart. initData restores the saved top and bottom
 * index choices from HqKlineDb and asks the presenter for bars of that type. The presenter answers
 * through updateLine or networkError. updateLine reverses the incoming list into KLineData, adds
 * moving averages, and either jumps to the latest bars or, after refreshData, rebuilds the overlay
 * and re-applies the matrix captured from the chart.
 */
package com.pelberen.chartcopy;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import charting.charts.KLineChart;
import charting.components.YAxis;
import charting.data.Entry;
import charting.data.KLineData;
import charting.data.LineDataSet;
import charting.formatter.DataFormatter;
import charting.formatter.DateFormatter;
import charting.formatter.YValueFormatter;
import charting.listener.OnMarketSelectValueListener;
import charting.markerview.HighValueMarkerView;
import charting.markerview.LastMarkerView;
import charting.markerview.LowValueMarkerView;
import charting.markerview.MAMarkerView;
import charting.markerview.XAxisMarkerView;

import com.pelberen.app.R;
import com.pelberen.chartcopy.contract.HqKLinesContract;
import com.pelberen.chartcopy.presenter.HqKLinePresenter;
import com.pelberen.entity.QuotationInfo;

import java.util.ArrayList;
import java.util.List;

public class KLineTopView extends BaseChartView implements HqKLinesContract.View,
        OnMarketSelectValueListener, IndexView.OnIndexSelected {
    private TextView highHigh, highLow, highClose, highOpen;
    private IndexView mIndexView;

    private KLineChart mKLineCombinedChart;
    /**
     * Holds the list last passed to buildChart.
     */
    private List<KLineData> mKData = new ArrayList<>();

    private HqKLinePresenter mPresenter;
    private String upColor;
    private String tvColor;
    private String downColor;
    private String equalColor;
    /**
     * Bars built by the latest updateLine; null before the first successful response, which
     * buildChart treats as no data.
     */
    private ArrayList<KLineData> kLineDatas;
    private String type;
    private HqKlineDb hqKlineDb;

    /**
     * Either "MA" or "BOLL"; initData replaces this default with the stored choice, and the
     * top-label click toggles between the two.
     */
    private String topType = "MA"; // 默认均线
    private String mBottomIndexType = "MACD";
    private int format;
    /**
     * Maps a bar's position in kLineDatas to its time string, so keys line up with chart indices.
     */
    private SparseArray<String> showXLabels = new SparseArray<>();
    private static String TEACHHQDTWO = "teach_hq_d_two";

    private boolean isFirst = true;
    private boolean isFullScreen;
    private FrameLayout chartTopHigh;
    private int num;
    /**
     * Set by refreshData and read by updateLine to keep the current zoom instead of resetting it;
     * every response path sets it back to false.
     */
    private boolean ifForceFresh = false;
    /**
     * True only while the top-label click handler runs; buildChart reads it to decide whether to
     * re-apply klineMatirx.
     */
    private boolean isTopIndexChange = false;
    private String code;

    /**
     * Chart matrix captured before a rebuild so syncKlineChart can restore the same zoom and
     * scroll position afterwards.
     */
    private float[] klineMatirx;
    private View rootView;

    public KLineTopView(Context context, Bundle bundle) {
        super(context, bundle);
    }

    public KLineTopView(Context context, FrameLayout chartTopHigh, Bundle mBundle, int num) {
        super(context, mBundle);
        this.chartTopHigh = chartTopHigh;
        this.num = num;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chart_kline_top;
    }

    @Override
    public void initLayout(Context context) {
        mKLineCombinedChart = (KLineChart) findViewById(R.id.klineChart);
        mIndexView = (IndexView) findViewById(R.id.indexView);
        mIndexView.setOnIndexSelected(KLineTopView.this);
        code = mBundle.getString("code");
        type = mBundle.getString("type");
        // Decimal places for price labels; Bundle.getInt yields 0 when the key is absent.
        format = mBundle.getInt("format");
        initChart();
    }

    @Override
    public void initData() {
        // Relies on code and the chart that initLayout has already set up.
        hqKlineDb = new HqKlineDb(getContext());
        topType = hqKlineDb.getTopIndex();
        mBottomIndexType = hqKlineDb.getBottomIndex();
        mKLineCombinedChart.setDrawYLabels(true);
        mPresenter = new HqKLinePresenter(code, this);
        mPresenter.setKLinesTime(type);
        emptyView.showIvNoNet(false);
        // Retry re-runs start() and requests the same bar type again.
        emptyView.setOnRefreshListener(new ChartEmptyView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                start();
                mPresenter.setKLinesTime(type);
            }
        });
    }
    /**
     * 初始化图表的样式
     */
    private void initChart() {
        // Red-for-up is the default when the preference has never been set.
        boolean isRedUP = SharedPreferencesUtils.getBoolean(getContext(), com.pelberen.util.PreferenceUtil.RED_GREEN, true);
        if (isRedUP) { // 红涨
            upColor = DataFormatter.colorToString(getResources().getColor(R.color.common_red));
            downColor = DataFormatter.colorToString(getResources().getColor(R.color.common_green));
        } else { // 绿涨
            upColor = DataFormatter.colorToString(getResources().getColor(R.color.common_green));
            downColor = DataFormatter.colorToString(getResources().getColor(R.color.common_red));
        }
        equalColor = DataFormatter.colorToString(getResources().getColor(R.color.mainFontColor));
        tvColor = DataFormatter.colorToString(getResources().getColor(R.color.black_000000));
        mKLineCombinedChart.setDrawYLabels(true);
        mKLineCombinedChart.setDrawXLabels(true);
        mKLineCombinedChart.setVisiableMin(10);

        mKLineCombinedChart.setMAColor(this.getResources().getColor(R.color.ma5),
                this.getResources().getColor(R.color.ma10),
                this.getResources().getColor(R.color.ma20));
        // 默认的十字标颜色
        mKLineCombinedChart.setHighlightColor(getResources().getColor(R.color.highlight));
        // 画矩形边框
        mKLineCombinedChart.setDrawBorder(getResources().getColor(R.color.borderLineColor), 1);
        // 画网格横线
        mKLineCombinedChart.setGridLineColor(getResources().getColor(R.color.borderLineColor));

        // X坐标轴label 字体颜色

        mKLineCombinedChart.setXAxisLabelColor(getResources().getColor(R.color.hqtoptv));
        // Y坐标轴label 字体颜色
        mKLineCombinedChart.setYAxixLabelColor(getResources().getColor(R.color.mainFontColor));

        // A pattern of `format` zeros after the point, e.g. format 2 gives
        // String.format("#0.%02d", 0) = "#0.00", and format 0 gives "#0".
        mKLineCombinedChart.setYValueFormatter(new YValueFormatter(format > 0 ? String.format("#0.%0" + format + "d", 0) : "#0"));
        mKLineCombinedChart.setYAxixPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        boolean isRealBody = SharedPreferencesUtils.getBoolean(getContext(), "kline_style", true);
        if (isRealBody) {
            mKLineCombinedChart.setIncreasingPaintStyle(Paint.Style.FILL);
            mKLineCombinedChart.setDecreasingPaintStyle(Paint.Style.FILL);
        } else {
            mKLineCombinedChart.setIncreasingPaintStyle(Paint.Style.FILL);
            mKLineCombinedChart.setDecreasingPaintStyle(Paint.Style.FILL);
        }

        mKLineCombinedChart.setXAxisValueFormat(new DateFormatter(type));
        mKLineCombinedChart.setHighLowValueMarkerView(new HighValueMarkerView(getContext(), R.layout.highlow_marker_view, format),
                new LowValueMarkerView(getContext(), R.layout.highlow_marker_view, format));
        mKLineCombinedChart.setLMarkerView(format);
        mKLineCombinedChart.setXMarkerView(new XAxisMarkerView(getContext(), R.layout.share_marker_view, type));
		LastMarkerView view = new LastMarkerView("kline",getContext(),R.layout.last_marker_view,isFullScreen, format);
        mKLineCombinedChart.getKlineChart().setLastView(view);
        mKLineCombinedChart.setOnMarketSelectValueListener(this);
        mKLineCombinedChart.setOnChartGestureListener(this);
        mKLineCombinedChart.clearKLineData();
        // The matrix is captured before changeAdjust so the rebuilt overlay can keep the current
        // zoom, and the new choice is persisted for the next session.
        mKLineCombinedChart.setTopOnClickListener(new KLineChart.TopOnClickListener() {
            @Override
            public void OnClick(int index, TextView tv) {
                isTopIndexChange = true;
                if (topType.equals("MA")) {
                    topType = "BOLL";
                } else {
                    topType = "MA";
                }
                klineMatirx = mKLineCombinedChart.getKlineMatirx();
                mIndexView.changeAdjust(topType);
                hqKlineDb.setTopIndex(topType);
                isTopIndexChange = false;
            }
        });
    }

    @Override
    public void refreshData() {
        // The flag is read when the presenter later calls updateLine or networkError.
        mPresenter.setKLinesTimeForRefresh(type);
        ifForceFresh = true;
    }

    @Override
    public void updateLine(List<HqKLineInfo> hqKLineInfos) {
        stop();
        // A null list shows the no-data view and clears the refresh flag so the next response is
        // treated as a normal load.
        if (hqKLineInfos == null) {
            ifForceFresh = false;
            emptyView.noData();
            return;
        }

        // Normal loads reset the zoom; forced refreshes keep the user's current scale.
        if (!ifForceFresh) {
            mKLineCombinedChart.restoreScale();
        }

        kLineDatas = new ArrayList<>();
        // Walks the input backwards: with 3 items, j=2 becomes position 0 and j=0 becomes position
        // 2, and the label key size-1-j equals that position.
        for (int j = hqKLineInfos.size() - 1; j >= 0; j--) {
            KLineData kLineData = new KLineData();
            HqKLineInfo hqKLineInfo = hqKLineInfos.get(j);
            kLineData.close = hqKLineInfo.close;
            kLineData.open = hqKLineInfo.open;
            kLineData.high = hqKLineInfo.high;
            kLineData.low = hqKLineInfo.low;
            kLineData.date = hqKLineInfo.time;
            showXLabels.put(hqKLineInfos.size() - 1 - j, hqKLineInfo.time + "");
            kLineDatas.add(kLineData);
        }
        // Each getmovingAverage call takes the list returned by the previous one, so all three MA
        // periods end up on the same bars, using the data and averaging modes stored in HqKlineDb.
        int sumDataMode = hqKlineDb.getSelectDataIndex();
        int sumAverageMode = hqKlineDb.getSelectAverageIndex();
        kLineDatas = HqUtils.getmovingAverage(kLineDatas, sumDataMode,
                sumAverageMode, HqDefaultValue.MA1);
        kLineDatas = HqUtils.getmovingAverage(kLineDatas, sumDataMode,
                sumAverageMode, HqDefaultValue.MA2);
        kLineDatas = HqUtils.getmovingAverage(kLineDatas, sumDataMode,
                sumAverageMode, HqDefaultValue.MA3);

        mKLineCombinedChart.setShowXLabels(showXLabels);
        // Captured before any rebuild so the refresh branch can restore it.
        klineMatirx = mKLineCombinedChart.getKlineMatirx();
        // A normal load shows the saved overlay and scrolls to the newest bar; a forced refresh
        // rebuilds both indexes and restores the previous matrix.
        if (!ifForceFresh) {
            mIndexView.changeAdjust(topType);
            mKLineCombinedChart.moveToLast();
            mKLineCombinedChart.setOffset();
        } else {
            onAdjustSelected(new IndexModel(topType, false));
            onIndexSelected(new IndexModel(mBottomIndexType, false));
            mKLineCombinedChart.syncKlineChart(klineMatirx);
        }
        ifForceFresh = false;

        // Runs after every non-null response.
        dispatchTimerHandler();
    }

    @Override
    public void networkError() {
        ifForceFresh = false;
        emptyView.noNetWork();
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onAdjustSelected(IndexModel bean) {
        // Clears the chart before rebuilding, sets a marker view matching the new overlay, then
        // stores the choice and updates the index label.
        mKLineCombinedChart.clearKLineData();
        topType = bean.type;
        mKLineCombinedChart.setValueMarkerView(new MAMarkerView(getContext(), R.layout.mamarkerview,topType, isFullScreen, format));
        buildChart(kLineDatas, topType);
        hqKlineDb.setTopIndex(topType);
        mKLineCombinedChart.setChartIndexStr(topType);
    }

    @Override
    public void onIndexSelected(IndexModel bean) {



    }



    /**
     * Picks the series by the field topType rather than by the parameter; a null or empty list
     * only sets the no-data text.
     */
    private void buildChart(List<KLineData> datas, String type) {
        mKData = datas;


        if (mKData == null) {
            mKLineCombinedChart.setNoDataText("暂无数据");
            return;
        }
        if (mKData.size() == 0) {
            mKLineCombinedChart.setNoDataText("暂无数据");
            return;
        }
        mKLineCombinedChart.setShowXLabels(showXLabels);
        // Gives the chart and HqUtils their own list rather than mKData itself.
        ArrayList<KLineData> tempdatas = new ArrayList<KLineData>(mKData);
        if ("MA".equals(topType)) {
            mKLineCombinedChart.setData(tempdatas);
        } else {
            // Bollinger values are computed from the bars using the BOLL1 and BOLL2 defaults.
            mKLineCombinedChart.setBollData(HqUtils.getMaBOLL(tempdatas, HqDefaultValue.BOLL1, HqDefaultValue.BOLL2));
        }
        mKLineCombinedChart.performClick();
        // Only a top-label toggle restores the zoom here; updateLine handles the refresh case
        // itself.
        if (isTopIndexChange) {
            mKLineCombinedChart.syncKlineChart(klineMatirx);
        }
    }

    @Override
    public void onValueSelected(int index, Entry e, Entry ee) {

    }

    @Override
    public void onValueNothing() {

    }

    private void setLineDateSetStyle(LineDataSet mDataSet) {
        mDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        mDataSet.setDrawCircles(false);
        mDataSet.setDrawValues(false);
        mDataSet.setLineWidth(1f);
    }


    /**
     * info.last must parse as a float; non-positive prices are ignored and nothing happens before
     * the chart exists.
     */
    @Override
    public void updateLastData(QuotationInfo info) {
        if (mKLineCombinedChart != null && mKLineCombinedChart.getKlineChart() != null) {
            if (info != null && Float.parseFloat(info.last) > 0) {
                mKLineCombinedChart.getKlineChart().invadeLastYvalue(Float.parseFloat(info.last));
            }
        }
    }

}
