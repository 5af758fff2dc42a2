/*
 * Stacks a K-line chart over an index chart in a vertical layout with a 3 to 1 height split. Both
 * charts send their selections and movements here. A selection in either highlights the same x
 * index in both and reports both entries to the market listener. A move in either copies its x
 * translation and scale to the other, and the shared matrix values are kept in mSyncValues so
 * syncKlineChart can restore them after the data is rebuilt. Tapping the index label steps through
 * IndexModel.INDEXTYPES and tells the check listener, which supplies data through
 * setAffilateChartData.
 */
package charting.charts;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import charting.components.AJYAxis;
import charting.components.MarkerView;
import charting.components.XAxis;
import charting.components.YAxis;
import charting.data.AJData;
import charting.data.BarLineScatterCandleDataSet;
import charting.data.Entry;
import charting.data.KLineData;
import charting.formatter.ValueFormatter;
import charting.formatter.XValueFormatter;
import charting.listener.OnChartGestureListener;
import charting.listener.OnChartValueSelectedListener;
import charting.listener.OnMarketSelectValueListener;
import charting.listener.OnSyncChartListener;
import charting.markerview.LeftMarkerView;
import charting.markerview.ValueMarkerView;
import charting.utils.Highlight;

import com.pelberen.app.R;
import com.pelberen.chartcopy.IndexModel;
import com.pelberen.chartcopy.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The K-line chart (KLineChart, with its MA/BOLL label) over an index chart (MACD, KDJ, RSI, ADX or
 * ATR, with a label that steps to the next index when tapped). Both charts scroll, zoom and
 * highlight together.
 */
public class KLineCombinedChart extends LinearLayout implements OnChartValueSelectedListener, OnSyncChartListener {

    /**
     * Lets callers handle KLineChart's top click without using KLineChart's own interface;
     * setTopOnClickListener adapts one to the other.
     */
    public interface TopOnClickListener {
        void OnClick(int pos, TextView textView);
    }

    /**
     * Called each time the index label changes, including through performIndexClick. The chart
     * does not load index data itself.
     */
    public interface OnCheckListener {
        /** pos is the position of the chosen index in IndexModel.INDEXTYPES. */
        void onCheck(int pos);
    }

    private KLineChart mKLineChart;
    private AJChart mAffilateChart;
    private TextView tvAffilateIndex;
    private OnCheckListener mOnCheckListener;
    private OnMarketSelectValueListener mOnMarketSelectValueListener;
    /**
     * Position in IndexModel.INDEXTYPES; it starts at 0.
     */
    private int mIndexPos;
    /** Matrix values both charts share, kept while the user moves them; null after restoreScale. */
    private float[] mSyncValues;

    /**
     * Style values remembered so restoreAffilateChart can put them back on a new axis. A colour of
     * 0 or a negative offset means unset, and a null position keeps the axis default.
     */
    private int mHighlightColor;
    private int mGridLineColor;
    private int mYLabelColor;
    private float mYAxisOffset = -1f;
    private boolean mDrawYLabels = true;
    private YAxis.YAxisLabelPosition mYLabelPosition;

    public KLineCombinedChart(Context context) {
        super(context);
        init(context);
    }

