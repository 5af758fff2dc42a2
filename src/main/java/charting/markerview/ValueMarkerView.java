package charting.markerview;

import android.content.Context;

import charting.components.MarkerView;
import charting.data.Entry;

/**
 * Marker pinned to the top of a chart that shows the indicator values of the highlighted entry, or
 * of the latest one when nothing is highlighted. The chart sets its position and whether the
 * values are shown before refreshing it.
 */
public abstract class ValueMarkerView extends MarkerView {

    private int mPosition;
    private boolean mShow;

    public ValueMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    /** Side of the chart the marker belongs to, and whether its values are shown. */
    public void setMarkViewPosition(int position, boolean show) {
        mPosition = position;
        mShow = show;
    }

    @Override
    public void refreshContent(Entry e, int dataSetIndex) {
        refreshContent(e, dataSetIndex, mPosition, mShow);
    }

    public abstract void refreshContent(Entry e, int dataSetIndex, int position, boolean show);

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
