package charting.data;

import charting.utils.Utils;

import java.util.List;

/**
 * SAR points: colour 0 while the SAR lies below the close (rising), colour 1 above it (falling).
 */
public class SarDataSet extends BarLineScatterCandleDataSet<SarEntry> {

    private final float mCircleSize = Utils.convertDpToPixel(2f);

    public SarDataSet(List<SarEntry> yVals, String label) {
        super(yVals, label);
    }

    public float getCircleSize() {
        return mCircleSize;
    }
}
