/*
 * A combined chart view that draws bar, bubble, line, candle, scatter, SAR and BOLL data from one
 * AJData, then overlays loading, high/low, latest-value, value and crosshair markers. init swaps
 * the base X axis, left Y axis, their renderers and the touch listener for AJ types, and setData
 * builds a fresh AJChartRenderer for each new data object. onDraw runs the base drawing first and
 * then the overlays in a fixed order. Highlights live in mIndicesToHightlight, which
 * drawValueMarker and drawMarkers both read, and marketChartType ("timeline", "kline",
 * "klinebottom") picks how markers are placed. A kline chart and a klinebottom chart share a
 * vertical overshoot through HqMoveUtils.move, steered by a "touch" preference.
 */
package charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import charting.components.AJXAxis;
import charting.components.AJYAxis;
import charting.components.MarkerView;
import charting.components.YAxis;
import charting.data.AJData;
import charting.data.BarData;
import charting.data.BollData;
import charting.data.BubbleData;
import charting.data.BubbleDataSet;
import charting.data.CandleData;
import charting.data.CandleEntry;
import charting.data.Entry;
import charting.data.LineData;
import charting.data.LineDataSet;
import charting.data.SarData;
import charting.data.ScatterData;
import charting.formatter.FillFormatter;
import charting.interfaces.AJProvider;
import charting.interfaces.BarDataProvider;
import charting.interfaces.BollDataProvider;
import charting.interfaces.BubbleDataProvider;
import charting.interfaces.CandleDataProvider;
import charting.interfaces.LineDataProvider;
import charting.interfaces.SarDataProvider;
import charting.interfaces.ScatterDataProvider;
import charting.listener.AJChartTouchListener;
import charting.listener.ChartTouchListener;
import charting.listener.OnScrollDataListener;
import charting.listener.OnSyncChartListener;
import charting.markerview.HightCircleMarkerView;
import charting.markerview.LastMarkerView;
import charting.markerview.LeftMarkerView;
import charting.markerview.LoadingMarkerView;
import charting.markerview.ValueMarkerView;
import charting.renderer.AJChartRenderer;
import charting.renderer.AJXAxisRenderer;
import charting.renderer.AJYAxisRenderer;
import charting.renderer.HqMoveUtils;
import charting.utils.Highlight;
import charting.utils.SelectionDetail;
import charting.utils.Utils;

import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.chartcopy.SharedPreferencesUtils;

import java.util.List;

/**
 * Each provider getter hands back the matching sub-data of mData, or null while no data is set, so
 * renderers can ask for any data kind without checking the chart first.
 */
