package charting.renderer;

import android.graphics.Canvas;

import charting.charts.MinutesLineChart;
import charting.data.Entry;
import charting.data.LineData;
import charting.data.LineDataSet;
import charting.utils.ChartAnimator;
import charting.utils.Highlight;
import charting.utils.ViewPortHandler;

/**
 * Draws the lines (and fill) of the time-share chart and the highlight line at the chosen minute.
 */
public class MinutesLineChartRenderer extends DataRenderer {

    private final MinutesLineChart mChart;

    public MinutesLineChartRenderer(MinutesLineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
        // positions are worked out while drawing, nothing to size here
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            drawLineDataSet(c, mChart, data, set);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            drawValuesOf(c, mChart, set);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        // circles are drawn with their lines
    }

    /** Vertical line at the minute; with the full crosshair style also a horizontal line at its price. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        if (data == null || indices == null) {
            return;
        }
        for (Highlight h : indices) {
            LineDataSet set = h == null ? null : data.getDataSetByIndex(h.getDataSetIndex());
            Entry e = set == null ? null : set.getEntryForXIndex(h.getXIndex());
            if (e == null || e.getXIndex() != h.getXIndex()) {
                continue;
            }
            mPt[0] = e.getXIndex();
            mPt[1] = e.getVal();
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(mPt);
            if (mViewPortHandler.isInBoundsX(mPt[0])) {
                drawHighlightLines(c, mPt[0], mChart.getHighLightStyle() ? mPt[1] : Float.NaN, set);
            }
        }
    }
}
