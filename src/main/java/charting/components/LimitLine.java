package charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import charting.utils.Utils;

/**
 * A horizontal line at a fixed y value, such as the previous close on the minute chart.
 */
public class LimitLine {

    private final float mLimit;
    private float mLineWidth = Utils.convertDpToPixel(1f);
    private int mLineColor = Color.rgb(237, 91, 91);
    private DashPathEffect mDashPathEffect;

    public LimitLine(float limit) {
        mLimit = limit;
    }

    public float getLimit() {
        return mLimit;
    }

    /** Width in dp, kept between 0.2 and 12. */
    public void setLineWidth(float width) {
        mLineWidth = Utils.convertDpToPixel(Math.min(Math.max(width, 0.2f), 12f));
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    public int getLineColor() {
        return mLineColor;
    }

    /** Draws the line dashed with the given effect. */
    public void drawGridDashedLine(DashPathEffect effect) {
        mDashPathEffect = effect;
    }

    public DashPathEffect getDashPathEffect() {
        return mDashPathEffect;
    }
}
