/*
 * Public mutable holder pairing one sar value with its date.
 */
package charting.model;

public class SAR {
    public long date;
    public float sar;
}
