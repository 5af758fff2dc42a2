package charting.data;

import java.util.List;

/**
 * Bars of the BOLL chart (the band lines themselves are line data).
 */
public class BollData extends BarLineScatterCandleData<BollDataSet> {

    public BollData(List<String> xVals, List<BollDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
