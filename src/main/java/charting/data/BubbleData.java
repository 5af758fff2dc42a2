/*
 * Bubble chart data: x labels and bubble data sets, handed whole to the shared base.
 */
package charting.data;

import java.util.List;

/**
 * Data of bubble charts.
 */
public class BubbleData extends BarLineScatterCandleData<BubbleDataSet> {

    public BubbleData(List<String> xVals, List<BubbleDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
