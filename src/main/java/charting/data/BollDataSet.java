package charting.data;

import charting.utils.Utils;

import java.util.List;

/**
 * Bars of the BOLL chart drawn as OHLC bars (high-low line, open tick left, close tick right);
 * colour 0 when rising, colour 1 when falling.
 */
public class BollDataSet extends BarLineScatterCandleDataSet<CandleEntry> {

    private final float mLineWidth = Utils.convertDpToPixel(1f);

    public BollDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    protected float entryMin(CandleEntry e) {
        return e.getLow();
    }

    @Override
    protected float entryMax(CandleEntry e) {
        return e.getHigh();
    }

    public float getLineWidth() {
        return mLineWidth;
    }
}
