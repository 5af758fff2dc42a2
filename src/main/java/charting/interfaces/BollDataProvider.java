package charting.interfaces;

import charting.data.BollData;

/**
 * A chart that draws the BOLL chart bars.
 */
public interface BollDataProvider extends BarLineScatterCandleDataProvider {

    BollData getBollData();
}
