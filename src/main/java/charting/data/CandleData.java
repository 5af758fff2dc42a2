/*
 * Candle chart data; the single-set constructor wraps one candle data set in a new list before
 * handing it to the base.
 */
package charting.data;

import java.util.List;

/**
 * Data of candle charts.
 */
public class CandleData extends BarLineScatterCandleData<CandleDataSet> {

    public CandleData() {
        super();
    }

    public CandleData(List<String> xVals, List<CandleDataSet> dataSets) {
        super(xVals, dataSets);
    }

    public CandleData(List<String> xVals, CandleDataSet dataSet) {
        super(xVals, asList(dataSet));
    }
}
