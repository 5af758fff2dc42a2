/*
 * One candle whose four prices are stored separately, while the base value is set to the midpoint
 * of high and low. Code that reads plain entry values therefore sees the centre of the candle.
 */
package charting.data;

/**
 * One candle: high, low, open and close. Its plain value is the middle of high and low.
 */
public class CandleEntry extends Entry {

    private float mHigh;
    private float mLow;
    private float mOpen;
    private float mClose;

    public CandleEntry(int xIndex, float high, float low, float open, float close) {
        this(xIndex, high, low, open, close, null);
    }

    public CandleEntry(int xIndex, float high, float low, float open, float close, Object data) {
        // For example, a high of 12 and a low of 8 give a value of 10.
        super((high + low) / 2f, xIndex, data);
        mHigh = high;
        mLow = low;
        mOpen = open;
        mClose = close;
    }

    public float getHigh() {
        return mHigh;
    }

    public float getLow() {
        return mLow;
    }

    public float getOpen() {
        return mOpen;
    }

    public float getClose() {
        return mClose;
    }

    @Override
    public CandleEntry copy() {
        // The value is rebuilt from high and low, so a value changed with setVal does not carry
        // over; the copy gets the same payload reference.
        return new CandleEntry(getXIndex(), mHigh, mLow, mOpen, mClose, getData());
    }
}
