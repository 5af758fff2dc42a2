/*
 * Holds adx, adxr, pdi and mdi values for one date.
 */
package charting.model;

public class DMI {
    public float adx;
    public float adxr;
    public float pdi;
    public float mdi;
    public long date;
}
