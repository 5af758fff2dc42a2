/*
 * Draws an AJChart's data in the order its getDrawOrder gives, so later kinds paint over earlier
 * ones, then draws the crosshair for each highlight. drawData first stores the visible x index
 * range in mMinX and mMaxX, and every per-kind draw method reads that range through first() and
 * its loop bound. All the draw methods share the scratch buffers mRect, mLine and mPt and the one
 * mRenderPaint, so each one sets colour, style and stroke width before it draws. drawHighlighted
 * picks the crosshair's vertical position in crosshairY, which reads the chart's highlight style,
 * its chart type and the touch state kept in HqMoveUtils.
 */
package charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import charting.charts.AJChart;
import charting.components.YAxis;
import charting.data.AJData;
import charting.data.BarData;
import charting.data.BarDataSet;
import charting.data.BarEntry;
import charting.data.BarLineScatterCandleDataSet;
import charting.data.BollData;
import charting.data.BollDataSet;
import charting.data.BubbleData;
import charting.data.BubbleDataSet;
import charting.data.BubbleEntry;
import charting.data.CandleData;
import charting.data.CandleDataSet;
import charting.data.CandleEntry;
import charting.data.Entry;
import charting.data.LineData;
import charting.data.LineDataSet;
import charting.data.MinutesData;
import charting.data.SarData;
import charting.data.SarDataSet;
import charting.data.SarEntry;
import charting.data.ScatterData;
import charting.data.ScatterDataSet;
import charting.utils.ChartAnimator;
import charting.utils.Highlight;
import charting.utils.Transformer;
import charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws the parts of an AJChart in its draw order: bars, bubbles, lines, candles, points, BOLL bars
 * and SAR points, then the crosshair of the highlight.
 */
public class AJChartRenderer extends DataRenderer {

    private final AJChart mChart;
    /**
     * Scratch rectangle and line endpoints, reused for every entry instead of being allocated on
     * each draw.
     */
    private final RectF mRect = new RectF();
    private final float[] mLine = new float[4];
    /**
     * Visible x index range. drawData sets it before any helper runs, so the helpers clip to the
     * current frame.
     */
    private int mMinX;
    private int mMaxX;

    public AJChartRenderer(AJChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
        // positions are worked out while drawing, nothing to size here
    }

    @Override
    public void drawData(Canvas c) {
        // Must come before the loop, because each draw method stops at mMaxX and starts where
        // first() finds mMinX.
        mMinX = mChart.getLowestVisibleXIndex();
        mMaxX = mChart.getHighestVisibleXIndex();
        // Each kind missing from the draw order is not drawn at all.
        for (AJChart.DrawOrder order : mChart.getDrawOrder()) {
            switch (order) {
                case BAR:
                    drawBars(c, mChart.getBarData());
                    break;
                case BUBBLE:
                    drawBubbles(c, mChart.getBubbleData());
                    break;
                case LINE:
                    LineData lineData = mChart.getLineData();
                    // Line data is checked here; every other kind is checked for null inside its
                    // own draw method.
                    if (lineData != null) {
                        for (LineDataSet set : lineData.getDataSets()) {
                            drawLineDataSet(c, mChart, lineData, set);
                        }
                    }
                    break;
                case CANDLE:
                    drawCandles(c, mChart.getCandleData());
                    break;
                case SCATTER:
                // SCATTER and POINT both draw the scatter data as filled circles.
                case POINT:
                    drawPoints(c, mChart.getScatterData());
                    break;
                case BOLL:
                    drawBoll(c, mChart.getBollData());
                    break;
                case SAR:
                    drawSar(c, mChart.getSarData());
                    break;
                default:
                    break;
            }
        }
    }

    /** Start position of the entries in view. */
    private int first(BarLineScatterCandleDataSet<?> set) {
        // Loops start at the position firstIndexAtOrAfter returns for mMinX and stop at the first
        // entry whose x index passes mMaxX, so entries must be ordered by x index.
        return set.firstIndexAtOrAfter(mMinX);
    }

