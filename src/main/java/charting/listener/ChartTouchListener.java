package charting.listener;

import android.view.GestureDetector;
import android.view.View;

import charting.charts.Chart;
import charting.utils.Highlight;

/**
 * Base of the chart touch handlers: a gesture detector on the chart and highlighting by touch.
 */
public abstract class ChartTouchListener<T extends Chart> extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener {

    protected static final int NONE = 0;
    protected static final int DRAG = 1;
    protected static final int X_ZOOM = 2;
    protected static final int HIGHLIGHT = 3;

    protected final T mChart;
    protected final GestureDetector mGestureDetector;
    protected int mTouchMode = NONE;

    public ChartTouchListener(T chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
    }

    /** Highlights the value under the touch point, telling the chart's selection listener. */
    protected void highlightAt(float x, float y) {
        if (!mChart.isHighlightEnabled()) {
            return;
        }
        Highlight h = mChart.getHighlightByTouchPoint(x, y);
        if (h != null) {
            h.setValuePosition(x > mChart.getViewPortHandler().getContentRect().centerX() ? 2 : 1);
            mChart.highlightTouch(h);
        }
    }

    /** Called on every frame by the chart to continue a fling or a settle animation. */
    public void computeScroll() {
    }
}
