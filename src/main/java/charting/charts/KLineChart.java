/*
 * Hosts one candlestick chart with a small tappable index label on top of it, stacked in a
 * vertical layout. It sets up the chart's axes and touch behaviour, then turns a list of KLineData
 * into candles plus three overlay lines, either moving averages (setData) or Bollinger bands
 * (setBollData). Both data paths rebuild the shared xVals list and reset the horizontal zoom
 * through setInitScale, which combines culcScale and culcMinscale. Colors, paint styles, maEnable
 * and isFullScreen are read only while data is being built or the scale is being worked out, so
 * their setters must run before a data call to take effect. getKlineMatirx and syncKlineChart copy
 * horizontal pan and zoom from one chart to another.
 */
package charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import charting.components.AJXAxis;
import charting.components.MarkerView;
import charting.components.XAxis;
import charting.components.YAxis;
import charting.data.AJData;
import charting.data.BarLineScatterCandleDataSet;
import charting.data.CandleData;
import charting.data.CandleDataSet;
import charting.data.CandleEntry;
import charting.data.Entry;
import charting.data.KLineData;
import charting.data.LineData;
import charting.data.LineDataSet;
import charting.formatter.ValueFormatter;
import charting.formatter.XValueFormatter;
import charting.listener.AJChartTouchListener;
import charting.listener.OnChartGestureListener;
import charting.listener.OnChartValueSelectedListener;
import charting.listener.OnMarketSelectValueListener;
import charting.listener.OnScrollDataListener;
import charting.markerview.HightCircleMarkerView;
import charting.markerview.LeftMarkerView;
import charting.markerview.LoadingMarkerView;
import charting.markerview.ValueMarkerView;
import charting.utils.Highlight;
import charting.utils.ViewPortHandler;
import charting.view.MaterialProgressDrawable;

import com.pelberen.app.R;
import com.pelberen.chartcopy.HqKlineDb;
import com.pelberen.util.RedGreenColorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registered by initChartConfig as the chart's scroll-data and value-selected listener, so
 * selection events from the chart come back into this class.
 */
public class KLineChart extends LinearLayout implements OnScrollDataListener, OnChartValueSelectedListener, AJChartTouchListener.OnLoadingViewListener {

    private OnMarketSelectValueListener mOnMarketSelectValueListener;
    private boolean mIsHiddenYLabels;
    /**
     * Optional outer listener; the loading callbacks check it for null and skip forwarding when it
     * is unset.
     */
    private AJChartTouchListener.OnLoadingViewListener mOnLoadingviewListener;
    /**
     * Written by setXAxisLabelPosition; setDrawXLabels and setXAxisLabelColor act only while it
     * holds XAXISPOSITION_MIDDLE.
     */
    private int mXLabelPosition;

    private AJXAxis mKLineChartXAxis;
    private YAxis.YAxisLabelPosition mYAxisLablePostion;
    private float mYLabelOffset;

    private int gridLineColor;
    private int yAxixLabelColor;

    private float leftOffset;
    private float rightOffset;

    private AJChart mKLineChart;
    private View afficalteIndex;

    private int ma5Color;
    private int ma10Color;
    private int ma20Color;

    private int highlightColor;

    /**
     * By default falling candles are filled and rising candles are outlined; init assigns the same
     * values again.
     */
    private Paint.Style decreasingPaintStyle = Paint.Style.FILL;
    private Paint.Style increasingPaintStyle = Paint.Style.STROKE;

    private int pointColor = Color.rgb(255, 102, 0);
    private float pointSize = 4;
    private MaterialProgressDrawable progress;
    /**
     * Created in init; setChartIndexStr calls its MA or BOLL getters.
     */
    private HqKlineDb hqKlineDb;
    public ImageView ivChartMiddleSet;
    private float maxRang;
    private float minRang;
    private TextView tvKlineIndex;