    private void drawBars(Canvas c, BarData data) {
        if (data == null) {
            return;
        }
        for (BarDataSet set : data.getDataSets()) {
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            // Bar half width in x index units: a bar space of 0.2 gives 0.4, so the bar runs from
            // x - 0.4 to x + 0.4.
            float half = (1f - set.getBarSpace()) / 2f;
            List<BarEntry> vals = set.getYVals();
            for (int i = first(set); i < vals.size() && vals.get(i).getXIndex() <= mMaxX; i++) {
                BarEntry e = vals.get(i);
                float v = e.getVal();
                // NaN values leave a gap instead of a bar.
                if (Float.isNaN(v)) {
                    continue;
                }
                int x = e.getXIndex();
                // The shadow uses only the converted x edges; top and bottom are then set to the
                // full content height, giving a grey column behind the bar.
                if (mChart.isDrawBarShadowEnabled()) {
                    mRect.set(x - half, 0f, x + half, 0f);
                    trans.rectValueToPixel(mRect);
                    mRect.top = mViewPortHandler.contentTop();
                    mRect.bottom = mViewPortHandler.contentBottom();
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(Color.rgb(215, 215, 215));
                    c.drawRect(mRect, mRenderPaint);
                }
                // Top is the larger of v and 0, so bars grow from zero: v = -3 gives a bar from 0
                // down to -3, and v = 5 one from 5 down to 0.
                mRect.set(x - half, Math.max(v, 0f), x + half, Math.min(v, 0f));
                trans.rectValueToPixel(mRect);
                Object d = e.getData();
                // A MinutesData payload sets the colour and style per entry; a null barStyle falls
                // back to FILL.
                if (d instanceof MinutesData) {
                    MinutesData md = (MinutesData) d;
                    mRenderPaint.setColor(md.color);
                    mRenderPaint.setStyle(md.barStyle == null ? Paint.Style.FILL : md.barStyle);
                } else {
                    // Without a payload, the colour comes from the data set by the entry's
                    // position in the list.
                    mRenderPaint.setColor(set.getColor(i));
                    mRenderPaint.setStyle(Paint.Style.FILL);
                }
                // Stroke width is reset here because other draw methods change it, and it matters
                // when a MinutesData style is STROKE.
                mRenderPaint.setStrokeWidth(1f);
                c.drawRect(mRect, mRenderPaint);
            }
        }
    }

    private void drawCandles(Canvas c, CandleData data) {
        if (data == null) {
            return;
        }
        for (CandleDataSet set : data.getDataSets()) {
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float half = (1f - set.getBodySpace()) / 2f;
            List<CandleEntry> vals = set.getYVals();
            for (int i = first(set); i < vals.size() && vals.get(i).getXIndex() <= mMaxX; i++) {
                CandleEntry e = vals.get(i);
                float open = e.getOpen(), close = e.getClose();
                // Equal open and close count as rising and take the increasing colour and style.
                boolean falling = close < open;
                Paint.Style style = falling ? set.getDecreasingPaintStyle() : set.getIncreasingPaintStyle();
                int x = e.getXIndex();
                mLine[0] = x;
                mLine[1] = e.getHigh();
                mLine[2] = x;
                mLine[3] = e.getLow();
                // mLine now holds the wick's pixel x with the high and low pixel y values.
                trans.pointValuesToPixel(mLine);
                // The body's top is the larger of open and close, so rectValueToPixel yields a
                // rectangle with top above bottom on screen.
                mRect.set(x - half, Math.max(open, close), x + half, Math.min(open, close));
                trans.rectValueToPixel(mRect);
                mRenderPaint.setColor(falling ? set.getDecreasingColor() : set.getIncreasingColor());
                mRenderPaint.setStrokeWidth(set.getShadowWidth());
                // The wick is always stroked in the shadow width; the body style is applied only
                // after the wick is drawn.
                mRenderPaint.setStyle(Paint.Style.STROKE);
                if (style == Paint.Style.STROKE && open != close) {
                    // keep the hollow body empty: shadow above and below it only
                    c.drawLine(mLine[0], mLine[1], mLine[0], mRect.top, mRenderPaint);
                    c.drawLine(mLine[0], mRect.bottom, mLine[0], mLine[3], mRenderPaint);
                } else {
                    // A filled body covers the wick where they overlap, so one line from high to
                    // low is enough; this branch also handles open equal to close.
                    c.drawLine(mLine[0], mLine[1], mLine[2], mLine[3], mRenderPaint);
                }
                // A zero-height body (open equal to close, e.g. both 10) is drawn as a horizontal
                // line at that price across the body width.
                if (open == close) {
                    c.drawLine(mRect.left, mRect.top, mRect.right, mRect.top, mRenderPaint);
                } else {
                    mRenderPaint.setStyle(style);
                    c.drawRect(mRect, mRenderPaint);
                }
            }
        }
    }

