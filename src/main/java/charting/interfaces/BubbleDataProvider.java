package charting.interfaces;

import charting.data.BubbleData;

/**
 * A chart that draws bubble data.
 */
public interface BubbleDataProvider extends BarLineScatterCandleDataProvider {

    BubbleData getBubbleData();
}
