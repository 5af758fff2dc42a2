package charting.interfaces;

import charting.data.SarData;

/**
 * A chart that draws SAR points.
 */
public interface SarDataProvider extends BarLineScatterCandleDataProvider {

    SarData getSarData();
}
