package charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import charting.utils.Highlight;

/**
 * Chart combining line, bar, candle and other data given as AJData. Touching highlights the
 * nearest value of any data set.
 */
public class CombinedChart extends AJChart {

    public CombinedChart(Context context) {
        super(context, (String) null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs, (String) null);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, null);
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        return getClosestHighlight(x, y);
    }
}
