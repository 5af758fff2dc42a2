package charting.data;

/**
 * One K-line bar with its moving averages (ma5/ma10/ma20) and Bollinger band (maUp/maMid/maLow).
 * Indicator values stay NaN until worked out, so no line is drawn for them.
 */
public class KLineData {
    public long date;
    public float open;
    public float close;
    public float high;
    public float low;
    public float ma5 = Float.NaN;
    public float ma10 = Float.NaN;
    public float ma20 = Float.NaN;
    public float maUp = Float.NaN;
    public float maMid = Float.NaN;
    public float maLow = Float.NaN;
}
