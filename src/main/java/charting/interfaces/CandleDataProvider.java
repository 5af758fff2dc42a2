package charting.interfaces;

import charting.data.CandleData;

/**
 * A chart that draws candle data.
 */
public interface CandleDataProvider extends BarLineScatterCandleDataProvider {

    CandleData getCandleData();
}