    public KLineCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public KLineCombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        mKLineChart = new KLineChart(context);
        // A height of 0 with weight 3 gives the K-line chart three quarters of the height; the
        // index frame below has weight 1.
        addView(mKLineChart, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 3f));

        mAffilateChart = new AJChart(context, "klinebottom");
        FrameLayout frame = new FrameLayout(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The label sits over the index chart at the
        // frame's default top-start gravity.
        frame.addView(mAffilateChart, new FrameLayout.LayoutParams(-1, -1));
        View label = LayoutInflater.from(context).inflate(R.layout.view_chart_index, null);
        tvAffilateIndex = (TextView) label.findViewById(R.id.tvChartIndex);
        frame.addView(label, new FrameLayout.LayoutParams(-2, -2));
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        tvAffilateIndex.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps to the next index and wraps after the last: with five types, position 4
                // goes to 0.
                selectIndex((mIndexPos + 1) % IndexModel.INDEXTYPES.length);
            }
        });

        // These registrations keep the two charts in step. Setting another value-selected listener
        // on either chart later replaces this one and ends the shared highlighting.
        AJChart kline = mKLineChart.getKlineChart();
        kline.setOnChartValueSelectedListener(this);
        kline.setOnSyncChartListener(this);
        mAffilateChart.setOnChartValueSelectedListener(this);
        mAffilateChart.setOnSyncChartListener(this);
        initAffilateChart();
    }

    private void initAffilateChart() {
        AJChart c = mAffilateChart;
        c.setDescription("");
        c.setNoDataText("");
        // The index chart's y range follows the bars in view as the user scrolls.
        c.setAutoScaleMinMaxEnabled(true);
        c.setDoubleTapToZoomEnabled(false);
        c.setScaleXEnabled(true);
        c.setDrawGridBackground(false);
        c.setHighlightStyle(true);
        c.setDragDecelerationEnabled(true);
        c.getLegend().setEnabled(false);
        c.getAxisRight().setEnabled(false);
        c.getXAxis().setDrawLabels(false);
        c.getXAxis().setDrawAxisLine(false);
        c.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        restoreAffilateChart();
    }

    /** Gives the index chart a new left axis with this chart's label, grid and colour settings. */
    public void restoreAffilateChart() {
        mAffilateChart.restoreSetting();
        // The axis is read after restoreSetting, so the stored settings land on the current axis.
        AJYAxis axis = mAffilateChart.getAxisLeft();
        axis.setLabelCount(3);
        axis.setDrawAxisLine(false);
        axis.setDrawLabels(mDrawYLabels);
        if (mYLabelPosition != null) {
            axis.setPosition(mYLabelPosition);
        }
        // Skipped values keep the new axis's defaults.
        if (mYAxisOffset >= 0f) {
            axis.setXOffset(mYAxisOffset);
        }
        if (mGridLineColor != 0) {
            axis.setGridColor(mGridLineColor);
            axis.setAxisLineColor(mGridLineColor);
        }
        if (mYLabelColor != 0) {
            axis.setTextColor(mYLabelColor);
        }
    }

    /** Notes which chart a touch starts on; AJChart reads it to carry the crosshair across. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. A y above the K-line chart's bottom edge, both in this
        // layout's coordinates, stores "kline" under the key touch; otherwise it stores
        // "klinebottom".
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            String type = ev.getY() < mKLineChart.getBottom() ? "kline" : "klinebottom";
            SharedPreferencesUtils.putString(getContext(), "touch", type);
        }
        // Always false, so the children still receive every event.
        return false;
    }

    /**
     * The label text is updated before the listener is told; pos must be a valid index into
     * INDEXTYPES.
     */
    private void selectIndex(int pos) {
        mIndexPos = pos;
        tvAffilateIndex.setText(IndexModel.INDEXTYPES[pos]);
        if (mOnCheckListener != null) {
            mOnCheckListener.onCheck(pos);
        }
    }

    /** Selects the index chart of the given type (MACD when unknown), as a tap on its label would. */
    public void performIndexClick(String indexType) {
        // indexOf gives -1 for an unknown type, and max raises it to 0.
        selectIndex(Math.max(Arrays.asList(IndexModel.INDEXTYPES).indexOf(indexType), 0));
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        AJChart kline = mKLineChart.getKlineChart();
        // The highlight's value position places the price marker on the K-line chart before both
        // charts are highlighted.
        kline.setValueMarkerViewPosition(h.getValuePosition());
        // Both charts highlight the same x index at the touch y without firing selection events.
        // Either entry may be null when that chart has nothing there, and both are passed on as
        // they are.
        Entry top = kline.highlightTouchWithoutEvent(new Highlight(h.getXIndex(), h.getY()));
        Entry bottom = mAffilateChart.highlightTouchWithoutEvent(new Highlight(h.getXIndex(), h.getY()));
        if (mOnMarketSelectValueListener != null) {
            mOnMarketSelectValueListener.onValueSelected(h.getXIndex(), top, bottom);
        }
    }

    @Override
    public void onNothingSelected() {
        // Clears both highlights, again without firing selection events.
        mKLineChart.getKlineChart().highlightTouchWithoutEvent(null);
        mAffilateChart.highlightTouchWithoutEvent(null);
        if (mOnMarketSelectValueListener != null) {
            mOnMarketSelectValueListener.onValueNothing();
        }
    }

    /** One chart moved: the other takes over its x translation and scale. */
    @Override
    public void onSyncChart(Chart chart, float transX, float scaleX) {
        // The chart that did not report the move takes over the reported x translation and scale.
        AJChart other = chart == mAffilateChart ? mKLineChart.getKlineChart() : mAffilateChart;
        other.syncMatrix(transX, scaleX, false);
        // The snapshot copies the K-line matrix and then overwrites translation and scale with the
        // reported values, so it holds the new position whichever chart moved.
        mSyncValues = matrixValues(mKLineChart.getKlineChart());
        mSyncValues[Matrix.MTRANS_X] = transX;
        mSyncValues[Matrix.MSCALE_X] = scaleX;
    }

    private static float[] matrixValues(Chart chart) {
        // Matrix.getValues fills nine values of the 3x3 matrix; MTRANS_X and MSCALE_X index into
        // this array.
        float[] values = new float[9];
        chart.getViewPortHandler().getMatrixTouch().getValues(values);
        return values;
    }

    /** The index chart takes over the K-line chart's position and zoom. */
    public void syncAffilateChart() {
        // The returned array becomes the shared snapshot used by syncKlineChart.
        mSyncValues = mKLineChart.getKlineMatirx();
        mAffilateChart.syncMatrix(mSyncValues[Matrix.MTRANS_X], mSyncValues[Matrix.MSCALE_X], false);
    }

    /** Puts both charts back to the position and zoom last shared (after their data was rebuilt). */
    public void syncKlineChart() {
        // Without a snapshot, the index chart follows the K-line chart's current matrix instead.
        if (mSyncValues == null) {
            syncAffilateChart();
            return;
        }
        mKLineChart.syncKlineChart(mSyncValues);
        mAffilateChart.syncMatrix(mSyncValues[Matrix.MTRANS_X], mSyncValues[Matrix.MSCALE_X], false);
    }

    /** Resets the zoom and position of both charts. */
    public void restoreScale() {
        // Clearing the snapshot makes the next syncKlineChart follow the reset K-line chart rather
        // than an old zoom.
        mSyncValues = null;
        mKLineChart.restoreScale();
        mAffilateChart.restoreScale();
    }

    /** Starting zoom of the index chart: that of the K-line chart, or the K-line default for the count. */
    public void setInitScale(List<String> xVals) {
        // Writes the index chart's touch matrix directly. If the K-line chart has data, its matrix
        // is copied. Otherwise Matrix.setScale replaces the whole matrix, giving x scale culcScale
        // over culcMinscale for the label count, y scale 1 and no translation; xVals must be
        // non-null in that case.
        Matrix matrix = mAffilateChart.getViewPortHandler().getMatrixTouch();
        if (mKLineChart.getKlineChart().getData() != null) {
            matrix.set(mKLineChart.getKlineChart().getViewPortHandler().getMatrixTouch());
        } else {
            matrix.setScale(mKLineChart.culcScale(xVals.size()) / mKLineChart.culcMinscale(xVals.size()), 1f);
        }
        mAffilateChart.invalidate();
    }

    public void moveToLast() {
        mKLineChart.moveToLast();
        // The snapshot is taken after the move, so later restores keep the latest position.
        mSyncValues = mKLineChart.getKlineMatirx();
    }

    public void setAffilateChartData(AJData data) {
        // Each set gets this chart's highlight colour and no value labels before it is handed
        // over. The colour is 0 until setHighlightColor is called.
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarLineScatterCandleDataSet<? extends Entry> set = data.getDataSetByIndex(i);
            set.setHighLightColor(mHighlightColor);
            set.setDrawValues(false);
        }
        mAffilateChart.setData(data);
        mAffilateChart.invalidate();
    }

    public void setAffilateChartNoDataText(String text) {
        mAffilateChart.setNoDataText(text);
        mAffilateChart.invalidate();
    }

    public void clearAffilateData() {
        mAffilateChart.clear();
    }

    public AJChart getAffilateChart() {
        return mAffilateChart;
    }

    public AJChart getKlineChart() {
        return mKLineChart.getKlineChart();
    }

    public void setData(List<KLineData> kLineDatas) {
        // The list is copied, so later changes by the caller do not reach the chart; null is
        // passed through.
        mKLineChart.setData(kLineDatas == null ? null : new ArrayList<KLineData>(kLineDatas));
    }

    public void setBollData(List<KLineData> kLineDatas) {
        mKLineChart.setBollData(kLineDatas);
    }

    public void clearKLineData() {
        mKLineChart.clearKLineData();
    }

    public void setShowXLabels(SparseArray<String> labels) {
        mKLineChart.setShowXLabels(labels);
    }

    public void setChartIndexStr(String indexStr) {
        mKLineChart.setChartIndexStr(indexStr);
    }

    public void setValueMarkerView(ValueMarkerView markerView) {
        mKLineChart.setValueMarkerView(markerView);
    }

    public void setNoDataText(String text) {
        mKLineChart.setNoDataText(text);
    }

    public void setTopOnClickListener(final TopOnClickListener listener) {
        mKLineChart.setTopOnClickListener(new KLineChart.TopOnClickListener() {
            @Override
            public void OnClick(int clickNum, TextView tvTopKlineIndex) {
                listener.OnClick(clickNum, tvTopKlineIndex);
            }
        });
    }

    public void setOnCheckListener(OnCheckListener listener) {
        mOnCheckListener = listener;
    }

    public void setOnMarketSelectValueListener(OnMarketSelectValueListener listener) {
        mOnMarketSelectValueListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mKLineChart.setOnChartGestureListener(listener);
        mAffilateChart.setOnChartGestureListener(listener);
    }

    public void setIsFullScreen(boolean fullScreen) {
        mKLineChart.setFullScreen(fullScreen);
        mAffilateChart.setIsFullScreen(fullScreen);
    }

    public void setDrawYLabels(boolean drawLabels) {
        // Remembered so restoreAffilateChart keeps the setting.
        mDrawYLabels = drawLabels;
        mKLineChart.setDrawYLabels(drawLabels);
        mAffilateChart.getAxisLeft().setDrawLabels(drawLabels);
    }

    public void setDrawXLabels(boolean drawLabels) {
        mKLineChart.setDrawXLabels(drawLabels);
    }

    public void setTouchEnable(boolean enable) {
        mKLineChart.setTouchEnable(enable);
        mAffilateChart.setTouchEnabled(enable);
    }

    public void setVisiableMin(float min) {
        mKLineChart.setVisiableMin(min);
        // The index chart turns this into a largest scale using its current x span, so the result
        // depends on the data it holds at the time.
        mAffilateChart.setVisibleXRangeMinimum(min);
    }

    public void setMAColor(int ma5, int ma10, int ma20) {
        mKLineChart.setMAColor(ma5, ma10, ma20);
    }

    public void setHighlightColor(int color) {
        // Stored for index data sets, which get it in setAffilateChartData; only the K-line chart
        // gets it right away.
        mHighlightColor = color;
        mKLineChart.setHighlightColor(color);
    }

    public void setDrawBorder(int color, float width) {
        mKLineChart.setDrawBorder(color, width);
        mAffilateChart.setDrawBorders(true);
        mAffilateChart.setBorderColor(color);
        mAffilateChart.setBorderWidth(width);
    }

    public void setGridLineColor(int color) {
        // Stored for restoreAffilateChart, which reapplies it only to the left axis and not to the
        // x axis.
        mGridLineColor = color;
        mKLineChart.setGridLineColor(color);
        mAffilateChart.getAxisLeft().setGridColor(color);
        mAffilateChart.getAxisLeft().setAxisLineColor(color);
        mAffilateChart.getXAxis().setGridColor(color);
        mAffilateChart.getXAxis().setAxisLineColor(color);
    }

    public void setXAxisLabelColor(int color) {
        mKLineChart.setXAxisLabelColor(color);
    }

    public void setYAxixLabelColor(int color) {
        // Stored so restoreAffilateChart reapplies it to the new left axis.
        mYLabelColor = color;
        mKLineChart.setYAxixLabelColor(color);
        mAffilateChart.getAxisLeft().setTextColor(color);
    }

    public void setYValueFormatter(ValueFormatter formatter) {
        mKLineChart.setYValueFormatter(formatter);
    }

    public void setYAxixPosition(YAxis.YAxisLabelPosition position) {
        // Stored so restoreAffilateChart reapplies it to the new left axis.
        mYLabelPosition = position;
        mKLineChart.setYAxixPosition(position);
        mAffilateChart.getAxisLeft().setPosition(position);
    }

    public void setYAxisOffset(float offset) {
        // Stored for restoreAffilateChart; a negative value counts as unset there.
        mYAxisOffset = offset;
        mKLineChart.setYAxisOffset(offset);
        mAffilateChart.getAxisLeft().setXOffset(offset);
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mKLineChart.setIncreasingPaintStyle(style);
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mKLineChart.setDecreasingPaintStyle(style);
    }

    public void setXAxisValueFormat(XValueFormatter formatter) {
        mKLineChart.setXAxisValueFormat(formatter);
    }

    public void setHighLowValueMarkerView(MarkerView high, MarkerView low) {
        mKLineChart.setHighLowValueMarkerView(high, low);
    }

    /** Price label at the crosshair on the K-line chart, value label on the index chart. */
    public void setLMarkerView(int format) {
        mKLineChart.setLMarkerView(format);
        // The index chart gets a LeftMarkerView of type klinebottom with the same format.
        mAffilateChart.setLeftMarkerView(new LeftMarkerView("klinebottom", getContext(), R.layout.share_marker_view, false, format));
    }

    public void setXMarkerView(MarkerView xMarkerView) {
        mKLineChart.setXMarkerView(xMarkerView);
    }
}
