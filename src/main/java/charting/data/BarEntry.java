package charting.data;

/**
 * A bar value. A MinutesData payload gives the bar its own colour and paint style (MACD bars).
 */
public class BarEntry extends Entry {

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }

    public BarEntry(float val, int xIndex, Object data) {
        super(val, xIndex, data);
    }

    @Override
    public BarEntry copy() {
        return new BarEntry(getVal(), getXIndex(), getData());
    }
}
