/*
 * Public mutable holder pairing one adx value with its date.
 */
package charting.model;

public class ADX {
    public long date;
    public float adx;
}
