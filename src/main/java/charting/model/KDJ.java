/*
 * Holds k, d and j for one date; each starts as NaN.
 */
package charting.model;

public class KDJ {
    public float k = Float.NaN;
    public float d = Float.NaN;
    public float j = Float.NaN;
    public long date;
}
