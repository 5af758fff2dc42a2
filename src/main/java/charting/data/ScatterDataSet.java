package charting.data;

import charting.utils.Utils;

import java.util.List;

/**
 * Values drawn as round points.
 */
public class ScatterDataSet extends BarLineScatterCandleDataSet<Entry> {

    private float mShapeSize = Utils.convertDpToPixel(6f);

    public ScatterDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    /** Diameter of the points in dp. */
    public void setScatterShapeSize(float sizeDp) {
        mShapeSize = Utils.convertDpToPixel(sizeDp);
    }

    /** Diameter of the points in pixels. */
    public float getScatterShapeSize() {
        return mShapeSize;
    }
}
