/*
 * Bubble entries that keep the base y range and also track the lowest and highest x index and the
 * largest bubble size. calcMinMax refreshes all three, and the getters read them.
 */
package charting.data;

import java.util.List;

/**
 * Bubbles; also keeps the x range and the largest size, which scales all bubbles.
 */
public class BubbleDataSet extends BarLineScatterCandleDataSet<BubbleEntry> {

    private float mXMin;
    private float mXMax;
    private float mMaxSize;

    public BubbleDataSet(List<BubbleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public void calcMinMax(int start, int end) {
        super.calcMinMax(start, end);
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mMaxSize = 0f;
        // The x range and largest size cover every entry, whatever start and end are; only the
        // inherited y range is limited to the window.
        for (BubbleEntry e : mYVals) {
            mXMin = Math.min(mXMin, e.getXIndex());
            mXMax = Math.max(mXMax, e.getXIndex());
            mMaxSize = Math.max(mMaxSize, e.getSize());
        }
        // With no entries the loop leaves the sentinel values in place, so the x range is reset to
        // 0..0. The largest size is already 0.
        if (mYVals.isEmpty()) {
            mXMin = mXMax = 0f;
        }
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getMaxSize() {
        return mMaxSize;
    }
}
