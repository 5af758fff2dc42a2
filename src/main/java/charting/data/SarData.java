package charting.data;

import java.util.List;

/**
 * Points of the SAR (parabolic stop and reverse) chart.
 */
public class SarData extends BarLineScatterCandleData<SarDataSet> {

    public SarData(List<String> xVals, List<SarDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
