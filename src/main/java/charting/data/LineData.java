/*
 * Line chart data, built from x labels given as either a list or an array, plus line data sets.
 */
package charting.data;

import java.util.List;

/**
 * Data of line charts.
 */
public class LineData extends BarLineScatterCandleData<LineDataSet> {

    public LineData(List<String> xVals, List<LineDataSet> dataSets) {
        super(xVals, dataSets);
    }

    public LineData(String[] xVals, List<LineDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
