/*
 * Holds boll, ub and lb values for one date.
 */
package charting.model;

public class BOLL {
    public long date;
    public float boll;
    public float ub;
    public float lb;

}
