/*
 * Base marker for a loading label, with nothing to refresh and zero offsets. refreshView lets
 * subclasses measure it outside a layout pass.
 */
package charting.markerview;

import android.content.Context;
import android.view.View;

import charting.components.MarkerView;
import charting.data.Entry;

/**
 * 十字架下方正在加载更多标签
 */
public class LoadingMarkerView extends MarkerView {


    public LoadingMarkerView (Context context, int layoutResource) {
        super(context, layoutResource);
    }

    public void refreshView() {
        // An UNSPECIFIED spec of size 0 lets the layout report its wrap size, so the measured
        // width and height are set before drawing.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(w, h);
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public void refreshContent(Entry e, int dataSetIndex) {

    }
}
