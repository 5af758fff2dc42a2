/*
 * Base for chart data renderers, which implement the abstract draw steps and call three shared
 * helpers. drawLineDataSet builds a stroke path and an optional fill path over the visible part of
 * a line set, breaking both at NaN values, then paints fill, line and circles. drawValuesOf writes
 * formatted values beside their points when few x indices are in view. drawHighlightLines draws
 * crosshair lines inside the content rectangle. All helpers overwrite the shared mPt, paints and
 * paths on each call.
 */
package charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import charting.components.YAxis;
import charting.data.BarLineScatterCandleDataSet;
import charting.data.DataSet;
import charting.data.Entry;
import charting.data.LineData;
import charting.data.LineDataSet;
import charting.interfaces.BarLineScatterCandleDataProvider;
import charting.interfaces.LineDataProvider;
import charting.utils.ChartAnimator;
import charting.utils.Highlight;
import charting.utils.Transformer;
import charting.utils.Utils;
import charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws the data of a chart, its values and its highlight lines. Holds the shared line drawing.
 */
public abstract class DataRenderer {

    /** Values are written only while at most this many x values are in view. */
    private static final int MAX_VISIBLE_VALUES = 100;

    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Path mPath = new Path();
    protected final Path mFillPath = new Path();
    protected final float[] mPt = new float[2];

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
    }

    /** Prepares for newly set data. */
    public abstract void initBuffers();

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public abstract void drawExtras(Canvas c);

    public abstract void drawHighlighted(Canvas c, Highlight[] indices);

    /** Draws a line data set in view, with its fill (down to the fill formatter's value) and circles. */
    protected void drawLineDataSet(Canvas c, LineDataProvider chart, LineData data, LineDataSet set) {
        YAxis.AxisDependency dep = set.getAxisDependency();
        Transformer trans = chart.getTransformer(dep);
        // One index past the right edge, so the line runs on to the next point and reaches the
        // border.
        int max = chart.getHighestVisibleXIndex() + 1;
        List<Entry> vals = set.getYVals();
        // Starts one entry before the first visible one so the line enters from the left edge.
        // Math.max keeps the start at 0 or above.
        int from = Math.max(0, set.firstIndexAtOrAfter(chart.getLowestVisibleXIndex()) - 1);
        boolean fill = set.isDrawFilledEnabled();
        float fillY = 0f;
        if (fill) {
            YAxis axis = chart.getAxis(dep);
            mPt[0] = 0f;
            // The fill level comes from the fill formatter in value units; only its y is mapped to
            // a pixel and used as the bottom of each fill polygon.
            mPt[1] = chart.getFillFormatter().getFillLinePosition(set, data, axis.getAxisMaxValue(), axis.getAxisMinValue());
            trans.pointValuesToPixel(mPt);
            fillY = mPt[1];
        }
        mPath.reset();
        mFillPath.reset();
        // Marks a run of non-NaN points in progress. A NaN ends the run, so values 5, NaN, 7 give
        // two separate subpaths in both the line and the fill.
        boolean open = false;
        float lastX = 0f;
        for (int i = from; i < vals.size() && vals.get(i).getXIndex() <= max; i++) {
            Entry e = vals.get(i);
            if (Float.isNaN(e.getVal())) {
                // Drops down to the fill level under the last point before the gap and closes that
                // fill polygon.
                if (open && fill) {
                    mFillPath.lineTo(lastX, fillY);
                    mFillPath.close();
                }
                open = false;
                continue;
            }
            mPt[0] = e.getXIndex();
            // The y value is scaled by the animator's Y phase before mapping.
            mPt[1] = e.getVal() * mAnimator.getPhaseY();
            trans.pointValuesToPixel(mPt);
            if (open) {
                mPath.lineTo(mPt[0], mPt[1]);
            } else {
                // A new run starts a new subpath, and its fill starts at the fill level directly
                // beneath the first point.
                mPath.moveTo(mPt[0], mPt[1]);
                if (fill) {
                    mFillPath.moveTo(mPt[0], fillY);
                }
                open = true;
            }
            if (fill) {
                mFillPath.lineTo(mPt[0], mPt[1]);
            }
            lastX = mPt[0];
        }
        // Closes the polygon of the last run, which no NaN has closed.
        if (open && fill) {
            mFillPath.lineTo(lastX, fillY);
            mFillPath.close();
        }
        // The fill is painted before the stroke so the line stays on top of it.
        if (fill) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getFillColor());
            mRenderPaint.setAlpha(set.getFillAlpha());
            c.drawPath(mFillPath, mRenderPaint);
        }
        // The paint is shared and may still be set to FILL, so style, colour and width are set
        // again before stroking.
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        c.drawPath(mPath, mRenderPaint);
        if (set.isDrawCirclesEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            // Circles cover the same index range as the line and skip NaN values, so gaps get no
            // circle.
            for (int i = from; i < vals.size() && vals.get(i).getXIndex() <= max; i++) {
                Entry e = vals.get(i);
                if (Float.isNaN(e.getVal())) {
                    continue;
                }
                mPt[0] = e.getXIndex();
                mPt[1] = e.getVal();
                trans.pointValuesToPixel(mPt);
                c.drawCircle(mPt[0], mPt[1], set.getCircleSize(), mRenderPaint);
            }
        }
    }

    /** Writes the formatted values of a data set above (or, when negative, below) their points. */
    protected void drawValuesOf(Canvas c, BarLineScatterCandleDataProvider chart, DataSet<?> set) {
        int min = chart.getLowestVisibleXIndex(), max = chart.getHighestVisibleXIndex();
        // Writes nothing when too many indices are visible. For example, min 10 and max 120 differ
        // by 110, which is more than 100, while min 0 and max 100 still write.
        if (!set.isDrawValuesEnabled() || max - min > MAX_VISIBLE_VALUES) {
            return;
        }
        Transformer trans = chart.getTransformer(set.getAxisDependency());
        float gap = Utils.convertDpToPixel(4f);
        mValuePaint.setColor(set.getColor());
        List<? extends Entry> vals = set.getYVals();
        // Starts at the first entry at or after min, with no extra entry to the left as in the
        // line drawing.
        for (int i = set.firstIndexAtOrAfter(min); i < vals.size() && vals.get(i).getXIndex() <= max; i++) {
            Entry e = vals.get(i);
            if (Float.isNaN(e.getVal())) {
                continue;
            }
            mPt[0] = e.getXIndex();
            mPt[1] = e.getVal();
            trans.pointValuesToPixel(mPt);
            // A positive value puts the baseline gap pixels above the point. A negative value puts
            // it gap plus the text size below, so the text top sits about gap below. At density 2
            // the gap is 8 and the text size 18, so a point at y 200 gives 192 or 226.
            float y = e.getVal() >= 0 ? mPt[1] - gap : mPt[1] + gap + mValuePaint.getTextSize();
            c.drawText(set.getValueFormatter().getFormattedValue(e.getVal()), mPt[0], y, mValuePaint);
        }
    }

    /** Vertical highlight line at x over the content, and a horizontal one at y unless y is NaN. */
    protected void drawHighlightLines(Canvas c, float x, float y, BarLineScatterCandleDataSet<?> set) {
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
        // The vertical line always spans the full content height at x.
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
        // The horizontal line is drawn only for a number that lies between the content top and
        // bottom.
        if (!Float.isNaN(y) && y >= mViewPortHandler.contentTop() && y <= mViewPortHandler.contentBottom()) {
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
        }
    }
}
