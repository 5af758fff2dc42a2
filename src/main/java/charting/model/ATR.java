/*
 * Public mutable holder pairing one atr value with its date.
 */
package charting.model;

public class ATR {
    public long date;
    public float atr;
}
