/*
 * Bar chart data made of x labels plus one or more bar data sets.
 */
package charting.data;

import java.util.List;

/**
 * Data of bar charts.
 */
public class BarData extends BarLineScatterCandleData<BarDataSet> {

    public BarData(List<String> xVals, List<BarDataSet> dataSets) {
        super(xVals, dataSets);
    }

    public BarData(List<String> xVals, BarDataSet dataSet) {
        // Wraps the single set in a list for the list-based super constructor.
        super(xVals, asList(dataSet));
    }
}
