/*
 * Lays out and draws charts plotted on an x-index by y-value grid, with one x axis and a left and
 * a right y axis. Each y axis has its own Transformer that maps values to pixels.
 * notifyDataSetChanged runs the pipeline in a fixed order: calcMinMax finds the x slot count and
 * padded y ranges, computeYAxes lets the axis renderers work from those bounds, and
 * calculateOffsets shrinks the content rectangle for labels and rebuilds both transformers. onDraw
 * repeats the offset step every frame, and also repeats the range steps when auto scaling is on.
 * Touch lookups run the left transformer backwards to get an x index, then pick the data set whose
 * pixel y is closest to the touch.
 */
package charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import charting.components.AJXAxis;
import charting.components.AJYAxis;
import charting.components.XAxis;
import charting.components.YAxis;
import charting.data.BarLineScatterCandleData;
import charting.data.BarLineScatterCandleDataSet;
import charting.data.CandleEntry;
import charting.data.DataSet;
import charting.data.Entry;
import charting.interfaces.BarLineScatterCandleDataProvider;
import charting.listener.AJChartTouchListener;
import charting.renderer.AJXAxisRenderer;
import charting.renderer.AJYAxisRenderer;
import charting.utils.Highlight;
import charting.utils.SelectionDetail;
import charting.utils.Transformer;
import charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the charts drawn on an x/y grid: the x axis, a left and a right y axis with their
 * transformers and renderers, axis ranges from the data, horizontal scrolling and zooming.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleData<? extends BarLineScatterCandleDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineScatterCandleDataProvider {

    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected AJXAxisRenderer mXAxisRenderer;
    protected AJYAxisRenderer mAxisRendererLeft;
    protected AJYAxisRenderer mAxisRendererRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;

    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    /**
     * When true, calcMinMax fits the y ranges to the visible x indices only, and onDraw recomputes
     * the ranges on every frame.
     */
    protected boolean mAutoScaleMinMaxEnabled = false;
    protected boolean mDrawGridBackground = true;
    protected boolean mDrawBorders = false;
    protected final Paint mGridBackgroundPaint = new Paint();
    protected final Paint mBorderPaint = new Paint();
    /** Number of x slots: the x labels, or more when entries lie past the last label. */
    private int mXSlots;

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public BarLineChartBase(Context context, String chartType) {
        super(context);
        marketChartType = chartType;
        init();
    }

    @Override
    protected void init() {
        // Chart.init must run first; it turns on drawing for this ViewGroup.
        super.init();
        mXAxis = new AJXAxis();
        mAxisLeft = new AJYAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new AJYAxis(YAxis.AxisDependency.RIGHT);
        // Both transformers wrap the same view port handler, so scrolling and zooming move both
        // axes together. They differ only in the value-to-pixel matrix built from their own y
        // range.
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        // The x axis renderer uses the left transformer because x maps the same way on both axes.
        mXAxisRenderer = new AJXAxisRenderer(this, mViewPortHandler, (AJXAxis) mXAxis, mLeftAxisTransformer);
        mAxisRendererLeft = new AJYAxisRenderer(mViewPortHandler, (AJYAxis) mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new AJYAxisRenderer(mViewPortHandler, (AJYAxis) mAxisRight, mRightAxisTransformer);
        // The touch listener works on the view port's touch matrix, which is the matrix both
        // transformers read when scrolling and zooming.
        mChartTouchListener = new AJChartTouchListener(this, mViewPortHandler.getMatrixTouch());
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    @Override
    public void notifyDataSetChanged() {
        if (mDataNotSet || mData == null) {
            return;
        }
        // The renderer is optional; when present, its buffers are set up again before the ranges
        // are recomputed.
        if (mRenderer != null) {
            mRenderer.initBuffers();
        }
        // The order matters here. The y axis renderers need the bounds from calcMinMax, and
        // calculateOffsets builds the transformer matrices from those same bounds and from
        // mDeltaX.
        calcMinMax();
        computeYAxes();
        mXAxisRenderer.computeAxis();
        calculateOffsets();
    }

    /** X range from the labels, y ranges of both axes from the data (the visible part when auto scaling). */
    @Override
    protected void calcMinMax() {
        // The data recomputes its y extremes over the visible indices only. Those indices come
        // from the left transformer, so they reflect the matrices from the previous
        // calculateOffsets.
        if (mAutoScaleMinMaxEnabled) {
            mData.calcMinMax(getLowestVisibleXIndex(), getHighestVisibleXIndex());
        }
        // There are at least as many slots as x labels, and more if a set's last entry lies past
        // the last label. Example: 10 labels and a set whose last entry has x index 12 gives 13
        // slots. Only the last entry of each set is read, so the result relies on that entry
        // having the set's largest x index.
        mXSlots = mData.getXValCount();
        for (DataSet<?> set : mData.getDataSets()) {
            if (set.getEntryCount() > 0) {
                mXSlots = Math.max(mXSlots, set.getYVals().get(set.getEntryCount() - 1).getXIndex() + 1);
            }
        }
        // The x range is 0 to slots-1. With zero or one slot, mDeltaX would be 0 (or 1 for zero
        // slots, where max is -1), so it is forced to at least 1. This keeps the span used by the
        // value matrices and the visible-range setters from being zero.
        mXChartMin = 0f;
        mXChartMax = mXSlots - 1;
        mDeltaX = Math.abs(mXChartMax - mXChartMin);
        if (mDeltaX == 0f) {
            mDeltaX = 1f;
        }
        calcAxisRange(mAxisLeft, mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        calcAxisRange(mAxisRight, mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    /**
     * Turns the data extremes into axis bounds. Start-at-zero stretches the range to include 0. A
     * flat range is widened by adding 1 to max and, unless the axis starts at zero, subtracting 1
     * from min. A non-NaN custom bound wins; otherwise spaceTop and spaceBottom are percentages of
     * the range added beyond max and min. A bound lying exactly on 0 under start-at-zero stays at
     * 0.
     */
    private void calcAxisRange(YAxis axis, float min, float max) {
        boolean zero = axis.isStartAtZeroEnabled();
        if (zero) {
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        // Example without start-at-zero: values 20 to 80 with 10 percent space each side gives a
        // range of 60, max 86, min 14, and an axis range of 72. With start-at-zero the range
        // becomes 0 to 80 and max becomes 88, while min stays 0. A flat value of 5 without zero
        // gives bounds of 4 and 6.
        float range = Math.abs(max - min);
        if (range == 0f) {
            max += 1f;
            if (!zero) {
                min -= 1f;
            }
            range = Math.abs(max - min);
        }
        float customMax = axis.getCustomAxisMax(), customMin = axis.getCustomAxisMin();
        axis.mAxisMaximum = !Float.isNaN(customMax) ? customMax
                : (zero && max == 0f ? 0f : max + range / 100f * axis.getSpaceTop());
        axis.mAxisMinimum = !Float.isNaN(customMin) ? customMin
                : (zero && min == 0f ? 0f : min - range / 100f * axis.getSpaceBottom());
        axis.mAxisRange = Math.abs(axis.mAxisMaximum - axis.mAxisMinimum);
    }

    /**
     * Must follow calcMinMax; each y renderer gets the bounds that calcAxisRange just stored on
     * its axis.
     */
    private void computeYAxes() {
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
    }

    /** Content rectangle from the extra offsets, the outside y labels and the x labels. */
    protected void calculateOffsets() {
        // Starts from the extra offsets, which the setters have already converted to pixels. The
        // width of the outside y labels is added on each side where the axis reports it needs
        // room.
        float left = mExtraLeftOffset, top = mExtraTopOffset, right = mExtraRightOffset, bottom = mExtraBottomOffset;
        if (mAxisLeft.needsOffset()) {
            left += mAxisLeft.getRequiredWidthSpace(mAxisRendererLeft.getPaintAxisLabels());
        }
        if (mAxisRight.needsOffset()) {
            right += mAxisRight.getRequiredWidthSpace(mAxisRendererRight.getPaintAxisLabels());
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            // The x label band is the label height plus the axis y offset above and below.
            // BOTH_SIDED reserves this band at both the top and the bottom.
            float height = mXAxis.mLabelHeight + mXAxis.getYOffset() * 2f;
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += height;
            }
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                top += height;
            }
        }
        // Once the content rectangle is set, both transformers rebuild their offset matrix and
        // then their value matrix from it. Pixel conversions are only current after this step.
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        mLeftAxisTransformer.prepareMatrixOffset();
        mRightAxisTransformer.prepareMatrixOffset();
        prepareValuePxMatrix();
    }

    protected void prepareValuePxMatrix() {
        // Both transformers map x over mXChartMin to mXChartMin plus mDeltaX, so left-axis and
        // right-axis data share x pixels. Each maps y over its own axis range and minimum, so y
        // pixels are not shared.
        mRightAxisTransformer.prepareMatrixValuePx(mXChartMin, mDeltaX, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mXChartMin, mDeltaX, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
    }

    /** Works out how many x labels to skip so that they do not overlap at the current zoom. */
    protected void calcModulus() {
        // A custom modulus set on the axis is left as is.
        if (mXAxis.isAxisModulusCustom()) {
            return;
        }
        // The width is the content width times the current x scale, and the modulus is ceil(label
        // count * label width / width). Example: 100 labels 30 px wide on a 600 px content gives 5
        // at scale 1 (every fifth label) and 3 at scale 2. A width of zero or less, as before
        // layout, gives 1. The count used here is the x label count, not mXSlots.
        float width = mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX();
        int modulus = width <= 0f ? 1 : (int) Math.ceil(mData.getXValCount() * mXAxis.mLabelWidth / width);
        mXAxis.mAxisLabelModulus = Math.max(modulus, 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data, the base class draws the no-data text and nothing else is drawn.
        super.onDraw(canvas);
        if (mDataNotSet || mData == null) {
            return;
        }
        if (mAutoScaleMinMaxEnabled) {
            calcMinMax();
            computeYAxes();
        }
        // Offsets and modulus are recomputed each frame, so the label space and label skipping
        // follow the current zoom and y ranges.
        calculateOffsets();
        calcModulus();

        // The drawing order layers the chart: grid background first, then axis lines, then the
        // clipped content, and finally the border, labels and description on top.
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);

        // Clipping to the content rectangle keeps scrolled grid lines, limit lines and data off
        // the label margins. Restoring to the saved count removes exactly this clip before the
        // labels are drawn.
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        mXAxisRenderer.renderLimitLines(canvas);
        mAxisRendererLeft.renderLimitLines(canvas);
        mAxisRendererRight.renderLimitLines(canvas);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            mRenderer.drawExtras(canvas);
            mRenderer.drawValues(canvas);
        }
        canvas.restoreToCount(save);

        if (mDrawBorders) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        drawDescription(canvas);
    }

    /** Pixel position of an entry (the close of a candle). */
    @Override
    protected float[] getMarkerPosition(Entry e, int dataSetIndex) {
        // A data set index that yields no set falls back to the left axis transformer.
        DataSet<?> set = mData.getDataSetByIndex(dataSetIndex);
        // The marker is placed at the close price for candle entries and at the value for other
        // entries; the x value is the entry's x index.
        float y = e instanceof CandleEntry ? ((CandleEntry) e).getClose() : e.getVal();
        float[] pts = new float[]{e.getXIndex(), y};
        getTransformer(set == null ? YAxis.AxisDependency.LEFT : set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    /** Pixel y of the value of every highlightable data set at the x index. */
    public List<SelectionDetail> getSelectionDetailsAtIndex(int xIndex) {
        List<SelectionDetail> details = new ArrayList<SelectionDetail>();
        float[] pt = new float[2];
        // Sets with highlighting off are skipped, but the index i stored in each detail is the
        // set's position among all sets, so it can be used directly in a Highlight.
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<?> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXIndex(xIndex);
            // An entry that is missing, lies at a different x index, or has a NaN value (which has
            // no pixel position) adds no detail.
            if (e == null || e.getXIndex() != xIndex || Float.isNaN(e.getVal())) {
                continue;
            }
            pt[0] = xIndex;
            pt[1] = e.getVal();
            getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            // The detail holds the pixel y from the set's own axis transformer, so sets on
            // different axes can be compared by screen position.
            details.add(new SelectionDetail(pt[1], i, set));
        }
        return details;
    }

    /** The nearest x index and the data set whose value there is closest to the touch. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        return getClosestHighlight(x, y);
    }

    protected Highlight getClosestHighlight(float x, float y) {
        if (mDataNotSet || mData == null) {
            return null;
        }
        // Only the converted x is used, since x maps the same way on both axes. The raw pixel y is
        // compared later against the pixel y values in the details.
        float[] pts = new float[]{x, y};
        mLeftAxisTransformer.pixelsToValue(pts);
        // Rounding picks the nearest slot: 3.4 gives 3 and 3.6 gives 4. A touch outside slots 0 to
        // slots-1 gives no highlight.
        int xIndex = Math.round(pts[0]);
        if (xIndex < 0 || xIndex >= mXSlots) {
            return null;
        }
        // A result below 0 means no detail matched, and no highlight is returned.
        int dataSetIndex = Utils.getClosestDataSetIndex(getSelectionDetailsAtIndex(xIndex), y, null);
        return dataSetIndex < 0 ? null : new Highlight(xIndex, dataSetIndex);
    }

    @Override
    public int getLowestVisibleXIndex() {
        // Slot i is treated as spanning i-0.5 to i+0.5, and ceil(v-0.5) gives the first slot at
        // least partly in view. Example: a left edge at 2.3 gives ceil(1.8), which is 2, and an
        // edge at 2.6 gives 3. The result is clamped to at least 0.
        float[] pts = new float[]{mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom()};
        mLeftAxisTransformer.pixelsToValue(pts);
        return Math.max(0, (int) Math.ceil(pts[0] - 0.5f));
    }

    @Override
    public int getHighestVisibleXIndex() {
        // floor(v+0.5) gives the last slot at least partly in view. Example: a right edge at 7.4
        // gives 7 and one at 7.6 gives 8. The result is clamped to slots-1, which is -1 when there
        // are no slots.
        float[] pts = new float[]{mViewPortHandler.contentRight(), mViewPortHandler.contentBottom()};
        mLeftAxisTransformer.pixelsToValue(pts);
        return Math.min(mXSlots - 1, (int) Math.floor(pts[0] + 0.5f));
    }

    /** Scrolls so that the x index is in the middle of the content (as far as the limits allow). */
    public void moveViewToX(float xIndex) {
        // The x index goes through the left transformer to pixels; the y value is ignored by the
        // centering.
        float[] pts = new float[]{xIndex, 0f};
        mLeftAxisTransformer.pointValuesToPixel(pts);
        mViewPortHandler.centerViewPort(pts, this);
    }

    /** The fewest x values shown at once, i.e. the deepest zoom. */
    public void setVisibleXRangeMinimum(float minXRange) {
        // The scale is the x span divided by the range. Example: a span of 99 and a minimum of 20
        // gives a largest scale of 4.95. mDeltaX is read at call time, so this depends on the
        // current data.
        mViewPortHandler.setMaximumScaleX(mDeltaX / minXRange);
    }

    /** The most x values shown at once, i.e. the widest zoom. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        // Example: a span of 99 and a maximum of 50 gives a smallest scale of 1.98.
        mViewPortHandler.setMinimumScaleX(mDeltaX / maxXRange);
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        setVisibleXRangeMinimum(minXRange);
        setVisibleXRangeMaximum(maxXRange);
    }

    /** How far (dp) the data can be pulled right past its start to uncover the loading view. */
    public void setDragOffsetX(float offset) {
        mViewPortHandler.setDragOffsetX(offset);
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        // Any value other than RIGHT, including null, selects the left transformer.
        return axis == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    @Override
    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public AJYAxisRenderer getRendererLeftYAxis() {
        return mAxisRendererLeft;
    }

    public AJYAxisRenderer getRendererRightYAxis() {
        return mAxisRendererRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        // Only x scaling exists, so this sets the same flag as setScaleXEnabled.
        mScaleXEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    /** The y axis never zooms; kept for callers that switch it off. */
    public void setScaleYEnabled(boolean enabled) {
    }

    /** Pinching zooms the x axis only; kept for callers that switch it on. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    /** Dragging an unzoomed chart moves the highlight instead of scrolling. */
    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    /** The y axes fit the values in view whenever the chart scrolls or zooms. */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Border width in dp. */
    public void setBorderWidth(float width) {
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(width));
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }
}
