/*
 * Holds dif, dea and macd for one date; each starts NaN.
 */
package charting.model;

public class MACD {
    public long date;
    public float dif = Float.NaN;
    public float dea = Float.NaN;
    public float macd = Float.NaN;
}