    /**
     * Incremented on each tap of the index label and never reset here, so it is a running total
     * for the life of the view.
     */
    private int topClickNum = 0;//顶部klineIndex 点击次数
    /**
     * Selects the divisor in culcScale: 100 candles per screen width when true, 50 when false.
     */
    private boolean isFullScreen = false;//判断是否是全屏
    private TopOnClickListener topOnClickListener;
    /**
     * When false, setData and setBollData attach only the candle data and leave out the three
     * lines.
     */
    private boolean maEnable = true;//控制是否绘制均线

    /**
     * The label's click handler calls this listener without a null check, so it must be set before
     * the label can be tapped.
     */
    public void setTopOnClickListener(TopOnClickListener topOnClickListener) {
        this.topOnClickListener = topOnClickListener;
    }

    /**
     * Gets the running tap count and the label view, so the receiver can change the label's text
     * itself.
     */
    public interface TopOnClickListener {
        void OnClick(int clickNum, TextView tvTopKlineIndex);
    }

    /**
     * Each constructor passes straight to init, so the three build the same child views and chart
     * settings.
     */
    public KLineChart(Context paramContext) {
        super(paramContext);
        init(paramContext);
    }

    public KLineChart(Context paramContext,
                      AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        init(paramContext);
    }

    public KLineChart(Context paramContext,
                      AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        init(paramContext);
    }

    /**
     * Order matters: the chart must exist before addKLineChart adds it to the frame, and
     * initChartConfig configures that same chart and its X axis.
     */
    private void init(final Context context) {
        decreasingPaintStyle = Paint.Style.FILL;
        increasingPaintStyle = Paint.Style.STROKE;
        pointColor = Color.rgb(255, 102, 0);
        pointSize = 4;

        setOrientation(LinearLayout.VERTICAL);
        mKLineChart = new AJChart(context, "kline");
        addKLineChart(context);

        //db
        hqKlineDb = new HqKlineDb(context);
        initChartConfig();
    }

