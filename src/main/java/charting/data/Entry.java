package charting.data;

import java.util.List;

/**
 * One value of a data set at an x index, with an optional payload (KLineData, MinutesData, MACD,
 * ...) that the marker views read.
 */
public class Entry {

    private float mVal;
    private int mXIndex;
    private Object mData;
    private List<String> mXVals;

    public Entry(float val, int xIndex) {
        mVal = val;
        mXIndex = xIndex;
    }

    public Entry(float val, int xIndex, Object data) {
        this(val, xIndex);
        mData = data;
    }

    public float getVal() {
        return mVal;
    }

    public void setVal(float val) {
        mVal = val;
    }

    public int getXIndex() {
        return mXIndex;
    }

    public void setXIndex(int xIndex) {
        mXIndex = xIndex;
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        mData = data;
    }

    /** The x labels of the chart data holding this entry (set when the data is built). */
    public List<String> getXVals() {
        return mXVals;
    }

    void setXVals(List<String> xVals) {
        mXVals = xVals;
    }

    public Entry copy() {
        return new Entry(mVal, mXIndex, mData);
    }

    @Override
    public String toString() {
        return "Entry, xIndex: " + mXIndex + " val: " + mVal;
    }
}
