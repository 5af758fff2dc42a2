/*
 * Holds the drawing switches and styles that both axis kinds share: whether grid lines, the axis
 * line and labels are drawn, their colours and widths, and a list of limit lines. The setters only
 * store values and nothing here checks or converts them.
 */
package charting.components;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * State shared by the x and y axes: labels, grid lines, axis line and limit lines.
 */
public abstract class AxisBase extends ComponentBase {

    protected int mGridColor = Color.GRAY;
    /**
     * These widths are taken as raw pixels, unlike the dp conversion ComponentBase does for
     * offsets and text size, and no setter in this class changes them.
     */
    protected float mGridLineWidth = 1f;
    protected int mAxisLineColor = Color.GRAY;
    protected float mAxisLineWidth = 1f;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    /**
     * The list is final, so it is never replaced. addLimitLine appends without checking for
     * duplicates, and getLimitLines returns this same list, so changes made through it reach the
     * axis.
     */
    protected final List<LimitLine> mLimitLines = new ArrayList<LimitLine>();

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public void addLimitLine(LimitLine line) {
        mLimitLines.add(line);
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }
}