public class AJChart extends BarLineChartBase<AJData> implements LineDataProvider, BarDataProvider, ScatterDataProvider,
        CandleDataProvider, BubbleDataProvider, SarDataProvider, AJProvider, BollDataProvider {

    /**
     * Live value pushed in by invadeLastYvalue; drawLastView uses it in place of the last candle
     * close once isFresh is true.
     */
    private float lastYvalue;
    protected FillFormatter mFillFormatter;
    private boolean mDrawHighlightArrow = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawValuesForWholeStack = true;

    /**
     * if set to true, all bar-shadows for background-bars will be drawn
     */
    private boolean mDrawBarShadow = false;

    /**
     * Entries that come earlier are drawn further back, so bars sit behind bubbles, lines and
     * candles by default.
     */
    protected DrawOrder[] mDrawOrder = new DrawOrder[]{
            DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.POINT, DrawOrder.BOLL, DrawOrder.SAR
    };
    private OnScrollDataListener mOnScrollDataListener;
    private LoadingMarkerView loadingMarkView;
    private MarkerView mLeftMarkerView;
    private MarkerView mRightMarkerView;
    private MarkerView mXAxisMarkerView;
    private MarkerView mLowValueMarkerView;
    private MarkerView mHighValueMarkerView;
    private LastMarkerView lastView;
    private ValueMarkerView valueMarkerView;
    /**
     * Position codes passed to ValueMarkerView.setMarkViewPosition; when nothing is highlighted,
     * drawValueMarker always passes the left code.
     */
    private final int ValueMarkerViewPosition_Left = 1;
    private final int ValueMarkerViewPosition_Right = 2;
    /**
     * Set through setValueMarkerViewPosition and used only while a highlight is active.
     */
    private int valueMarkerViewPosition;
    private boolean mHighlightStyle;
    private Paint mIndicatePaint;
    private Paint lastViewPaint;
    /**
     * -1 means "not set"; notifyDataSetChanged reapplies only the limits that differ from -1.
     */
    private float minXRange = -1f, maxXRange = -1f;
    private HightCircleMarkerView hightCircleMarkerView;
    /**
     * Length in pixels of the arrow drawn to the high/low markers, 10dp converted in init.
     */
    private float mIndicateLength;
    /**
     * The same object as mChartTouchListener, cast once, so scroll, loading and sync calls reach
     * the AJ listener; setOnTouchListener replaces both together.
     */
    private AJChartTouchListener mKLineTouchListener;

    /**
     * Chooses the second argument of setMarkViewPosition for the default (unhighlighted) value
     * marker.
     */
    private boolean isFullScreen = false;
    /**
     * Becomes true on the first invadeLastYvalue call; nothing in this class sets it back to
     * false, so from then on the pushed value wins over candle data.
     */
    private boolean isFresh = false;

    /**
     * This constructor and the next do not pass chartType to the base class; only the (Context,
     * String) constructor forwards it.
     */
    public AJChart(final Context context, AttributeSet attrs, final int defStyleAttr, String chartType) {
        super(context, attrs, defStyleAttr);
    }

    public AJChart(final Context context, AttributeSet attrs, String chartType) {
        super(context, attrs);
    }

    /**
     * Forwards chartType, which the base class holds as marketChartType and which decides marker
     * placement in drawMarkers.
     */
    public AJChart(final Context context, String chartType) {
        super(context, chartType);
    }

    @Override
    public SarData getSarData() {
        if (mData == null) {
            return null;
        }
        return mData.getSarData();
    }

    @Override
    public BollData getBollData() {
        if (mData == null) {
            return null;
        }
        return mData.getBollData();
    }

    /**
     * Returns the type string held by the base class, e.g. "kline" or "timeline".
     */
    public String getChartType() {
        return marketChartType;
    }

    /**
     * Runs after the base init so the AJ axis, renderers and touch listener replace the defaults;
     * getXAxis and getAxisLeft cast to AJ types and rely on these replacements.
     */
    @Override
    protected void init() {
        super.init();
        mFillFormatter = new DefaultFillFormatter();
        // Arrow length for high/low markers; both paints below are stroke-only with a 2px width.
        mIndicateLength = Utils.convertDpToPixel(10);
        mIndicatePaint = new Paint();
        mIndicatePaint.setAntiAlias(true);
        mIndicatePaint.setColor(getResources().getColor(R.color.font_black_333333));
        mIndicatePaint.setStyle(Paint.Style.STROKE);
        mIndicatePaint.setStrokeWidth(2);

        lastViewPaint = new Paint();
        lastViewPaint.setAntiAlias(true);
        lastViewPaint.setColor(getResources().getColor(R.color.lastBorderColor));
        lastViewPaint.setStyle(Paint.Style.STROKE);
        lastViewPaint.setStrokeWidth(2);

        setDescription("");
        // The X axis renderer is bound to the left-axis transformer, so labels follow the left
        // axis value-to-pixel mapping.
        mXAxis = new AJXAxis();
        mChartTouchListener = new AJChartTouchListener(this, mViewPortHandler.getMatrixTouch());
        mXAxisRenderer = new AJXAxisRenderer(this, mViewPortHandler, (AJXAxis) mXAxis, mLeftAxisTransformer);
        // 默认初始化左轴值
        mAxisLeft = new AJYAxis(YAxis.AxisDependency.LEFT);
        mAxisRendererLeft = new AJYAxisRenderer(mViewPortHandler, (AJYAxis) mAxisLeft, mLeftAxisTransformer);
        // Must run after mChartTouchListener is created above, since it is only a typed alias of
        // that object.
        mKLineTouchListener = (AJChartTouchListener) mChartTouchListener;
    }

    /**
     * Replaces the left axis and its renderer with fresh defaults, dropping any settings such as
     * base value or min/max made on the previous axis object.
     */
    public void restoreSetting() {
        // 默认初始化左轴值
        mAxisLeft = new AJYAxis(YAxis.AxisDependency.LEFT);
        mAxisRendererLeft = new AJYAxisRenderer(mViewPortHandler, (AJYAxis) mAxisLeft, mLeftAxisTransformer);
    }

    @Override
    public void setFillFormatter(FillFormatter formatter) {
        if (formatter == null)
            new DefaultFillFormatter();
        else
            mFillFormatter = formatter;
    }

    @Override
    public FillFormatter getFillFormatter() {
        return mFillFormatter;
    }

    /**
     * Each getter here returns null before setData, otherwise the sub-data that AJData holds for
     * that kind (which may itself be null).
     */
    @Override
    public LineData getLineData() {

        if (mData == null)
            return null;

        return mData.getLineData();
    }

    @Override
    public BarData getBarData() {
        if (mData == null)
            return null;

        return mData.getBarData();
    }

    @Override
    public ScatterData getScatterData() {
        if (mData == null)
            return null;

        return mData.getScatterData();
    }

    @Override
    public CandleData getCandleData() {
        if (mData == null)
            return null;

        return mData.getCandleData();
    }

    @Override
    public BubbleData getBubbleData() {
        if (mData == null)
            return null;

        return mData.getBubbleData();
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    @Override
    public boolean isDrawHighlightArrowEnabled() {
        return mDrawHighlightArrow;
    }

    @Override
    public boolean isDrawValuesForWholeStackEnabled() {
        return mDrawValuesForWholeStack;
    }

    /**
     * If set to true, a grey area is drawn behind each bar, indicating the
     * maximum value.
     *
     * @param enabled
     */
    public void setDrawBarShadow(boolean enabled) {
        // Read back through isDrawBarShadowEnabled by the bar renderer.
        mDrawBarShadow = enabled;
    }

    /**
     * Returns the order in which the provided data objects should be drawn. The
     * earlier you place them in the provided array, the further they will be in
     * the background. e.g. if you provide new DrawOrder[] { DrawOrder.BAR,
     * DrawOrder.LINE }, the bars will be drawn behind the lines.
     */
    public DrawOrder[] getDrawOrder() {
        return mDrawOrder;
    }

    /**
     * A null or empty array is ignored and the previous order stays; the array is stored by
     * reference, so later edits to it change the drawing order.
     */
    public void setDrawOrder(DrawOrder[] order) {
        if (order == null || order.length <= 0)
            return;
        mDrawOrder = order;
    }

    /**
     * Safe cast only because init installs an AJXAxis; replacing mXAxis with another type would
     * make this throw.
     */
    @Override
    public AJXAxis getXAxis() {
        return (AJXAxis) super.getXAxis();
    }

    @Override
    public AJYAxis getAxisLeft() {
        return (AJYAxis) super.getAxisLeft();
    }

    /**
     * Computes how many labels to skip so labels do not overlap at the current zoom, unless a
     * custom modulus was set.
     */
    @Override
    protected void calcModulus() {
        if (mXAxis == null || !mXAxis.isEnabled()){
            return;
        }

        if (!mXAxis.isAxisModulusCustom()) {
            float[] values = new float[9];
            mViewPortHandler.getMatrixTouch().getValues(values);
            float labelCount = getXAxis().getShowLabels().size();
            // step is how many entries one label width covers: with 100 values, label width 50,
            // scale 1 and content width 500, step = ceil(100*50/500) = 10; zooming in raises the
            // scale and lowers step.
            int step = (int) Math.ceil((mData.getXValCount() * mXAxis.mLabelWidth / (values[Matrix.MSCALE_X] * mViewPortHandler.contentWidth())));
             // Spreads that step over the shown label list: 5 labels with step 10 over 100 values
             // gives ceil(5*10/100) = ceil(0.5) = 1.
             mXAxis.mAxisLabelModulus = (int) Math.ceil(labelCount * step / mData.getXValCount());
        }
        if (mLogEnabled) {
            Log.i("MPAndroidChart", "X-Axis modulus: "
                    + mXAxis.mAxisLabelModulus + ", x-axis label width: "
                    + mXAxis.mLabelWidth + ", content width: "
                    + mViewPortHandler.contentWidth());
        }
        // Clamps to at least 1 so a zero or negative result still draws every label.
        if (mXAxis.mAxisLabelModulus < 1) {
            mXAxis.mAxisLabelModulus = 1;
        }
    }


    /**
     * The old renderer is cleared before the base setData runs, then a new AJChartRenderer is
     * built and its buffers allocated, so rendering always uses buffers sized for the new data.
     */
    @Override
    public void setData(AJData data) {
        mRenderer = null;

        super.setData(data);
        mRenderer = new AJChartRenderer(this, mAnimator, mViewPortHandler);
        mRenderer.initBuffers();
    }



    /**
     * Overlays follow the base drawing so they sit on top; highlights come after the value marker
     * and before drawMarkers, so marker views cover the highlight lines.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //绘制loading view
        drawLoadingMarker();
        drawHighLowMarkerView(canvas);
        //绘制最新值的线
        drawLastView(canvas);
        //绘制右边浮框
        drawValueMarker(canvas);

        if (valuesToHighlight())
            mRenderer.drawHighlighted(canvas, mIndicesToHightlight);

        drawMarkers(canvas);
    }

    /**
     * Returns {entry with lowest low, entry with highest high} within the visible X range of the
     * first candle data set; either slot stays null when there is no data or no usable entry.
     */
    private CandleEntry[] getCandleDataHighLow() {
        CandleEntry[] entries = new CandleEntry[2];
        if (getData() == null) {
            return entries;
        }
        CandleData candleData = getData().getCandleData();
        float maxHigh = -Float.MIN_VALUE;
        float minLow = Float.MAX_VALUE;
        if (candleData == null) {
            return entries;
        }
        if (candleData.getDataSets() == null || candleData.getDataSets().size() == 0) {
            return entries;
        }
        // Visible index bounds come from the current zoom and scroll.
        int startIndex = getLowestVisibleXIndex();
        int endIndex = getHighestVisibleXIndex();

        List<CandleEntry> candleList = candleData.getDataSets().get(0).getYVals();
        int size = candleList.size();
        // A highest visible index of 0 is treated as "whole list", so the scan runs to the last
        // entry.
        if (endIndex == 0) {
            endIndex = size - 1;
        }
        // i < size keeps the scan inside the list when the visible range reaches past the data;
        // e.g. visible 40..60 over 50 entries scans 40..49.
        for (int i = startIndex; i <= endIndex && i < size; i++) {
            CandleEntry candleEntry = candleList.get(i);
            if (candleEntry == null) {
                continue;
            }
            // NaN lows and highs are skipped, so gaps in the data never become the marked extreme;
            // a tie keeps the earlier entry because the test is strict.
            if (candleEntry.getLow() < minLow && !Float.isNaN(candleEntry.getLow())) {
                minLow = candleEntry.getLow();
                entries[0] = candleEntry;
            }
            if (candleEntry.getHigh() > maxHigh && !Float.isNaN(candleEntry.getHigh())) {
                maxHigh = candleEntry.getHigh();
                entries[1] = candleEntry;
            }
        }
        return entries;
    }


    public void setIsFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }


    /**
     * Latest candle of the first candle data set, used as the anchor for the latest-value line.
     */
    private CandleEntry getCandleDataLast() {
        if (getData() == null) {
            return null;
        }
        CandleData candleData = getData().getCandleData();
        if (candleData == null) {
            return null;
        }
        if (candleData.getDataSets() == null || candleData.getDataSets().size() == 0) {
            return null;
        }
        List<CandleEntry> candleList = candleData.getDataSets().get(0).getYVals();
        return candleList.get(candleList.size() - 1);

    }

    /**
     * The marker setters only store the view; drawMarkers measures and places them at draw time.
     */
    public void setLeftMarkerView(MarkerView mLeftMarkerView) {
        this.mLeftMarkerView = mLeftMarkerView;
    }

    public void setRightMarkerView(MarkerView mRightMarkerView) {
        this.mRightMarkerView = mRightMarkerView;
    }

    public void setHighLightCircleView(HightCircleMarkerView markerView) {
        this.hightCircleMarkerView = markerView;
    }

    public void setXAxisMarkerView(MarkerView mXAxisMarkerView) {
        this.mXAxisMarkerView = mXAxisMarkerView;
    }

    /**
     * Draws nothing unless both high and low marker views are set; each is refreshed with its
     * entry before rendering so its size fits the new text.
     */
    private void drawHighLowMarkerView(Canvas canvas) {
        if (mHighValueMarkerView == null || mLowValueMarkerView == null) {
            return;
        }
        CandleEntry[] entries = getCandleDataHighLow();
        CandleEntry highEntry = entries[1];
        CandleEntry lowEntry = entries[0];
        if (mHighValueMarkerView != null && highEntry != null) {
            measureMarkerView(mHighValueMarkerView, 0, highEntry);
            renderMarkView(canvas, mHighValueMarkerView, highEntry, true);
        }
        if (mLowValueMarkerView != null && lowEntry != null) {
            measureMarkerView(mLowValueMarkerView, 0, lowEntry);
            renderMarkView(canvas, mLowValueMarkerView, lowEntry, false);
        }

    }

    /**
     * Converts the entry's high or low into pixels, draws a small arrow to that point and places
     * the marker beside it.
     */
    private void renderMarkView(Canvas canvas, MarkerView markerView, CandleEntry entry, boolean isHight) {
        float y = isHight ? entry.getHigh() : entry.getLow();
        float[] pointValue = new float[]{entry.getXIndex(), y};
        mLeftAxisTransformer.pointValuesToPixel(pointValue);
        float drawX;
        float drawY;
        // If a marker placed to the left would cross the content's left edge, the arrow and marker
        // go to the right instead; otherwise they go to the left of the point.
        if (pointValue[0] - markerView.getWidth() - mIndicateLength < mViewPortHandler.contentLeft()) {
            // Shaft of mIndicateLength starts 3px from the point, and two short strokes form the
            // arrowhead; with a 30px length they reach 7.5px along X and 6px up or down.
            canvas.drawLine(pointValue[0] + 3, pointValue[1], pointValue[0] + mIndicateLength, pointValue[1], mIndicatePaint);
            canvas.drawLine(pointValue[0] + 3, pointValue[1], pointValue[0] + mIndicateLength / 4, pointValue[1] + mIndicateLength / 5, mIndicatePaint);
            canvas.drawLine(pointValue[0] + 3, pointValue[1], pointValue[0] + mIndicateLength / 4, pointValue[1] - mIndicateLength / 5, mIndicatePaint);
            // X offset is also used as the vertical margin here: when the point is too close to
            // the top, the marker is pinned just below contentTop.
            if (pointValue[1] + markerView.getXOffset() < mViewPortHandler.contentTop()) {
                drawX = pointValue[0] + mIndicateLength - markerView.getXOffset();
                drawY = mViewPortHandler.contentTop() + markerView.getXOffset();
            } else {
                drawX = pointValue[0] + mIndicateLength - markerView.getXOffset();
                drawY = pointValue[1];
            }

        } else {
            canvas.drawLine(pointValue[0] - mIndicateLength, pointValue[1], pointValue[0] - 3, pointValue[1], mIndicatePaint);
            canvas.drawLine(pointValue[0] - mIndicateLength / 4, pointValue[1] - mIndicateLength / 5, pointValue[0] - 3, pointValue[1], mIndicatePaint);
            canvas.drawLine(pointValue[0] - mIndicateLength / 4, pointValue[1] + mIndicateLength / 5, pointValue[0] - 3, pointValue[1], mIndicatePaint);
            if (pointValue[1] + markerView.getXOffset() < mViewPortHandler.contentTop()) {
                // Left placement subtracts the arrow, the marker width and its X offset so the
                // marker ends where the arrow starts.
                drawX = pointValue[0] - mIndicateLength - markerView.getWidth() - markerView.getXOffset();
                drawY = mViewPortHandler.contentTop() + markerView.getXOffset();
            } else {
                drawX = pointValue[0] - mIndicateLength - markerView.getWidth() - markerView.getXOffset();
                drawY = pointValue[1];
            }
        }

        markerView.draw(canvas, drawX, drawY);
    }

    /**
     * Content is refreshed before measuring so the measured size fits the new text; unspecified
     * specs let the view take its natural size, and layout at the origin gives the width and
     * height used for placement.
     */
    private void measureMarkerView(MarkerView markerView, int dataSetIndex, Entry entry) {
        markerView.refreshContent(entry, dataSetIndex);
        markerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
    }

    /**
     * Same measure-and-layout steps as measureMarkerView, but fed a bare value instead of an
     * entry.
     */
    private void measureLastMarkerView(LastMarkerView markerView, float entry) {
        markerView.refreshContent(entry);
        markerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
    }

    private void measureLeftMarkerView(LeftMarkerView markerView, float entry) {
        markerView.refreshContent(entry);
        markerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
    }

    /**
     * Positions the loading view inside the gap that opens when the user drags past the start of
     * the data.
     */
    protected void drawLoadingMarker() {
        if (loadingMarkView == null) {
            return;
        }
        // With no data, a zero-size layout hides the view.
        if (getData() == null) {
            loadingMarkView.layout(0, 0, 0, 0);
            return;
        }
        float width = mViewPortHandler.getDragOffsetX();
        float scale = getMatrixValues(mViewPortHandler.getMatrixTouch())[Matrix.MTRANS_X];
        // No drag gap means nothing to show, so the view is collapsed to zero size.
        if (width == 0) {
            loadingMarkView.layout(0, 0, 0, 0);
        } else {
            // Vertically centred in the content rect, shifted by the top offset.
            int top = (int) ((mViewPortHandler.getContentRect().height() - loadingMarkView.getMeasuredHeight()) / 2f + mViewPortHandler.offsetTop());
            int left = (int) (mViewPortHandler.contentLeft() + (width - loadingMarkView.getMeasuredWidth()) / 2f);
            // Visible width grows with the matrix translation, clamped between 0 and the measured
            // width; e.g. gap 200, measured width 80, translation 150 gives left = contentLeft +
            // 60 and width min(max(150 - 60, 0), 80) = 80.
            int right = (int) Math.min(Math.max(scale - (width - loadingMarkView.getMeasuredWidth()) / 2f, 0), loadingMarkView.getMeasuredWidth());
            int bottom = top + loadingMarkView.getMeasuredHeight();
            loadingMarkView.layout(left, top, left + right, bottom);
        }
    }

    /**
     * Lets the AJ touch listener advance its fling or scroll animation on each frame.
     */
    @Override
    public void computeScroll() {
        mKLineTouchListener.computeScroll();
    }

    /**
     * 收起loading view
     */
    public void closeLoadingView() {
        mKLineTouchListener.closeLoading();
    }

    /**
     * Flag stored by setHighlightStyle, read by renderers through the provider interface.
     */
    @Override
    public boolean getHighLightStyle() {
        return mHighlightStyle;
    }

    @Override
    public void setOnLoadingViewListener(AJChartTouchListener.OnLoadingViewListener viewListener) {
        mKLineTouchListener.setOnLoadingViewListener(viewListener);
    }

    public void setLoadingViewOpen(boolean open) {
        mKLineTouchListener.setLoadingViewOpen(open);
    }


    /**
     * Sets a single highlight and redraws; returns the highlighted entry, or null when the
     * highlight is cleared.
     */
    public Entry highlightTouchWithoutEvent(Highlight high) {
        Entry e = null;

        if (high == null || mData == null) {
            mIndicesToHightlight = null;
        } else {

            if (mLogEnabled)
                Log.i("MPAndroidChart", "Highlighted: " + high.toString());

            e = mData.getEntryForHighlight(high);
            // The highlight is dropped when no entry exists or the entry found sits at a different
            // X index than asked.
            if (e == null || e.getXIndex() != high.getXIndex()) {
                mIndicesToHightlight = null;
            } else {

                // set the indices to highlight
                mIndicesToHightlight = new Highlight[]{
                        high
                };
            }
        }

        // Redraw runs in every case, so clearing a highlight also removes it from the screen.
        invalidate();

        return e;
    }

    public void setHighValueMarkerView(MarkerView markerView) {
        this.mHighValueMarkerView = markerView;
    }

    public void setLowValueMarkerView(MarkerView markerView) {
        this.mLowValueMarkerView = markerView;
    }


    @Override
    public OnScrollDataListener getOnScrollDataListener() {
        return mOnScrollDataListener;
    }

    @Override
    public void setOnScrollDataListener(OnScrollDataListener onScrollDataListener) {
        this.mOnScrollDataListener = onScrollDataListener;
    }


    /**
     * Sync callbacks go to the touch listener, which reports this chart's moves to a paired chart.
     */
    @Override
    public void setOnSyncChartListener(OnSyncChartListener listener) {
        mKLineTouchListener.setOnSyncChartListener(listener);
    }

    /**
     * Copies the nine matrix values into a new array, so callers may edit the array without
     * touching the matrix.
     */
    private float[] getMatrixValues(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    /**
     * Applies another chart's horizontal translation and scale to this chart's touch matrix so
     * both show the same range.
     */
    @Override
    public void syncMatrix(float deltaX, float scaleX, boolean withAnimation) {
        // The listener is told about the scroll and prepared for syncing before the matrix
        // changes.
        mKLineTouchListener.performScrollData();
        mKLineTouchListener.prepareSync();
        Matrix matrix = mViewPortHandler.getMatrixTouch();
        float[] matrixValue = getMatrixValues(matrix);
        matrixValue[Matrix.MTRANS_X] = deltaX;
        matrixValue[Matrix.MSCALE_X] = scaleX;
        // Only X translation and X scale are overwritten; Y values and skew keep this chart's own
        // state.
        matrix.setValues(matrixValue);
        // Without animation the edited matrix is just redrawn; with animation it goes through
        // mViewPortHandler.refresh.
        if (!withAnimation) {
            invalidate();
        } else {
            mViewPortHandler.refresh(matrix, this, true);
        }
    }

    /**
     * min Y and Max Y 如果有正负数轴时  固定轴值为0
     */
    @Override
    protected void calcMinMax() {
        // After the base min/max, bar, candle, BOLL and bubble data get half an entry of padding
        // on each side so the first and last items are not cut at the edges.
        super.calcMinMax();
        if (getBollData() != null || getBarData() != null || getCandleData() != null
                || getBubbleData() != null) {
            mXChartMin = -0.5f;
            // e.g. 50 X values give a range of -0.5 to 49.5 and mDeltaX = 50.
            mXChartMax = mData.getXVals().size() - 0.5f;
            if (getBubbleData() != null) {
                // Bubble sets may reach further than the padded range; their own X extremes widen
                // it.
                for (BubbleDataSet set : getBubbleData().getDataSets()) {
                    float xmin = set.getXMin();
                    float xmax = set.getXMax();
                    if (xmin < mXChartMin) {
                        mXChartMin = xmin;
                    }
                    if (xmax > mXChartMax) {
                        mXChartMax = xmax;
                    }
                }
            }
            mDeltaX = Math.abs(mXChartMax - mXChartMin);
        }


        // With a base value shown, the left axis is made symmetric around 0: max 8 and min -3
        // become +8 and -8 with a range of 16.
        if (getAxisLeft().isShowBaseValueAndMaxmin()) {
            getAxisLeft().setBaseValue(0.f);
            float baseMaxmum = Math.max(Math.abs(mAxisLeft.mAxisMaximum), Math.abs(mAxisLeft.mAxisMinimum));
            mAxisLeft.mAxisMaximum = baseMaxmum;
            mAxisLeft.mAxisMinimum = -baseMaxmum;
            mAxisLeft.mAxisRange = Math.abs(mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum);
            // The right axis keeps its own bounds; only its range is recomputed from them.
            mAxisRight.mAxisRange = Math.abs(mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum);
        }
    }

    /**
     * A null view is ignored; an existing loading view is removed before the new one is added, so
     * at most one is a child of this chart.
     */
    public void setLoadingMarkerView(LoadingMarkerView loadingMarkView) {
        if (loadingMarkView == null) return;
        if (this.loadingMarkView != null) {
            removeView(this.loadingMarkView);
        }
        this.loadingMarkView = loadingMarkView;
        this.loadingMarkView.refreshView();
        addView(this.loadingMarkView);
    }

    /**
     * The limits are remembered so notifyDataSetChanged can apply them again after new data.
     */
    @Override
    public void setVisibleXRange(float minXRange, float maxXRange) {
        this.minXRange = minXRange;
        this.maxXRange = maxXRange;
        super.setVisibleXRange(minXRange, maxXRange);
    }

    /**
     * 保持最大最小缩放级别
     */
    @Override
    public void setVisibleXRangeMinimum(float minXRange) {
        this.minXRange = minXRange;
        super.setVisibleXRangeMinimum(minXRange);
    }

    /**
     * 保持最大最小缩放级别
     */
    @Override
    public void setVisibleXRangeMaximum(float maxXRange) {
        this.maxXRange = maxXRange;
        super.setVisibleXRangeMaximum(maxXRange);
    }

    /**
     * 数据源更换后，设置生效最大最小缩放级别
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (minXRange != -1) {
            super.setVisibleXRangeMinimum(minXRange);
        }
        if (maxXRange != -1) {
            super.setVisibleXRangeMaximum(maxXRange);
        }

    }

    /**
     * The listener must be an AJChartTouchListener, otherwise the cast throws; the typed alias is
     * kept in step with the base field.
     */
    @Override
    public void setOnTouchListener(ChartTouchListener l) {
        super.setOnTouchListener(l);
        mKLineTouchListener = (AJChartTouchListener) l;
    }

    /**
     * Expects a non-null view; it is measured once at natural size, and if its height is larger
     * than the current extra top offset the offset is raised to that height in dp so the marker
     * has room above the content.
     */
    public void setValueMarkerView(ValueMarkerView markerView) {
        this.valueMarkerView = markerView;
        this.valueMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = valueMarkerView.getMeasuredHeight();
        if (height > getExtraTopOffset()) {
            setExtraTopOffset(Utils.convertPixelsToDp(height));
        }
    }

    private View buttonView;

    /**
     * Adds the view as a child at its natural size and reserves top space for its height the same
     * way setValueMarkerView does.
     */
    public void setButtonView(View buttonView) {
        this.buttonView = buttonView;
        if (buttonView != null) {
            removeView(this.buttonView);
        }
        if (buttonView == null) return;
        this.buttonView = buttonView;
        this.buttonView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        addView(this.buttonView);

        int height = this.buttonView.getMeasuredHeight();
        if (height > getExtraTopOffset()) {
            setExtraTopOffset(Utils.convertPixelsToDp(height));
        }

    }

    /**
     * Places the view directly above the content area, aligned with the content's left edge.
     */
    private void drawButtonView() {
        if (buttonView == null) return;
        int top = (int) (getViewPortHandler().contentTop() - buttonView.getMeasuredHeight());
        int left = (int) getViewPortHandler().contentLeft();

        int right = left + buttonView.getMeasuredWidth();
        int bottom = top + buttonView.getMeasuredHeight();
        buttonView.layout(left, top, right, bottom);
    }

    public void setLastView(LastMarkerView lastMarkerView) {
        this.lastView = lastMarkerView;
    }

    /**
     * Stores a live value and redraws; from this call on drawLastView shows this value instead of
     * the last candle close.
     */
    public void invadeLastYvalue(float value) {
        this.lastYvalue = value;
        isFresh = true;
        invalidate();
    }

    /**
     * 画最新值的线
     */
    public void drawLastView(Canvas canvas) {
        if (lastView == null || canvas == null) return;
        if (getData() == null) return;
        // Needs candle data: without a last candle nothing is drawn, even when a live value was
        // pushed.
        CandleEntry entryForLast = getCandleDataLast();
        if (entryForLast == null) return;
        float yValue = 0;
        if (isFresh) {
            yValue = this.lastYvalue;
        } else {
            yValue = entryForLast.getClose();
        }
        measureLastMarkerView(lastView, yValue);

        float pointValue[] = new float[]{entryForLast.getXIndex(), yValue};
        mLeftAxisTransformer.pointValuesToPixel(pointValue);

        // Lines whose pixel Y falls outside 0 to contentHeight are not drawn, so an off-scale
        // latest value shows no line.
        if (pointValue[1] > getViewPortHandler().contentHeight()) {
            return;
        }
        if (pointValue[1] < 0) {
            return;
        }
        canvas.drawLine(0, pointValue[1], getViewPortHandler().contentWidth(), pointValue[1], lastViewPaint);
        // The marker's X is its own width and its Y is centred on the line.
        lastView.draw(canvas, lastView.getWidth(), pointValue[1] - lastView.getHeight() / 2);
    }


    /**
     * With no highlight, shows the last entry's values in the top-right corner; with highlights,
     * shows the highlighted entry there instead.
     */
    private void drawValueMarker(Canvas canvas) {
        if (valueMarkerView == null || mData == null) {
            return;
        }
        if (!valuesToHighlight()) {
            // Looks up the entry at the last X index in data set 0.
            Entry e = mData.getEntryForHighlight(new Highlight(getXValCount() - 1, 0));
            if (!isFullScreen) {
                valueMarkerView.setMarkViewPosition(ValueMarkerViewPosition_Left, false);
            } else {
                valueMarkerView.setMarkViewPosition(ValueMarkerViewPosition_Left, true);
            }

            measureMarkerView(valueMarkerView, 0, e);
            float drawX;
            drawX = mViewPortHandler.contentRight() - valueMarkerView.getWidth();
            // Fixed 3px from the top of the view in both cases.
            float drawY = 3;
            valueMarkerView.draw(canvas, drawX, drawY);
        }
        if (valuesToHighlight()) {
            for (int i = 0; i < mIndicesToHightlight.length; i++) {

                int xIndex = mIndicesToHightlight[i].getXIndex();

                int dataSetIndex = mIndicesToHightlight[i].getDataSetIndex();

                // Same filter as drawMarkers: skips highlights past mDeltaX or not yet revealed by
                // the X animation; with mDeltaX 50 and phase 0.5 only indices up to 25 pass.
                if (xIndex <= mDeltaX && xIndex <= mDeltaX * mAnimator.getPhaseX()) {

                    Entry e = mData.getEntryForHighlight(mIndicesToHightlight[i]);
                    if (e == null || e.getXIndex() != mIndicesToHightlight[i].getXIndex())
                        continue;

                    getMarkerPosition(e, dataSetIndex);
                    valueMarkerView.setMarkViewPosition(valueMarkerViewPosition, true);
                    measureMarkerView(valueMarkerView, dataSetIndex, e);

                    float drawX;
                    drawX = mViewPortHandler.contentRight() - valueMarkerView.getWidth();
                    float drawY = 3;
                    valueMarkerView.draw(canvas, drawX, drawY);
                }
            }
        }
    }

    /**
     * Turns a touch position into a Highlight whose Y is the touched value in axis units, not an
     * entry value.
     */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mDataNotSet || mData == null) {
            Log.e("MPAndroidChart", "Can't select by touch. No data set.");
            return null;
        } else {
            float[] pts = new float[2];
            pts[0] = x;
            pts[1] = y;

            // After this call pts holds the touch in value space: pts[0] is a fractional X index
            // and pts[1] the Y value under the finger.
            mLeftAxisTransformer.pixelsToValue(pts);
            double xTouchVal = pts[0];

            double base = Math.floor(xTouchVal);
            //只滑动到内容 之外 一点
            if (xTouchVal < -mDeltaX * 0.025 || xTouchVal > mDeltaX + mDeltaX * 0.025) {
                return null;
            }
            // The floor is clamped into the data range before rounding, so a touch at -2 becomes
            // index 0.
            if (base < 0) {
                base = 0;
            }
            if (base >= mDeltaX) {
                base = mDeltaX - 1;
            }

            int xIndex = (int) base;

            float valPixels = y;

            // Rounds to the nearest index: a touch at 37.6 has floor 37 and fraction 0.6, so it
            // selects 38.
            if (xTouchVal - base > 0.5) {
                xIndex = xIndex + 1;
            }

            List<SelectionDetail> valsAtIndex = getSelectionDetailsAtIndex(xIndex);

            float leftdis = Utils.getMinimumDistance(valsAtIndex, valPixels, YAxis.AxisDependency.LEFT);
            float rightdis = Utils.getMinimumDistance(valsAtIndex, valPixels, YAxis.AxisDependency.RIGHT);

            // An axis with no data sets gets an infinite distance so it is never chosen.
            if (mData.getFirstRight() == null) {
                rightdis = Float.MAX_VALUE;
            }
            if (mData.getFirstLeft() == null) {
                leftdis = Float.MAX_VALUE;
            }
            YAxis.AxisDependency axis = leftdis < rightdis ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT;

            int dataIndex = Utils.getClosestDataSetIndex(valsAtIndex, valPixels, axis);
            // When no data set is close enough the highlight carries Y 0, otherwise the touched Y
            // value, which the kline marker code reads as the crosshair value.
            if (dataIndex == -1) {
                return new Highlight(xIndex, 0);
            } else {
                return new Highlight(xIndex, pts[1]);
            }
        }

    }


    /**
     * Used only while a highlight is active; the unhighlighted value marker always uses the left
     * position.
     */
    public void setValueMarkerViewPosition(int position) {
        this.valueMarkerViewPosition = position;
    }

    /**
     * setScale replaces the whole touch matrix, so both zoom and scroll translation are reset
     * before the view is refreshed.
     */
    public void restoreScale() {

        Matrix matrix = mViewPortHandler.getMatrixTouch();
        matrix.setScale(1f, 1f);
        mViewPortHandler.refresh(matrix, this, false);
    }


    /**
     * For each visible highlight, places the left, right, general and X-axis marker views around
     * the content, with rules that depend on marketChartType.
     */
    @Override
    protected void drawMarkers(Canvas canvas) {

        // if there is no marker view or drawing marker is disabled
        if (mLeftMarkerView == null && mRightMarkerView == null && mMarkerView == null && mXAxisMarkerView == null)
            return;
        // Also skipped when marker drawing is disabled or there is nothing highlighted.
        if (!mDrawMarkerViews || !valuesToHighlight())
            return;
        for (int i = 0; i < mIndicesToHightlight.length; i++) {

            int xIndex = mIndicesToHightlight[i].getXIndex();

            int dataSetIndex = mIndicesToHightlight[i].getDataSetIndex();

            if (xIndex <= mDeltaX && xIndex <= mDeltaX * mAnimator.getPhaseX()) {

                Entry e = mData.getEntryForHighlight(mIndicesToHightlight[i]);
                if (e == null || e.getXIndex() != mIndicesToHightlight[i].getXIndex())
                    continue;

                float[] position = getMarkerPosition(e, dataSetIndex);
                float[] pointValue = new float[]{};

                // Markers are drawn only when the highlighted X lies inside the visible content.
                if (mViewPortHandler.isInBoundsX(position[0])) {
                    // Left-marker-only setup: each chart type has its own placement below.
                    if (mLeftMarkerView != null && mRightMarkerView == null) {
                        if ("timeline".equals(marketChartType)) {
                            measureMarkerView(mLeftMarkerView, dataSetIndex, e);
                            // Timeline: the marker goes to the side away from the touch, left of
                            // the content when the touch is right of centre and right of the
                            // content otherwise.
                            float drawX = position[0] > mViewPortHandler.getContentRect().centerX() ? (mViewPortHandler.contentLeft() - mLeftMarkerView.getXOffset() - mLeftMarkerView.getWidth()) : (mViewPortHandler.contentRight() + mLeftMarkerView.getXOffset());
                            // Y follows the point but is pinned to the top or bottom edge when the
                            // point lies outside the content.
                            float drawY = (position[1] + mLeftMarkerView.getYOffset() < mViewPortHandler.contentTop()) ?
                                    (mViewPortHandler.contentTop() - mLeftMarkerView.getYOffset()) : ((position[1] - mLeftMarkerView.getYOffset() > mViewPortHandler.contentBottom()) ? (mViewPortHandler.contentBottom() + mLeftMarkerView.getYOffset()) : (position[1]));
                            mLeftMarkerView.draw(canvas, drawX, drawY);
                        } else if ("kline".equals(marketChartType)) {
                            // Starts from the touched Y value stored in the highlight.
                            float value = mIndicesToHightlight[i].getY();
                            // The "touch" preference equal to "kline" means the finger is on this
                            // upper chart; any overshoot below this view's height is stored in
                            // HqMoveUtils.move for the lower chart.
                            if (SharedPreferencesUtils.getString(TheApplication.instance, "touch").equals("kline")) {
                                pointValue = new float[]{xIndex, value};
                                mLeftAxisTransformer.pointValuesToPixel(pointValue);
                                if (pointValue[1] > getHeight()) {
                                    HqMoveUtils.move = pointValue[1] - getHeight();
                                } else {
                                    HqMoveUtils.move = 0;
                                }

                            } else {
                                // Otherwise the finger is on the lower chart, which stores a
                                // negative move when it goes above itself; height + move then
                                // falls inside this view and is converted back to a value here.
                                float tempy = getHeight() + HqMoveUtils.move;
                                pointValue = new float[]{xIndex, tempy};
                                if (tempy < getHeight()) {
                                    mLeftAxisTransformer.pixelsToValue(pointValue);
                                    value = pointValue[1];
                                }
                                pointValue = new float[]{xIndex, value};
                                mLeftAxisTransformer.pointValuesToPixel(pointValue);
                            }

                            // At or above the top edge the marker shows the axis maximum, pinned
                            // to the top.
                            if (pointValue[1] <= mViewPortHandler.contentTop()) {
                                measureLeftMarkerView((LeftMarkerView) mLeftMarkerView, mAxisLeft.mAxisMaximum);
                                mLeftMarkerView.draw(canvas,
                                        mViewPortHandler.contentLeft() - mLeftMarkerView.getWidth(),
                                        mViewPortHandler.contentTop() - mLeftMarkerView.getYOffset());
                            } else if (pointValue[1] < mViewPortHandler.contentTop() + mLeftMarkerView.getHeight() / 2) {
                                measureLeftMarkerView((LeftMarkerView) mLeftMarkerView, value);
                                mLeftMarkerView.draw(canvas,
                                        mViewPortHandler.contentLeft() - mLeftMarkerView.getWidth(),
                                        mViewPortHandler.contentTop() - mLeftMarkerView.getYOffset());
                            } else if (!(pointValue[1] > mViewPortHandler.contentBottom())) {
                                measureLeftMarkerView((LeftMarkerView) mLeftMarkerView, value);
                                mLeftMarkerView.draw(canvas,
                                        mViewPortHandler.contentLeft() - mLeftMarkerView.getWidth(),
                                        pointValue[1] - mLeftMarkerView.getHeight() / 2);
                            }


                        } else if ("klinebottom".equals(marketChartType)) {
                            // Mirror of the kline branch for the lower chart.
                            float value = mIndicesToHightlight[i].getY();
                            if (SharedPreferencesUtils.getString(TheApplication.instance, "touch").equals("kline")) {

                                // Finger on the upper chart: a positive move is how far below the
                                // upper chart it went, read as a pixel Y in this chart and turned
                                // into a value.
                                float tempy = HqMoveUtils.move;
                                pointValue = new float[]{xIndex, tempy};
                                if (tempy > 0) {
                                    mLeftAxisTransformer.pixelsToValue(pointValue);
                                    value = pointValue[1];
                                }
                                pointValue = new float[]{xIndex, value};
                                measureLeftMarkerView((LeftMarkerView) mLeftMarkerView, pointValue[1]);
                                mLeftAxisTransformer.pointValuesToPixel(pointValue);
                            } else {
                                // Finger on this chart: a negative pixel Y means the finger moved
                                // above it, stored in move for the upper chart.
                                pointValue = new float[]{xIndex, value};
                                measureLeftMarkerView((LeftMarkerView) mLeftMarkerView, pointValue[1]);
                                mLeftAxisTransformer.pointValuesToPixel(pointValue);
                                if (pointValue[1] < 0) {
                                    HqMoveUtils.move = pointValue[1];
                                } else {
                                    HqMoveUtils.move = 0;
                                }
                            }

                            // Nothing is drawn above the top edge, where the upper chart shows the
                            // crosshair instead.
                            if (!(pointValue[1] < mViewPortHandler.contentTop())) {
                                // At or below the bottom edge the marker shows the axis minimum,
                                // pinned to the bottom.
                                if (pointValue[1] >= mViewPortHandler.contentBottom()) {
                                    measureLeftMarkerView((LeftMarkerView) mLeftMarkerView, mAxisLeft.mAxisMinimum);
                                    mLeftMarkerView.draw(canvas,
                                            mViewPortHandler.contentLeft() - mLeftMarkerView.getWidth(),
                                            mViewPortHandler.contentBottom() - mLeftMarkerView.getHeight());
                                } else if (pointValue[1] >= mViewPortHandler.contentBottom() - mLeftMarkerView.getHeight() / 2) {
                                    measureLeftMarkerView((LeftMarkerView) mLeftMarkerView, value);
                                    mLeftMarkerView.draw(canvas,
                                            mViewPortHandler.contentLeft() - mLeftMarkerView.getWidth(),
                                            mViewPortHandler.contentBottom() - mLeftMarkerView.getHeight());
                                } else {
                                    // No re-measure here: the marker was already refreshed with
                                    // this value above.
                                    mLeftMarkerView.draw(canvas,
                                            mViewPortHandler.contentLeft() - mLeftMarkerView.getWidth(),
                                            pointValue[1] - mLeftMarkerView.getHeight() / 2);
                                }
                            }
                        }

                    } else if (mLeftMarkerView != null) {
                        // Reached when both left and right markers are set; the marker is
                        // refreshed with the entry itself.
                        measureMarkerView(mLeftMarkerView, dataSetIndex, e);
                        if ("timeline".equals(marketChartType)) {
                            // Timeline: pinned to top or bottom outside the content, otherwise
                            // centred on the point's Y left of the content.
                            if (position[1] + mLeftMarkerView.getYOffset() < mViewPortHandler.contentTop()) {
                                mLeftMarkerView.draw(canvas,
                                        mViewPortHandler.contentLeft() - mViewPortHandler.offsetLeft() - mLeftMarkerView.getWidth(),
                                        mViewPortHandler.contentTop() - mLeftMarkerView.getYOffset());
                            } else if (position[1] - mLeftMarkerView.getYOffset() > mViewPortHandler.contentBottom()) {
                                mLeftMarkerView.draw(canvas,
                                        mViewPortHandler.contentLeft() - mViewPortHandler.offsetLeft() - mLeftMarkerView.getWidth(),
                                        mViewPortHandler.contentBottom() + mLeftMarkerView.getYOffset());
                            } else {
                                mLeftMarkerView.draw(canvas,
                                        mViewPortHandler.contentLeft() - mLeftMarkerView.getWidth(),
                                        position[1] - mLeftMarkerView.getHeight() / 2);
                            }
                        } else if ("kline".equals(marketChartType)) {
                            if (pointValue[1] + mLeftMarkerView.getYOffset() < mViewPortHandler.contentTop()) {
                                mLeftMarkerView.draw(canvas,
                                        mViewPortHandler.contentLeft() - mViewPortHandler.offsetLeft() - mLeftMarkerView.getWidth(),
                                        mViewPortHandler.contentTop() - mLeftMarkerView.getYOffset());
                            } else if (pointValue[1] - mLeftMarkerView.getYOffset() > mViewPortHandler.contentBottom()) {
                                mLeftMarkerView.draw(canvas,
                                        mViewPortHandler.contentLeft() - mViewPortHandler.offsetLeft() - mLeftMarkerView.getWidth(),
                                        mViewPortHandler.contentBottom() + mLeftMarkerView.getYOffset());
                            } else {
                                mLeftMarkerView.draw(canvas,
                                        mViewPortHandler.contentLeft() - mLeftMarkerView.getWidth(),
                                        pointValue[1] - mLeftMarkerView.getHeight() / 2);
                            }
                        }

                    }
                    if (mRightMarkerView != null && mRightMarkerView != null) {
                        // The right marker starts at contentRight and follows the same top, bottom
                        // and centred placement as the left one.
                        measureMarkerView(mRightMarkerView, dataSetIndex, e);
                        if ("timeline".equals(marketChartType)) {
                            if (position[1] + mRightMarkerView.getYOffset() < mViewPortHandler.contentTop()) {
                                mRightMarkerView.draw(canvas,
                                        mViewPortHandler.contentRight() - mViewPortHandler.offsetLeft() + mRightMarkerView.getWidth(),
                                        mViewPortHandler.contentTop() - mRightMarkerView.getYOffset());
                            } else if (position[1] - mLeftMarkerView.getYOffset() > mViewPortHandler.contentBottom()) {
                                mRightMarkerView.draw(canvas,
                                        mViewPortHandler.contentRight() - mViewPortHandler.offsetLeft() + mRightMarkerView.getWidth(),
                                        mViewPortHandler.contentBottom() + mRightMarkerView.getYOffset());
                            } else {
                                mRightMarkerView.draw(canvas,
                                        mViewPortHandler.contentRight(),
                                        position[1] - mLeftMarkerView.getHeight() / 2);
                            }
                        } else if ("kline".equals(marketChartType)) {

                            if (pointValue[1] + mRightMarkerView.getYOffset() < mViewPortHandler.contentTop()) {
                                mRightMarkerView.draw(canvas,
                                        mViewPortHandler.contentRight() - mViewPortHandler.offsetLeft() + mRightMarkerView.getWidth(),
                                        mViewPortHandler.contentTop() - mRightMarkerView.getYOffset());
                            } else if (pointValue[1] - mLeftMarkerView.getYOffset() > mViewPortHandler.contentBottom()) {
                                mRightMarkerView.draw(canvas,
                                        mViewPortHandler.contentRight() - mViewPortHandler.offsetLeft() + mRightMarkerView.getWidth(),
                                        mViewPortHandler.contentBottom() + mRightMarkerView.getYOffset());
                            } else {
                                mRightMarkerView.draw(canvas,
                                        mViewPortHandler.contentRight(),
                                        pointValue[1] - mLeftMarkerView.getHeight() / 2);
                            }
                        }
                    }

                    // General marker sits on the side away from the touch, inside the content
                    // edges, with the same vertical clamp as the timeline left marker.
                    if (mMarkerView != null) {
                        measureMarkerView(mMarkerView, dataSetIndex, e);
                        float drawX = position[0] > mViewPortHandler.getContentRect().centerX() ? (mViewPortHandler.contentLeft() - mMarkerView.getXOffset()) : (mViewPortHandler.contentRight() + mMarkerView.getXOffset() - mMarkerView.getWidth());
                        float drawY = (position[1] + mMarkerView.getYOffset() < mViewPortHandler.contentTop()) ?
                                (mViewPortHandler.contentTop() - mMarkerView.getYOffset()) : ((position[1] - mMarkerView.getYOffset() > mViewPortHandler.contentBottom()) ?
                                (mViewPortHandler.contentBottom() + mMarkerView.getYOffset()) : (position[1]));

                        mMarkerView.draw(canvas, drawX, drawY);
                    }

                    // X-axis marker sits on the content bottom; its X follows the point but is
                    // clamped to the content's left and right edges.
                    if (mXAxisMarkerView != null) {
                        measureMarkerView(mXAxisMarkerView, dataSetIndex, e);

                        float drawX = position[0];
                        float drawY = mViewPortHandler.contentBottom();
                        drawX = position[0] + mXAxisMarkerView.getXOffset() < mViewPortHandler.contentLeft() ?
                                (mViewPortHandler.contentLeft() - mXAxisMarkerView.getXOffset())
                                : ((position[0] - mXAxisMarkerView.getXOffset() > mViewPortHandler.contentRight()) ?
                                (mViewPortHandler.contentRight() + mXAxisMarkerView.getXOffset())
                                : (position[0]));
                        mXAxisMarkerView.draw(canvas, drawX, drawY);
                    }

                    // The circle is placed so its bottom-right corner sits on the kline crosshair
                    // point computed above.
                    if (hightCircleMarkerView != null && "kline".equals(marketChartType)) {
                        hightCircleMarkerView.draw(canvas, pointValue[0] - hightCircleMarkerView.getMeasuredWidth(), pointValue[1] - hightCircleMarkerView.getMeasuredHeight());
                        hightCircleMarkerView.draw(canvas, pointValue[0] - hightCircleMarkerView.getMeasuredWidth(), pointValue[1] - hightCircleMarkerView.getMeasuredHeight());
                    }
                }

            }
        }
    }

    /**
     * Only stored; renderers read it through getHighLightStyle.
     */
    public void setHighlightStyle(boolean style) {
        mHighlightStyle = style;
    }

    /**
     * Converts the X index to pixels with the left transformer and centres the viewport on it.
     */
    @Override
    public void moveViewToX(float xIndex) {

        float[] pts = new float[]{xIndex, 0};
        getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pts);
        mViewPortHandler.centerViewPort(pts, this);
    }

    /**
     * Always true, so bar drawing is always enabled for this chart.
     */
    @Override
    public boolean getDrawbarEnable() {
        return true;
    }

    /**
     * Enum that defines the order in which the different chart-data is drawn.
     */
    public enum DrawOrder {
        /**
         * Declaration order does not decide drawing; mDrawOrder and setDrawOrder do.
         */
        BAR, BUBBLE, LINE, CANDLE, SCATTER, SAR, POINT, BOLL
    }


    /**
     * Gives the Y value that a filled line area reaches down or up to.
     */
    protected class DefaultFillFormatter implements FillFormatter {
        @Override
        public float getFillLinePosition(LineDataSet dataSet, LineData data, float chartMaxY, float chartMinY) {

            //  填充时 避免做了最大最小处理  起始不为0 的情况
            float fillMin = 0f;
            // A set that crosses zero, e.g. -2 to 5, fills to 0, as does any set on an axis that
            // starts at zero.
            if (dataSet.getYMax() > 0 && dataSet.getYMin() < 0) {
                fillMin = 0f;
            } else if (getAxis(dataSet.getAxisDependency()).isStartAtZeroEnabled()) {
                fillMin = 0f;
            } else {
                // Otherwise an all-positive set fills to the chart's minimum, e.g. 3 to 9 fills
                // down to chartMinY, and an all-negative one fills to chartMaxY; either switches
                // to 0 when the data as a whole crosses zero.
                float maxFill = data.getYMax() > 0 ? 0f : chartMaxY;
                float minFill = data.getYMin() < 0 ? 0f : chartMinY;
                fillMin = dataSet.getYMin() >= 0 ? minFill : maxFill;
            }
            return fillMin;
        }
    }


}
