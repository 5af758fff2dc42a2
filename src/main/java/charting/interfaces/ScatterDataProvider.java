package charting.interfaces;

import charting.data.ScatterData;

/**
 * A chart that draws point (scatter) data.
 */
public interface ScatterDataProvider extends BarLineScatterCandleDataProvider {

    ScatterData getScatterData();
}