    private void drawPoints(Canvas c, ScatterData data) {
        if (data == null) {
            return;
        }
        // Fill style is set once and holds for every set, since nothing inside the loop changes
        // it.
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (ScatterDataSet set : data.getDataSets()) {
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            List<Entry> vals = set.getYVals();
            for (int i = first(set); i < vals.size() && vals.get(i).getXIndex() <= mMaxX; i++) {
                Entry e = vals.get(i);
                if (Float.isNaN(e.getVal())) {
                    continue;
                }
                mPt[0] = e.getXIndex();
                mPt[1] = e.getVal();
                trans.pointValuesToPixel(mPt);
                mRenderPaint.setColor(set.getColor(i));
                // The circle radius is half the set's shape size.
                c.drawCircle(mPt[0], mPt[1], set.getScatterShapeSize() / 2f, mRenderPaint);
            }
        }
    }

    /** Bubble area follows its size; the largest bubble spans one x slot (at most half the height). */
    private void drawBubbles(Canvas c, BubbleData data) {
        if (data == null) {
            return;
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (BubbleDataSet set : data.getDataSets()) {
            // Sets whose largest size is zero or less are skipped, because sizes are divided by it
            // below.
            if (set.getMaxSize() <= 0f) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            // With 40 px per x index and a 300 px content height, min(40, 150) / 2 gives a 20 px
            // maximum radius, so the largest bubble is 40 px wide.
            float maxRadius = Math.min(trans.getPixelsPerXIndex(), mViewPortHandler.contentHeight() / 2f) / 2f;
            List<BubbleEntry> vals = set.getYVals();
            for (int i = first(set); i < vals.size() && vals.get(i).getXIndex() <= mMaxX; i++) {
                BubbleEntry e = vals.get(i);
                if (Float.isNaN(e.getVal())) {
                    continue;
                }
                mPt[0] = e.getXIndex();
                mPt[1] = e.getVal();
                trans.pointValuesToPixel(mPt);
                mRenderPaint.setColor(set.getColor(i));
                // Radius grows with the square root of size / max size, so area follows size: size
                // 25 of max 100 gives sqrt(0.25) * 20 = 10 px. Negative sizes are clamped to 0.
                c.drawCircle(mPt[0], mPt[1], (float) Math.sqrt(Math.max(e.getSize(), 0f) / set.getMaxSize()) * maxRadius, mRenderPaint);
            }
        }
    }

    /** OHLC bars: high-low line, open tick to the left, close tick to the right. */
    private void drawBoll(Canvas c, BollData data) {
        if (data == null) {
            return;
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        for (BollDataSet set : data.getDataSets()) {
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            // Every bar of a set uses that set's line width.
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            List<CandleEntry> vals = set.getYVals();
            for (int i = first(set); i < vals.size() && vals.get(i).getXIndex() <= mMaxX; i++) {
                CandleEntry e = vals.get(i);
                int x = e.getXIndex();
                // Colour 0 when close is at or above open, colour 1 otherwise.
                mRenderPaint.setColor(set.getColor(e.getClose() >= e.getOpen() ? 0 : 1));
                mLine[0] = x;
                mLine[1] = e.getHigh();
                mLine[2] = x;
                mLine[3] = e.getLow();
                trans.pointValuesToPixel(mLine);
                c.drawLine(mLine[0], mLine[1], mLine[2], mLine[3], mRenderPaint);
                // Open and close ticks reach 0.35 x index to each side; both ends are converted to
                // pixels in one call.
                mLine[0] = x - 0.35f;
                mLine[1] = e.getOpen();
                mLine[2] = x + 0.35f;
                mLine[3] = e.getClose();
                trans.pointValuesToPixel(mLine);
                // mid is the bar's pixel x, so the open tick runs from the left end to the bar,
                // and the close tick from the bar to the right end.
                float mid = (mLine[0] + mLine[2]) / 2f;
                c.drawLine(mLine[0], mLine[1], mid, mLine[1], mRenderPaint);
                c.drawLine(mid, mLine[3], mLine[2], mLine[3], mRenderPaint);
            }
        }
    }

    /** SAR points in colour 0 while below the close (rising), colour 1 while above (falling). */
    private void drawSar(Canvas c, SarData data) {
        if (data == null) {
            return;
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (SarDataSet set : data.getDataSets()) {
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            List<SarEntry> vals = set.getYVals();
            for (int i = first(set); i < vals.size() && vals.get(i).getXIndex() <= mMaxX; i++) {
                SarEntry e = vals.get(i);
                // Entries without a SAR value get no point.
                if (Float.isNaN(e.getSar())) {
                    continue;
                }
                mPt[0] = e.getXIndex();
                mPt[1] = e.getSar();
                trans.pointValuesToPixel(mPt);
                mRenderPaint.setColor(set.getColor(e.getSar() <= e.getClose() ? 0 : 1));
                // The set's circle size is passed to drawCircle as the radius.
                c.drawCircle(mPt[0], mPt[1], set.getCircleSize(), mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        AJData data = mChart.getData();
        if (data == null) {
            return;
        }
        // drawValuesOf receives the chart together with each data set, whatever its kind.
        for (BarLineScatterCandleDataSet<? extends Entry> set : data.getDataSets()) {
            drawValuesOf(c, mChart, set);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        // circles are drawn with their lines
    }

    /**
     * Vertical line at each highlighted x index; with the full crosshair style also a horizontal
     * line at the touched value, or where the crosshair runs over from the other quote chart.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        AJData data = mChart.getData();
        if (data == null || indices == null) {
            return;
        }
        for (Highlight h : indices) {
            if (h == null) {
                continue;
            }
            // If the highlight's data set index finds no set, the first set's axis is used to
            // convert x; with no sets at all, the highlight is skipped.
            BarLineScatterCandleDataSet<?> set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null) {
                set = data.getDataSetByIndex(0);
            }
            if (set == null) {
                continue;
            }
            mPt[0] = h.getXIndex();
            // Only x is needed here; the y of the horizontal line comes from crosshairY.
            mPt[1] = 0f;
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(mPt);
            float x = mPt[0];
            // Highlights scrolled outside the horizontal content area draw nothing.
            if (mViewPortHandler.isInBoundsX(x)) {
                drawHighlightLines(c, x, crosshairY(h), set);
            }
        }
    }

    /**
     * Returns the pixel y of the horizontal crosshair line, or NaN when no horizontal line
     * applies.
     */
    private float crosshairY(Highlight h) {
        // When getHighLightStyle is false, only vertical lines are drawn.
        if (!mChart.getHighLightStyle()) {
            return Float.NaN;
        }
        String type = mChart.getChartType();
        View touched = HqMoveUtils.getTouchedChart();
        // With no touched chart recorded, or with this chart touched, the line follows the
        // highlight's own y, converted through the left axis.
        if (touched == null || touched == mChart) {
            if (Float.isNaN(h.getY())) {
                return Float.NaN;
            }
            mPt[0] = h.getXIndex();
            mPt[1] = h.getY();
            mChart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(mPt);
            return mPt[1];
        }
        // When another chart is touched, HqMoveUtils.move places the line. A "kline" chart takes
        // negative values measured up from its bottom edge: height 400 and move -30 give y 370. A
        // "klinebottom" chart takes positive values from its top. Any other type or sign gives no
        // horizontal line.
        if ("kline".equals(type) && HqMoveUtils.move < 0) {
            return mChart.getHeight() + HqMoveUtils.move;
        }
        if ("klinebottom".equals(type) && HqMoveUtils.move > 0) {
            return HqMoveUtils.move;
        }
        return Float.NaN;
    }
}
