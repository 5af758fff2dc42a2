/*
 * Computes and draws the labels of one y axis. computeAxis picks label values for a y range by
 * mode and stores them with their count and decimals in the axis' mEntries, mEntryCount and
 * mDecimals. renderAxisLabels and renderGridLines read those fields, so computeAxis must run
 * before them for each new range. Values turn into pixel y through the shared mPt buffer and the
 * transformer.
 */
package charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import charting.components.AJYAxis;
import charting.components.LimitLine;
import charting.components.YAxis;
import charting.utils.Transformer;
import charting.utils.Utils;
import charting.utils.ViewPortHandler;

/**
 * Works out and draws the labels of a y axis: round steps, even static steps, minimum and maximum
 * only, or minimum, base value and maximum; plus grid lines, axis line and limit lines.
 */
public class AJYAxisRenderer extends AxisRenderer {

    private final AJYAxis mYAxis;

    public AJYAxisRenderer(ViewPortHandler viewPortHandler, AJYAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans);
        mYAxis = yAxis;
    }

    /** Sets the axis' label values and decimals for the range [yMin, yMax]. */
    public void computeAxis(float yMin, float yMax) {
        float range = yMax - yMin;
        int count = mYAxis.getLabelCount();
        float[] entries;
        float step;
        // A NaN, infinite, zero or negative range yields no labels and a step of 0.
        if (Float.isNaN(range) || Float.isInfinite(range) || range <= 0f) {
            entries = new float[0];
            step = 0f;
        } else if (mYAxis.isShowBaseValueAndMaxmin()) {
            float base = mYAxis.getBaseValue();
            // The base value is added only when it lies strictly between min and max; the step of
            // half the range sets the decimals.
            entries = base > yMin && base < yMax ? new float[]{yMin, base, yMax} : new float[]{yMin, yMax};
            step = range / 2f;
        } else if (mYAxis.isShowOnlyMinMaxEnabled()) {
            entries = new float[]{yMin, yMax};
            step = range;
        } else if (mYAxis.isYlabelStatic()) {
            entries = new float[count];
            // Static mode spaces count labels evenly, including both ends: range 10 to 20 with
            // count 5 gives step 2.5 and labels 10, 12.5, 15, 17.5, 20.
            step = range / (count - 1);
            for (int i = 0; i < count; i++) {
                entries[i] = yMin + step * i;
            }
        } else {
            // Range 3 to 40 with count 5: raw step 7.4 rounds up to 10, the first label is
            // ceil(0.3) * 10 = 10, and the labels are 10, 20, 30, 40.
            step = niceStep(range / count);
            double first = Math.ceil(yMin / step) * step;
            int n = 0;
            // The 1e-4 step tolerance keeps a label at yMax that float rounding would push just
            // past it.
            for (double v = first; v <= yMax + step * 1e-4; v += step) {
                n++;
            }
            entries = new float[n];
            for (int i = 0; i < n; i++) {
                float v = (float) (first + step * i);
                // Turns a negative zero into plain 0, so the label never shows a minus sign at
                // zero.
                entries[i] = v == 0f ? 0f : v;
            }
        }
        mYAxis.mEntries = entries;
        mYAxis.mEntryCount = entries.length;
        // Decimals follow the step, so labels show just enough digits to differ.
        mYAxis.mDecimals = Utils.getDecimals(step);
    }

    /** The step rounded to 1, 2, 5 or 10 times a power of ten. */
    private static float niceStep(float raw) {
        // For raw 0.034, log10 gives -1.47, the floor is -2 and the magnitude 0.01; digit 3.4
        // rounds up to 5, so the step is 0.05.
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double digit = raw / magnitude;
        double nice = digit <= 1 ? 1 : digit <= 2 ? 2 : digit <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }

    private float pixelY(float value) {
        mPt[0] = 0f;
        mPt[1] = value;
        mTrans.pointValuesToPixel(mPt);
        return mPt[1];
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean inside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        float off = mYAxis.getXOffset();
        float x;
        // Labels outside the chart align away from the content edge; labels inside align inward
        // from it.
        if (left) {
            mAxisLabelPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = inside ? mViewPortHandler.contentLeft() + off : mViewPortHandler.contentLeft() - off;
        } else {
            mAxisLabelPaint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = inside ? mViewPortHandler.contentRight() - off : mViewPortHandler.contentRight() + off;
        }
        float top = mViewPortHandler.contentTop(), bottom = mViewPortHandler.contentBottom();
        float textHeight = Utils.calcTextHeight(mAxisLabelPaint, "8");
        float gap = Utils.convertDpToPixel(2f);
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float v = mYAxis.mEntries[i];
            float y = pixelY(v);
            float baseline;
            if (inside) {
                // just above its grid line, or just below it at the top edge
                baseline = y - gap;
                // Moved below the line when, placed above it, the text would rise past the content
                // top.
                if (baseline - textHeight < top) {
                    baseline = y + textHeight + gap;
                }
            } else {
                // Outside labels are centred on their line by dropping the baseline half a text
                // height.
                baseline = y + textHeight / 2f;
            }
            // Keeps the whole text inside the content's vertical bounds.
            baseline = Math.max(top + textHeight, Math.min(baseline, bottom));
            // Each label can take its own colour from its value.
            mAxisLabelPaint.setColor(mYAxis.getTextColorForValue(v));
            c.drawText(mYAxis.getFormattedLabel(i), x, baseline, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mYAxis.getGridColor());
        mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
        // One full-width grid line per label value.
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float y = pixelY(mYAxis.mEntries[i]);
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        // The axis line sits on the content edge matching the axis side.
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT
                ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    /** Horizontal lines at fixed values, e.g. the previous close. */
    @Override
    public void renderLimitLines(Canvas c) {
        // Each limit value is drawn as a full-width horizontal path with that line's own colour,
        // width and dash effect.
        for (LimitLine l : mYAxis.getLimitLines()) {
            float y = pixelY(l.getLimit());
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            mLimitPath.reset();
            mLimitPath.moveTo(mViewPortHandler.contentLeft(), y);
            mLimitPath.lineTo(mViewPortHandler.contentRight(), y);
            c.drawPath(mLimitPath, mLimitLinePaint);
        }
    }
}
