package charting.listener;

import charting.data.Entry;
import charting.utils.Highlight;

/**
 * Told the highlighted entry again after the chart scrolled under it.
 */
public interface OnScrollDataListener {

    void onScrollDataSelect(Entry entry, int dataSetIndex, Highlight highlight);
}
