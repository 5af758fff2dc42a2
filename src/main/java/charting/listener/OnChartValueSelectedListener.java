package charting.listener;

import charting.data.Entry;
import charting.utils.Highlight;

/**
 * Told when a value of a chart is highlighted by touch, or the highlight is cleared.
 */
public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, int dataSetIndex, Highlight h);

    void onNothingSelected();
}
