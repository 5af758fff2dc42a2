/*
 * Holds two wr values for one date; both start at 0.
 */
package charting.model;

public class WR {
    public float wr1;
    public float wr2;
    public long date;
}
