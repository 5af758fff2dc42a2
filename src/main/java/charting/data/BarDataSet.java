package charting.data;

import java.util.List;

/**
 * Bars from 0 to each value.
 */
public class BarDataSet extends BarLineScatterCandleDataSet<BarEntry> {

    /** Part of a slot left empty between two bars. */
    private static final float BAR_SPACE = 0.2f;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public float getBarSpace() {
        return BAR_SPACE;
    }
}
