/*
 * Holds three rsi values for one date; unset values stay 0.
 */
package charting.model;

public class RSI {
    public float rsi1;
    public float rsi2;
    public float rsi3;
    public long date;
}
