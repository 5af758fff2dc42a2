/*
 * Shows one BarData by wrapping it in a combined AJData that shares its x labels, then handing
 * that to AJChart. A touch highlights the nearest value of any data set, using the same
 * closest-point search as the grid charts.
 */
package charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import charting.data.AJData;
import charting.data.BarData;
import charting.utils.Highlight;

/**
 * Bar chart (one bar data). Touching highlights the nearest value of any data set.
 */
public class BarChart extends AJChart {

    public BarChart(Context context) {
        super(context, (String) null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs, (String) null);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, null);
    }

    public void setData(BarData data) {
        // The data must be non-null, since its x labels are read before anything else. A new
        // AJData is built on each call and replaces the chart's current data.
        AJData combined = new AJData(data.getXVals());
        combined.setData(data);
        setData(combined);
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        return getClosestHighlight(x, y);
    }
}
