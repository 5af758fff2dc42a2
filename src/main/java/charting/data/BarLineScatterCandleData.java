package charting.data;

import java.util.List;

/**
 * Chart data drawn on the x/y grid (lines, bars, candles, points, bubbles, BOLL, SAR).
 */
public abstract class BarLineScatterCandleData<T extends BarLineScatterCandleDataSet<? extends Entry>> extends ChartData<T> {

    public BarLineScatterCandleData() {
        super();
    }

    public BarLineScatterCandleData(List<String> xVals) {
        super(xVals);
    }

    public BarLineScatterCandleData(String[] xVals) {
        super(xVals);
    }

    public BarLineScatterCandleData(List<String> xVals, List<T> sets) {
        super(xVals, sets);
    }

    public BarLineScatterCandleData(String[] xVals, List<T> sets) {
        super(xVals, sets);
    }
}
