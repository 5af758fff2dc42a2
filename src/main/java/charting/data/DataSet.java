/*
 * Keeps one series of entries, which must be sorted by ascending x index because the range scan
 * and the lookups rely on binary search and an early stop. calcMinMax stores the y range of an x
 * window. It uses the entryMin and entryMax hooks so that subclasses can widen what one entry
 * spans. The renderers also read the colours, axis side, highlight and value-drawing flags and a
 * lazily created formatter kept here.
 */
package charting.data;

import android.graphics.Color;

import charting.components.YAxis;
import charting.formatter.DefaultValueFormatter;
import charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A labelled list of entries sorted by x index, with its colours, axis and y range.
 */
public abstract class DataSet<T extends Entry> {

    protected List<T> mYVals;
    protected String mLabel;
    /**
     * NaN means no values are in range, until calcMinMax finds some.
     */
    protected float mYMin = Float.NaN;
    protected float mYMax = Float.NaN;
    protected List<Integer> mColors = new ArrayList<Integer>();
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected boolean mHighlightEnabled = true;
    protected boolean mDrawValues = true;
    protected ValueFormatter mValueFormatter;

    public DataSet(List<T> yVals, String label) {
        mYVals = yVals == null ? new ArrayList<T>() : yVals;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        // Runs in the constructor over every x index, and subclass overrides of the hooks are
        // called here too.
        calcMinMax(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Hooks for the low and high end of what an entry spans; a plain entry spans only its value.
     */
    protected float entryMin(T e) {
        return e.getVal();
    }

    protected float entryMax(T e) {
        return e.getVal();
    }

    /** Y range of the entries whose x index lies in [start, end]; NaN values are left out. */
    public void calcMinMax(int start, int end) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        // The scan starts at the first entry at or after start instead of at the front.
        for (int i = Math.max(0, firstIndexAtOrAfter(start)); i < mYVals.size(); i++) {
            T e = mYVals.get(i);
            // Entries are sorted, so the first one past end closes the window.
            if (e.getXIndex() > end) {
                break;
            }
            float lo = entryMin(e), hi = entryMax(e);
            // NaN values are skipped, on each end separately.
            if (!Float.isNaN(lo) && lo < min) {
                min = lo;
            }
            if (!Float.isNaN(hi) && hi > max) {
                max = hi;
            }
        }
        // A min above max means nothing was found, for example a window past the last entry; both
        // ends then become NaN.
        mYMin = min > max ? Float.NaN : min;
        mYMax = min > max ? Float.NaN : max;
    }

    /** Position of the first entry with x index at or after xIndex (size when there is none). */
    public int firstIndexAtOrAfter(int xIndex) {
        // Lower-bound binary search. With x indices 0, 2, 5, asking for 3 gives position 2, and
        // asking for 6 gives 3 (the size).
        int lo = 0, hi = mYVals.size();
        while (lo < hi) {
            // The unsigned shift halves the sum without going negative if the addition overflows.
            int mid = (lo + hi) >>> 1;
            if (mYVals.get(mid).getXIndex() < xIndex) {
                lo = mid + 1;
            } else {
                hi = mid;
            }
        }
        return lo;
    }

    /** The entry at the x index, or the nearest one; null when the set is empty. */
    public T getEntryForXIndex(int xIndex) {
        if (mYVals.isEmpty()) {
            return null;
        }
        int i = firstIndexAtOrAfter(xIndex);
        // Past the last entry, the last one is the nearest.
        if (i >= mYVals.size()) {
            return mYVals.get(mYVals.size() - 1);
        }
        // The earlier neighbour wins only when it is strictly closer. With x indices 0, 2, 5:
        // index 3 gives the entry at 2, index 4 the one at 5, and a tie (index 1, between 0 and 2)
        // gives the later one.
        if (i > 0 && mYVals.get(i).getXIndex() != xIndex
                && xIndex - mYVals.get(i - 1).getXIndex() < mYVals.get(i).getXIndex() - xIndex) {
            i--;
        }
        return mYVals.get(i);
    }

    public List<T> getYVals() {
        return mYVals;
    }

    public int getEntryCount() {
        return mYVals.size();
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setColor(int color) {
        // Replaces all colours with the single one given.
        mColors.clear();
        mColors.add(color);
    }

    /**
     * Called with no colours, this leaves the list empty, and both getColor methods then throw.
     */
    public void setColors(int... colors) {
        mColors.clear();
        for (int c : colors) {
            mColors.add(c);
        }
    }

    public int getColor() {
        return mColors.get(0);
    }

    public int getColor(int index) {
        // Colours repeat by index: with three colours, index 4 gets colour 1.
        return mColors.get(index % mColors.size());
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public ValueFormatter getValueFormatter() {
        // Created on first use and then kept; setting null makes the next call create a new
        // default.
        if (mValueFormatter == null) {
            mValueFormatter = new DefaultValueFormatter(3);
        }
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }
}
