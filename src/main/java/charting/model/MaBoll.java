/*
 * Bean holding UPPER, MID and LOWER band values and a date behind getters and setters. Unlike the
 * public-field holders here, its fields are private, and the floats start at 0 rather than NaN.
 */
package charting.model;

public class MaBoll {
    private float UPPER;                            // Upper line 上轨值
    private float MID;                            // Middle line 中间值
    private float LOWER;                            // Lower line 下轨值
    private long date;

    public float getUPPER() {
        return UPPER;
    }

    public void setUPPER(float UPPER) {
        this.UPPER = UPPER;
    }

    public float getMID() {
        return MID;
    }

    public void setMID(float MID) {
        this.MID = MID;
    }

    public float getLOWER() {
        return LOWER;
    }

    public void setLOWER(float LOWER) {
        this.LOWER = LOWER;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
