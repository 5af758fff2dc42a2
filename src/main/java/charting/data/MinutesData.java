package charting.data;

import android.graphics.Paint;

/**
 * One minute of the time-share chart: time (ms), trade price (chengjiaojia) and change percentage.
 * As a bar payload it also carries the bar colour and paint style.
 */
public class MinutesData {
    public long time;
    public float chengjiaojia;
    public float percentage;
    public int color;
    public Paint.Style barStyle;

    public MinutesData() {
    }

    public MinutesData(long time, float chengjiaojia) {
        this.time = time;
        this.chengjiaojia = chengjiaojia;
    }
}
