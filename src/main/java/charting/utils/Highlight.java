package charting.utils;

/**
 * A highlighted x index. It names either a data set, or the touched y value in axis units.
 */
public class Highlight {

    private final int mXIndex;
    private int mDataSetIndex;
    private float mY;
    private int mValuePosition;

    public Highlight(int xIndex, int dataSetIndex) {
        mXIndex = xIndex;
        mDataSetIndex = dataSetIndex;
        mY = Float.NaN;
    }

    public Highlight(int xIndex, float y) {
        mXIndex = xIndex;
        mY = y;
    }

    public int getXIndex() {
        return mXIndex;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public float getY() {
        return mY;
    }

    /** Side of the chart the touch was on: 1 left half, 2 right half, 0 unknown. */
    public int getValuePosition() {
        return mValuePosition;
    }

    public void setValuePosition(int position) {
        mValuePosition = position;
    }

    @Override
    public String toString() {
        return "Highlight, xIndex: " + mXIndex + ", dataSetIndex: " + mDataSetIndex + ", y: " + mY;
    }
}
