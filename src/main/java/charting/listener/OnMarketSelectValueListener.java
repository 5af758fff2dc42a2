package charting.listener;

import charting.data.Entry;

/**
 * Told which x position a quote chart view highlights, with the entries it shows there.
 */
public interface OnMarketSelectValueListener {

    void onValueSelected(int position, Entry e, Entry entry);

    void onValueNothing();
}
