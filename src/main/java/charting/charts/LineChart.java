/*
 * Lets a line chart take plain LineData: setData wraps it in a combined AJData before passing it
 * to the base chart, and touches resolve through the closest-highlight search.
 */
package charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import charting.data.AJData;
import charting.data.LineData;
import charting.utils.Highlight;

/**
 * Line chart (one line data). Touching highlights the nearest value of any data set.
 */
public class LineChart extends AJChart {

    public LineChart(Context context) {
        // The cast picks the AJChart constructor that takes a String as its last argument.
        super(context, (String) null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs, (String) null);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, null);
    }

    public void setData(LineData data) {
        AJData combined = new AJData(data.getXVals());
        combined.setData(data);
        setData(combined);
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        return getClosestHighlight(x, y);
    }
}
