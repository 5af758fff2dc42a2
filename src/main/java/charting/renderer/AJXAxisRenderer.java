/*
 * Lays out and draws the x axis of a bar-line chart. computeAxis measures label width and height
 * from the axis' sparse label list when it has entries, or else from the data's x values.
 * renderAxisLabels and renderGridLines each call collectLabels, which fills the parallel lists
 * mIndices and mLabels with every modulus-th label inside the visible x range. drawLabels then
 * clamps each label into the content width and drops any label that would overlap the one drawn
 * before it. Index-to-pixel conversion goes through the shared mPt buffer and the transformer.
 */
package charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.SparseArray;

import charting.charts.BarLineChartBase;
import charting.components.AJXAxis;
import charting.components.LimitLine;
import charting.components.XAxis;
import charting.utils.Transformer;
import charting.utils.Utils;
import charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the x axis: labels from the axis' sparse label list (every modulus-th one) or from the
 * data's x values, kept inside the content and never overlapping; grid lines at the same places.
 */
public class AJXAxisRenderer extends AxisRenderer {

    private final BarLineChartBase<?> mChart;
    private final AJXAxis mXAxis;
    /**
     * mIndices and mLabels are parallel: position i of each describes the same label.
     * collectLabels refills both on every label or grid pass.
     */
    private final List<Integer> mIndices = new ArrayList<Integer>();
    private final List<String> mLabels = new ArrayList<String>();

