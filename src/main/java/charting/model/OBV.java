/*
 * Public mutable holder pairing one obv value with its date.
 */
package charting.model;

public class OBV {
    public long date;
    public float obv;
}