    /**
     * Wraps the chart in a FrameLayout so the inflated index label sits over its top-left corner
     * instead of taking its own row.
     */
    private void addKLineChart(Context context) {
        FrameLayout frameLayout = new FrameLayout(context);
        // -1 is MATCH_PARENT, so the chart fills the frame; the label below uses -2, WRAP_CONTENT.
        FrameLayout.LayoutParams lParams = new FrameLayout.LayoutParams(-1, -1);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_chart_index, null);
        tvKlineIndex = (TextView) view.findViewById(R.id.tvChartIndex);
        frameLayout.addView(mKLineChart, lParams);
        frameLayout.addView(view, new FrameLayout.LayoutParams(-2, -2));
        // Height 0 with weight 4 makes the frame's height come from the weight; as the only child,
        // it takes all the vertical space.
        addView(frameLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 4.0F));

        tvKlineIndex.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count goes up before the callback, so the first tap reports 1.
                topClickNum++;
                topOnClickListener.OnClick(topClickNum, tvKlineIndex);
            }
        });
    }


    public void setExtraTopOffset(float offset) {
        mKLineChart.setExtraTopOffset(offset);
    }

    /**
     * Limits zoom to the X axis, lets the Y range follow the visible candles, shows five left-axis
     * labels and hides the right axis. The last call needs mKLineChartXAxis, which is assigned
     * earlier in this method.
     */
    private void initChartConfig() {

        mKLineChart.setDescription("");
        mKLineChart.setNoDataText("");
        mKLineChart.setAutoScaleMinMaxEnabled(true);
        mKLineChart.setDoubleTapToZoomEnabled(false);
        mKLineChart.setPinchZoom(true);
        mKLineChart.setScaleYEnabled(false);
        mKLineChart.setScaleXEnabled(true);
        mKLineChart.setDrawGridBackground(false);
        mKLineChart.setDrawBorders(false);
        mKLineChart.setHighlightStyle(true);

        // Kline
        mKLineChartXAxis = mKLineChart.getXAxis();
        mKLineChartXAxis.setSpaceBetweenLabels(8);
        mKLineChartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mKLineChartXAxis.setDrawGridLines(true);
        mKLineChartXAxis.setDrawAxisLine(false);

        YAxis klineYAxisleft = mKLineChart.getAxisLeft();
        klineYAxisleft.setLabelCount(5);
        klineYAxisleft.setYlabelStatic(true);
        klineYAxisleft.setDrawLabels(true);
        klineYAxisleft.setDrawGridLines(true);
        klineYAxisleft.setSpaceTop(20);
        klineYAxisleft.setDrawAxisLine(false);

        // Lets the left axis range follow the prices instead of always including zero.
        klineYAxisleft.setStartAtZero(false);

        YAxis klineYAxisright = mKLineChart.getAxisRight();
        klineYAxisright.setDrawGridLines(false);
        klineYAxisright.setEnabled(false);
        // Kline Indicate
        mKLineChart.getLegend().setEnabled(false);
        mKLineChart.setDragDecelerationEnabled(true);
        mKLineChart.setOnScrollDataListener(this);
        mKLineChart.setOnChartValueSelectedListener(this);

        setXAxisLabelPosition(AJXAxis.XAXISPOSITION_MIDDLE);
    }

    /**
     * Sets all four extra offsets to 1; syncKlineChart calls this before applying copied matrix
     * values.
     */
    public void setOffset() {
        mKLineChart.setExtraLeftOffset(1f);
        mKLineChart.setExtraRightOffset(1f);
        mKLineChart.setExtraTopOffset(1f + 0);
        mKLineChart.setExtraBottomOffset(1f);
    }

    public void setTouchEnable(boolean enable) {
        mKLineChart.setTouchEnabled(enable);
    }

    public void setDragOffsetX(float offx) {
        mKLineChart.setDragOffsetX(offx);
    }

    public void setLeftRightOffset(float left, float right) {
        leftOffset = left;
        rightOffset = right;
    }

    public void setXAxisValueFormat(XValueFormatter formatter) {
        mKLineChartXAxis.setValueFormatter(formatter);
    }

    public void setLoadingMarkerView(LoadingMarkerView loadingView) {
        mKLineChart.setLoadingMarkerView(loadingView);

    }

    public void setHighLowValueMarkerView(MarkerView highLowView, MarkerView lowValueMarkerView) {
        mKLineChart.setHighValueMarkerView(highLowView);
        mKLineChart.setLowValueMarkerView(lowValueMarkerView);
    }

    public void setDrawBorder(int color, float width) {
        mKLineChart.setDrawBorders(true);
        mKLineChart.setBorderWidth(width);
        mKLineChart.setBorderColor(color);
    }

    /**
     * Only data set 0 gets highlighting, using highlightColor; value text is turned off on every
     * data set.
     */
    private void setFirstDataSetHighlight(AJData combinedData) {
        for (int i = 0, count = combinedData.getDataSetCount(); i < count; i++) {
            BarLineScatterCandleDataSet<? extends Entry> dataSet = (BarLineScatterCandleDataSet<? extends Entry>) combinedData
                    .getDataSetByIndex(i);
            dataSet.setHighlightEnabled(i == 0 ? true : false);
            if (i == 0) {
                dataSet.setHighLightColor(highlightColor);
            }
            dataSet.setDrawValues(false);
        }
    }


    /**
     * Moves the value marker to the selected position, then highlights again with a new Highlight
     * built from only the x index and y value of the selection.
     */
    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        mKLineChart.setValueMarkerViewPosition(h.getValuePosition());
        mKLineChart.highlightTouchWithoutEvent(new Highlight(h.getXIndex(), h.getY()));
    }

    /**
     * A null highlight clears the current highlight on the chart.
     */
    @Override
    public void onNothingSelected() {
        mKLineChart.highlightTouchWithoutEvent(null);
    }

    /**
     * The outer listener always gets mKLineChart, whatever chart raised the event, and both
     * branches mark the loading view open.
     */
    @Override
    public void onLoadingViewStateOpen(Chart cdc) {
        if (mOnLoadingviewListener != null) {
            mOnLoadingviewListener.onLoadingViewStateOpen(mKLineChart);
        }
        if (cdc == mKLineChart) {
            mKLineChart.setLoadingViewOpen(true);
        } else {
            mKLineChart.setLoadingViewOpen(true);
        }
    }

    /**
     * Forwards to the outer listener, then closes the loading view only when the event came from a
     * chart other than mKLineChart.
     */
    @Override
    public void onLoadingViewStateClose(Chart cdc) {
        if (mOnLoadingviewListener != null) {
            mOnLoadingviewListener.onLoadingViewStateClose(mKLineChart);
        }
        if (cdc == mKLineChart) {
        } else {
            mKLineChart.setLoadingViewOpen(false);
        }
    }

    public void closeLoadingView() {
        mKLineChart.closeLoadingView();
    }


    public interface OnRefreshAffilcateChart {
        public void onChangeLeftAxis(float left);
    }

    /**
     * Scroll-data events from the chart are received here but nothing is done with them.
     */
    @Override
    public void onScrollDataSelect(Entry entry, int dataSetIndex,
                                   Highlight highlight) {

    }

    public void setOnMarketSelectValueListener(
            OnMarketSelectValueListener mOnMarketSelectValueListener) {
        this.mOnMarketSelectValueListener = mOnMarketSelectValueListener;
    }

    /**
     * MA 和 BOLL切换 相对于的操作
     */
    public void setChartIndexStr(String indexStr) {
        // Only the exact string "BOLL" takes the first branch; any other value goes to the MA
        // getters, and a null argument throws NullPointerException.
        if (indexStr.equals("BOLL")) {
            hqKlineDb.getBOLL1();
            hqKlineDb.getBOLL2();
        } else {
            hqKlineDb.getMA1();
            hqKlineDb.getMA2();
            hqKlineDb.getMA3();
        }
    }

    //设置是否画均线
    public void setMaEnable(boolean maEnable) {
        this.maEnable = maEnable;
    }

    /**
     * Null or empty input returns at once and leaves the chart's current data in place.
     */
    public void setData(ArrayList<KLineData> kLineDatas) {
        if (kLineDatas == null) {
            return;
        }
        int dataCount = kLineDatas.size();
        if (dataCount == 0) {
            return;
        }
        // A fixed-size list of dataCount nulls; only its size matters, giving the X axis one slot
        // per candle. Adding or removing elements would throw UnsupportedOperationException.
        xVals = Arrays.asList(new String[dataCount]);

        ArrayList<CandleEntry> klineYEntries = new ArrayList<CandleEntry>();

        ArrayList<Entry> yEntriesMa5 = new ArrayList<Entry>();
        ArrayList<Entry> yEntriesMa10 = new ArrayList<Entry>();
        ArrayList<Entry> yEntriesMa20 = new ArrayList<Entry>();
        KLineData kLineData;
        float high;
        float low;
        float open;
        float close;
        for (int i = 0; i < dataCount; i++) {
            kLineData = kLineDatas.get(i);
            high = kLineData.high;
            low = kLineData.low;
            open = kLineData.open;
            close = kLineData.close;
            // CandleEntry takes the x index first, while Entry below takes the value first and the
            // index second; both use the list position, so 120 items give indices 0 to 119.
            klineYEntries.add(new CandleEntry(i, high, low, open, close, kLineData));
            yEntriesMa5.add(new Entry(kLineData.ma5, i));
            yEntriesMa10.add(new Entry(kLineData.ma10, i));
            yEntriesMa20.add(new Entry(kLineData.ma20, i));
        }

        CandleDataSet klineDataSet = new CandleDataSet(klineYEntries, "MinutesData Set");
        klineDataSet.setHighlightEnabled(true);
        klineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        klineDataSet.setHighLightColor(highlightColor);

        klineDataSet.setShadowWidth(1f);
        // Falling candles use the green resource and rising candles the red one, both taken from
        // RedGreenColorUtils.
        klineDataSet.setDecreasingColor(getResources().getColor(RedGreenColorUtils.GREEN));
        klineDataSet.setIncreasingColor(getResources().getColor(RedGreenColorUtils.RED));
        klineDataSet.setDecreasingPaintStyle(decreasingPaintStyle);
        klineDataSet.setIncreasingPaintStyle(increasingPaintStyle);
        klineDataSet.setDrawValues(false);

        // Candle data and line data are built on the same xVals, so the entry indices of both line
        // up on one axis.
        CandleData lineCandleData = new CandleData(xVals, klineDataSet);
        lineCandleData.setHighlightEnabled(true);

        ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
        LineDataSet dataSet5 = new LineDataSet(yEntriesMa5, "MA5");
        LineDataSet dataSet10 = new LineDataSet(yEntriesMa10, "MA10");
        LineDataSet dataSet20 = new LineDataSet(yEntriesMa20, "MA20");

        setLineDateSetStyle(dataSet5);
        setLineDateSetStyle(dataSet10);
        setLineDateSetStyle(dataSet20);

        dataSet5.setColor(ma5Color);
        dataSet10.setColor(ma10Color);
        dataSet20.setColor(ma20Color);
        dataSets.add(dataSet5);
        dataSets.add(dataSet10);
        dataSets.add(dataSet20);

        LineData lineData = new LineData(xVals, dataSets);
        // With line highlighting off, touch selection lands only on candles.
        lineData.setHighlightEnabled(false);

        AJData mCombinedData = new AJData(xVals);
        mCombinedData.setData(lineCandleData);
        if (maEnable) {
            mCombinedData.setData(lineData);
        }
        mKLineChart.setData(mCombinedData);
        // The zoom is reset after the new data is attached, so each data load starts from the
        // default scale with no pan.
        setInitScale(xVals);
        mKLineChart.invalidate();
    }

    /**
     * Reuses the xVals from the last data call; before any data call xVals is null and
     * setInitScale would throw.
     */
    public void setInit() {
        setInitScale(xVals);
    }

    /**
     * Shared by setData and setBollData; whichever ran last decides the count used by setInit.
     */
    private List<String> xVals;

    /**
     * Returns the nine values of the chart's touch matrix as filled in by Matrix.getValues;
     * syncKlineChart on another chart accepts this array.
     */
    public float[] getKlineMatirx() {
        ViewPortHandler mViewPortHandler = mKLineChart.getViewPortHandler();
        Matrix matrix = mViewPortHandler.getMatrixTouch();
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    /**
     * Only MTRANS_X and MSCALE_X are read from the nine-value array, so only horizontal pan and
     * zoom are copied and vertical matrix state is left alone.
     */
    public void syncKlineChart(float[] values) {
        setOffset();
        mKLineChart.syncMatrix(values[Matrix.MTRANS_X], values[Matrix.MSCALE_X], false);
        mKLineChart.notifyDataSetChanged();
        mKLineChart.invalidate();
    }

    //设置ViewPortHandler 的Matrix
    public void setInitScale(List<String> xVals) {
        // The matrix is changed in place, so the chart's view port uses the new values directly.
        Matrix kLineMatrix = mKLineChart.getViewPortHandler().getMatrixTouch();
        // Example: 120 candles, not full screen: culcScale gives 2.4 and culcMinscale gives 1, so
        // the scale is 2.4. With 510 candles: 10.2 / 2 = 5.1.
        float scale = culcScale(xVals.size()) / culcMinscale(xVals.size());
        // setScale replaces the whole matrix, which drops any earlier translation and zoom before
        // the X scale is applied.
        kLineMatrix.setScale(1f, 1f);
        kLineMatrix.postScale(scale, 1f);
    }

    /**
     * Same steps as setData, but the three lines come from the maUp, maMid and maLow fields of
     * each item.
     */
    public void setBollData(List<KLineData> kLineDatas) {
        if (kLineDatas == null) {
            return;
        }
        int dataCount = kLineDatas.size();
        if (dataCount == 0) {
            return;
        }
        xVals = Arrays.asList(new String[dataCount]);

        ArrayList<CandleEntry> klineYEntries = new ArrayList<CandleEntry>();

        ArrayList<Entry> yEntriesUp = new ArrayList<Entry>();
        ArrayList<Entry> yEntriesMid = new ArrayList<Entry>();
        ArrayList<Entry> yEntriesLow = new ArrayList<Entry>();
        KLineData kLineData;
        float high;
        float low;
        float open;
        float close;
        for (int i = 0; i < dataCount; i++) {
            kLineData = kLineDatas.get(i);
            high = kLineData.high;
            low = kLineData.low;
            open = kLineData.open;
            close = kLineData.close;
            klineYEntries.add(new CandleEntry(i, high, low, open, close, kLineData));
            yEntriesUp.add(new Entry(kLineData.maUp, i));
            yEntriesMid.add(new Entry(kLineData.maMid, i));
            yEntriesLow.add(new Entry(kLineData.maLow, i));
        }

        CandleDataSet klineDataSet = new CandleDataSet(klineYEntries, "MinutesData Set");
        klineDataSet.setHighlightEnabled(true);
        klineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        klineDataSet.setHighLightColor(highlightColor);

        klineDataSet.setShadowWidth(1f);
        klineDataSet.setDecreasingColor(getResources().getColor(RedGreenColorUtils.GREEN));
        klineDataSet.setIncreasingColor(getResources().getColor(RedGreenColorUtils.RED));
        klineDataSet.setDecreasingPaintStyle(decreasingPaintStyle);
        klineDataSet.setIncreasingPaintStyle(increasingPaintStyle);
        klineDataSet.setDrawValues(false);

        CandleData lineCandleData = new CandleData(xVals, klineDataSet);
        lineCandleData.setHighlightEnabled(true);

        ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
        LineDataSet dataSetUp = new LineDataSet(yEntriesUp, "up");
        LineDataSet dataSetMid = new LineDataSet(yEntriesMid, "mid");
        LineDataSet dataSetLow = new LineDataSet(yEntriesLow, "low");

        setLineDateSetStyle(dataSetUp);
        setLineDateSetStyle(dataSetMid);
        setLineDateSetStyle(dataSetLow);

        // The middle band uses ma5Color, the upper band ma10Color and the lower band ma20Color.
        dataSetMid.setColor(ma5Color);
        dataSetUp.setColor(ma10Color);
        dataSetLow.setColor(ma20Color);
        dataSets.add(dataSetUp);
        dataSets.add(dataSetMid);
        dataSets.add(dataSetLow);

        LineData lineData = new LineData(xVals, dataSets);
        lineData.setHighlightEnabled(false);

        AJData mCombinedData = new AJData(xVals);
        mCombinedData.setData(lineCandleData);
        if (maEnable) {
            mCombinedData.setData(lineData);
        }
        mKLineChart.setData(mCombinedData);
        setInitScale(xVals);
        mKLineChart.invalidate();
    }

    //设置柱子宽度
    public float culcScale(float xcount) {
        // Example: 30 candles give 0.6, which is raised to 1; 200 candles in full screen give 2.
        float scale = xcount / (isFullScreen ? 100 : 50);//根据显示的窗口大小，在window下是50根
        float minScale = 1;
        if (scale < minScale) {
            scale = minScale;
        }
        return scale;
    }

    /**
     * Style shared by every overlay line: left axis, width 1, no circles, no value text and no
     * highlighting.
     */
    private void setLineDateSetStyle(LineDataSet mLineDataSet) {
        mLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        mLineDataSet.setDrawCircles(false);
        mLineDataSet.setDrawValues(false);
        mLineDataSet.setLineWidth(1.0f);
        mLineDataSet.setHighlightEnabled(false);
    }

    public void setShowXLabels(SparseArray<String> labels) {

        // The axis gets a shallow copy, so later changes to the caller's array do not change the
        // labels shown.
        SparseArray<String> clone = labels.clone();
        mKLineChartXAxis.setShowLabels(clone);
    }

    /**
     * The colors are read only by the next setData or setBollData call, so lines already drawn
     * keep their old colors.
     */
    public void setMAColor(int ma5, int ma10, int ma20) {
        this.ma5Color = ma5;
        this.ma10Color = ma10;
        this.ma20Color = ma20;
    }

    public void setHighlightColor(int highlight) {
        this.highlightColor = highlight;
    }

    public void setDecreasingPaintStyle(Paint.Style paintStyle) {
        decreasingPaintStyle = paintStyle;
    }

    public void setIncreasingPaintStyle(Paint.Style paintStyle) {
        this.increasingPaintStyle = paintStyle;
    }

    public void setYAxixPosition(YAxis.YAxisLabelPosition position) {
        this.mYAxisLablePostion = position;
        mKLineChart.getAxisLeft().setPosition(mYAxisLablePostion);
    }

    /**
     * Moves the view to the last x index, for example 119 for 120 candles; without data it does
     * nothing. The overridden invalidate also redraws the chart.
     */
    public void moveToLast() {
        if (mKLineChart.getData() != null) {
            int xcount = mKLineChart.getData().getXValCount();
            mKLineChart.moveViewToX(xcount - 1);
            mKLineChart.notifyDataSetChanged();
            invalidate();
        }
    }

    public AJChart getKlineChart() {
        return mKLineChart;
    }


    public void setVisibleXRange(float min, float max) {
        mKLineChart.setVisibleXRange(min, max);
    }

    public void setVisiableMin(float min) {
        mKLineChart.setVisibleXRangeMinimum(min);
    }

    /**
     * Runs once after the next layout pass, since the listener removes itself first. It shifts the
     * content left by the content width times (culcScale minus 1). Example: width 1000 and 120
     * candles, not full screen, give a scale of 2.4 and a shift of -1400, which brings the right
     * end of the 2400-wide content into view.
     */
    protected void culcXoffset(final ViewPortHandler mViewPortHandler) {
        mKLineChart.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mKLineChart.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                        float w = mViewPortHandler.contentRight()
                                - mViewPortHandler.contentLeft();
                        float off = culcScale(mKLineChart.getXValCount()) - 1;
                        float xoff = w * off;
                        mViewPortHandler.getMatrixTouch().postTranslate(-xoff, 0);
                    }
                });
    }

    /**
     * Also invalidates the hosted chart, so a redraw of this layout redraws the candles too.
     */
    @Override
    public void invalidate() {
        super.invalidate();
        mKLineChart.invalidate();
    }

    /**
     * Stops the fling after a drag; initChartConfig turned deceleration on.
     */
    public void stopChart() {
        mKLineChart.setDragDecelerationEnabled(false);
    }

    public void clearKLineData() {
        mKLineChart.clear();
    }

    public void setLRMarkerView(MarkerView klineLMarkerView, MarkerView klineRMarkerView) {
        mKLineChart.setLeftMarkerView(klineLMarkerView);
        mKLineChart.setRightMarkerView(klineRMarkerView);
    }

    /**
     * culcScale reads this flag, so call it before setData or setBollData for the initial zoom to
     * use the matching candle count.
     */
    public void setFullScreen(boolean fullScreen) {
        this.isFullScreen = fullScreen;
        mKLineChart.setIsFullScreen(fullScreen);
    }

    public void setLMarkerView(MarkerView klineLMarkerView) {
        mKLineChart.setLeftMarkerView(klineLMarkerView);

    }

    public void setLMarkerView(int spliteLineWidth) {
        mKLineChart
                .setLeftMarkerView(new LeftMarkerView("kline", this.getContext(), R.layout.share_marker_view, false, spliteLineWidth));
    }

    public void setValueMarkerView(ValueMarkerView valueMarkerView) {
        mKLineChart.setValueMarkerView(valueMarkerView);
    }

    public void setHighLightCircle(HightCircleMarkerView highLightCircle) {
        mKLineChart.setHighLightCircleView(highLightCircle);
    }

    public void restoreScale() {
        mKLineChart.restoreScale();
    }

    public void setYValueFormatter(ValueFormatter formatter) {
        mKLineChart.getAxisLeft().setValueFormatter(formatter);
    }

    /**
     * MIDDLE draws the X labels at the bottom of this chart and BOTTOM hides them; any other value
     * changes only the stored field.
     */
    public void setXAxisLabelPosition(int position) {
        this.mXLabelPosition = position;
        if (position == AJXAxis.XAXISPOSITION_MIDDLE) {
            mKLineChartXAxis.setDrawLabels(true);
            mKLineChartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        } else if (position == AJXAxis.XAXISPOSITION_BOTTOM) {
            mKLineChartXAxis.setDrawLabels(false);
        }
    }

    public void setYAxisLabelCount(int count) {
        mKLineChart.getAxisLeft().setLabelCount(count);
    }

    public void setShowOnlyMinMax(boolean isOnlyMinMax) {
        mKLineChart.getAxisLeft().setShowOnlyMinMax(isOnlyMinMax);
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mKLineChart.setOnChartGestureListener(listener);
    }

    public void setYAxisOffset(float offset) {
        mYLabelOffset = offset;
        mKLineChart.getAxisLeft().setXOffset(mYLabelOffset);
    }

    public void setNoDataText(String text) {
        mKLineChart.setNoDataText(text);
    }

    public void setXMarkerView(MarkerView xMarkerView) {
        mKLineChart.setXAxisMarkerView(xMarkerView);
    }

    public void setDrawYLabels(boolean drawLabels) {
        mKLineChart.getAxisLeft().setDrawLabels(drawLabels);
        this.mIsHiddenYLabels = drawLabels;
    }

    /**
     * Has effect only in MIDDLE mode; in other modes the call is ignored.
     */
    public void setDrawXLabels(boolean drawLables) {
        if (mXLabelPosition == AJXAxis.XAXISPOSITION_MIDDLE) {
            mKLineChart.getXAxis().setDrawLabels(drawLables);
        }
    }

    /**
     * One color is used for grid lines and axis lines on both axes, and it is also stored in
     * gridLineColor.
     */
    public void setGridLineColor(int color) {
        mKLineChart.getAxisLeft().setGridColor(color);
        mKLineChart.getXAxis().setGridColor(color);
        mKLineChart.getAxisLeft().setAxisLineColor(color);
        mKLineChart.getXAxis().setAxisLineColor(color);
        gridLineColor = color;
    }

    public void setXAxisLabelColor(int color) {
        if (mXLabelPosition == AJXAxis.XAXISPOSITION_MIDDLE) {
            mKLineChart.getXAxis().setTextColor(color);
        }
    }

    public void setYAxixLabelColor(int color) {
        mKLineChart.getAxisLeft().setTextColor(color);
        yAxixLabelColor = color;
    }

    /**
     * Example: 254 gives 254 / 127 * 5 = 10.
     */
    float culcMaxscale(float f) {
        return f / 127 * 5;
    }

    /**
     * Never returns less than 1, so setInitScale never divides by zero. Example: 510 gives 2, and
     * 100 gives 0.39, which is raised to 1.
     */
    public float culcMinscale(float f) {
        float i = f / 255;
        if (i < 1) {
            return 1;
        } else {
            return i;
        }
    }
}