    public AJXAxisRenderer(BarLineChartBase<?> chart, ViewPortHandler viewPortHandler, AJXAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans);
        mChart = chart;
        mXAxis = xAxis;
    }

    /** Measures the labels (a sample of them when there are many) for the label width and height. */
    public void computeAxis() {
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        SparseArray<String> show = mXAxis.getShowLabels();
        List<String> xVals = mChart.getData() == null ? null : mChart.getData().getXVals();
        // Sparse labels take precedence over the x values whenever any are set. If there are none
        // and no data, count is 0 and the null xVals is never read.
        int count = show.size() > 0 ? show.size() : (xVals == null ? 0 : xVals.size());
        // With many labels only a sample is measured: 1000 labels give step 20, so 50 are
        // measured; under 100 labels, all of them are measured.
        int step = Math.max(1, count / 50);
        float widest = 0f;
        for (int i = 0; i < count; i += step) {
            // Sparse labels are read by position in the sparse array, not by x index.
            String text = mXAxis.getFormattedLabel(show.size() > 0 ? show.valueAt(i) : xVals.get(i));
            if (text != null) {
                widest = Math.max(widest, mAxisLabelPaint.measureText(text));
            }
        }
        // Width is the widest label plus spaceBetweenLabels widths of "h": widest 60 px, space 4
        // and "h" 8 px give 92.
        mXAxis.mLabelWidth = (int) (widest + mXAxis.getSpaceBetweenLabels() * mAxisLabelPaint.measureText("h"));
        mXAxis.mLabelHeight = Utils.calcTextHeight(mAxisLabelPaint, "Q");
    }

    /** Fills the indices and raw labels to draw in view, taking every modulus-th one. */
    private void collectLabels() {
        mIndices.clear();
        mLabels.clear();
        if (mChart.getData() == null) {
            return;
        }
        int min = mChart.getLowestVisibleXIndex(), max = mChart.getHighestVisibleXIndex();
        // Modulus is floored at 1 so the sparse loop advances and the remainder test below never
        // divides by zero.
        int modulus = Math.max(1, mXAxis.mAxisLabelModulus);
        SparseArray<String> show = mXAxis.getShowLabels();
        if (show.size() > 0) {
            // In sparse mode, every modulus-th entry is taken by position; each taken entry is
            // then kept only if its x index is in view.
            for (long k = 0; k < show.size(); k += modulus) {
                int index = show.keyAt((int) k);
                if (index >= min && index <= max) {
                    mIndices.add(index);
                    mLabels.add(show.valueAt((int) k));
                }
            }
        } else {
            List<String> xVals = mChart.getData().getXVals();
            // Start is clamped at 0 and the loop stops at the list end. Modulus 5 over the visible
            // range 3 to 17 keeps indices 5, 10 and 15, provided their labels are non-empty.
            for (int i = Math.max(0, min); i <= max && i < xVals.size(); i++) {
                if (i % modulus == 0 && xVals.get(i) != null && xVals.get(i).length() > 0) {
                    mIndices.add(i);
                    mLabels.add(xVals.get(i));
                }
            }
        }
    }

    /**
     * Converts an x index to pixel x, with a dummy y of 0.
     */
    private float pixelX(float index) {
        mPt[0] = index;
        mPt[1] = 0f;
        mTrans.pointValuesToPixel(mPt);
        return mPt[0];
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        // Left alignment, because drawLabels computes each label's left edge itself.
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        float top = mViewPortHandler.contentTop(), bottom = mViewPortHandler.contentBottom();
        float off = mXAxis.getYOffset(), h = mXAxis.mLabelHeight;
        // Baseline per position: TOP sits above the content by the offset; TOP_INSIDE and the
        // default below-content case add the label height, because the baseline is the text's
        // bottom; BOTH_SIDED draws a row on each side.
        switch (mXAxis.getPosition()) {
            case TOP:
                drawLabels(c, top - off);
                break;
            case TOP_INSIDE:
                drawLabels(c, top + off + h);
                break;
            case BOTTOM_INSIDE:
                drawLabels(c, bottom - off);
                break;
            case BOTH_SIDED:
                drawLabels(c, top - off);
                drawLabels(c, bottom + off + h);
                break;
            default:
                drawLabels(c, bottom + off + h);
                break;
        }
    }

    private void drawLabels(Canvas c, float baseline) {
        // Labels are collected on every call, so BOTH_SIDED collects them twice per frame.
        collectLabels();
        float left = mViewPortHandler.contentLeft(), right = mViewPortHandler.contentRight();
        // lastEnd starts at the lowest float so the first label always passes the overlap test;
        // labels keep at least 4 dp between them.
        float lastEnd = -Float.MAX_VALUE, gap = Utils.convertDpToPixel(4f);
        for (int i = 0; i < mIndices.size(); i++) {
            String text = mXAxis.getFormattedLabel(mLabels.get(i));
            float x = pixelX(mIndices.get(i));
            // Labels more than 1 px outside the content width are skipped.
            if (text == null || x < left - 1f || x > right + 1f) {
                continue;
            }
            float w = mAxisLabelPaint.measureText(text);
            float start = mXAxis.getTextPosition() == AJXAxis.TEXTPOSITION_START ? x : x - w / 2f;
            // Clamps the label inside the content: left 0, right 300, width 40 and a centred start
            // of 270 become 260.
            start = Math.max(left, Math.min(start, right - w));
            // An overlapping label is dropped, so the earlier (further left) label wins.
            if (start < lastEnd) {
                continue;
            }
            c.drawText(text, start, baseline, mAxisLabelPaint);
            lastEnd = start + w + gap;
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        collectLabels();
        // Grid lines use the same indices as the labels but skip no overlaps, so a line can appear
        // where its label was dropped.
        for (Integer index : mIndices) {
            float x = pixelX(index);
            if (mViewPortHandler.isInBoundsX(x)) {
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
            }
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        float left = mViewPortHandler.contentLeft(), right = mViewPortHandler.contentRight();
        // BOTH_SIDED draws the axis line on both the top and the bottom edge.
        if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.TOP_INSIDE || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(left, mViewPortHandler.contentTop(), right, mViewPortHandler.contentTop(), mAxisLinePaint);
        }
        if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTTOM_INSIDE || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(left, mViewPortHandler.contentBottom(), right, mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    /** Vertical lines at fixed x indices. */
    @Override
    public void renderLimitLines(Canvas c) {
        // Each limit value is converted as an x index and drawn as a full-height vertical path
        // with that line's own colour, width and dash effect.
        for (LimitLine l : mXAxis.getLimitLines()) {
            float x = pixelX(l.getLimit());
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            mLimitPath.reset();
            mLimitPath.moveTo(x, mViewPortHandler.contentTop());
            mLimitPath.lineTo(x, mViewPortHandler.contentBottom());
            c.drawPath(mLimitPath, mLimitLinePaint);
        }
    }
}
