package charting.data;

/**
 * A value drawn as a circle whose area follows its size.
 */
public class BubbleEntry extends Entry {

    private final float mSize;

    public BubbleEntry(int xIndex, float val, float size) {
        this(xIndex, val, size, null);
    }

    public BubbleEntry(int xIndex, float val, float size, Object data) {
        super(val, xIndex, data);
        mSize = size;
    }

    public float getSize() {
        return mSize;
    }

    @Override
    public BubbleEntry copy() {
        return new BubbleEntry(getXIndex(), getVal(), mSize, getData());
    }
}
