/*
 * Holds the chart-wide x labels and the data sets, and keeps y ranges for the whole chart and for
 * each axis side. Every constructor ends in init, which counts the entries, gives each entry the
 * shared label list and computes the ranges over all x indices. calcMinMax can be called again
 * later with an x window. It first recomputes each set's range, then merges the sets that have
 * values there into an overall range and left and right axis ranges. The other methods read these
 * results or pass switches down to every set.
 */
package charting.data;

import charting.components.YAxis;
import charting.utils.Highlight;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The x labels of a chart and its data sets, with the y range overall and per axis.
 */
public abstract class ChartData<T extends DataSet<? extends Entry>> {

    protected List<String> mXVals;
    protected List<T> mDataSets;
    protected float mYMin;
    protected float mYMax;
    protected float mLeftAxisMin;
    protected float mLeftAxisMax;
    protected float mRightAxisMin;
    protected float mRightAxisMax;
    protected int mYValCount;

    public ChartData() {
        this(new ArrayList<String>(), new ArrayList<T>());
    }

    public ChartData(List<String> xVals) {
        this(xVals, new ArrayList<T>());
    }

    public ChartData(String[] xVals) {
        this(Arrays.asList(xVals), new ArrayList<T>());
    }

    public ChartData(String[] xVals, List<T> dataSets) {
        this(Arrays.asList(xVals), dataSets);
    }

    public ChartData(List<String> xVals, List<T> dataSets) {
        // Null inputs become empty lists, so later loops need no null checks.
        mXVals = xVals == null ? new ArrayList<String>() : xVals;
        mDataSets = dataSets == null ? new ArrayList<T>() : dataSets;
        // Must run after both fields are assigned, because it walks the sets and the labels.
        init();
    }

    protected static <S> List<S> asList(S dataSet) {
        List<S> list = new ArrayList<S>();
        list.add(dataSet);
        return list;
    }

    protected void init() {
        // The entry count is taken only here, in init.
        mYValCount = 0;
        for (T set : mDataSets) {
            mYValCount += set.getEntryCount();
            for (Entry e : set.getYVals()) {
                // Each entry receives the shared label list, so code holding only an entry can
                // still reach the labels.
                e.setXVals(mXVals);
            }
        }
        // Integer.MIN_VALUE to Integer.MAX_VALUE covers every x index, so the first ranges span
        // all the data.
        calcMinMax(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /** Y ranges of the entries with x index in [start, end]. An axis without data takes the other's range. */
    public void calcMinMax(int start, int end) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        float lMin = Float.MAX_VALUE, lMax = -Float.MAX_VALUE, rMin = Float.MAX_VALUE, rMax = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            // This overwrites each set's stored range, so after a windowed call a set reports only
            // the values in that window.
            set.calcMinMax(start, end);
            float sMin = set.getYMin(), sMax = set.getYMax();
            // A NaN minimum means the set has no non-NaN value in the window, so it takes part in
            // no range.
            if (Float.isNaN(sMin)) {
                continue;
            }
            min = Math.min(min, sMin);
            max = Math.max(max, sMax);
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                lMin = Math.min(lMin, sMin);
                lMax = Math.max(lMax, sMax);
            } else {
                rMin = Math.min(rMin, sMin);
                rMax = Math.max(rMax, sMax);
            }
        }
        // Nothing contributed (no sets, or none with values in the window), so both ends become 0.
        if (min > max) {
            min = max = 0f;
        }
        mYMin = min;
        mYMax = max;
        // A side without data borrows the other side's range, or else the overall one. With only
        // left sets spanning 2..8, the right axis also gets 2..8.
        boolean hasLeft = lMin <= lMax, hasRight = rMin <= rMax;
        mLeftAxisMin = hasLeft ? lMin : (hasRight ? rMin : min);
        mLeftAxisMax = hasLeft ? lMax : (hasRight ? rMax : max);
        mRightAxisMin = hasRight ? rMin : mLeftAxisMin;
        mRightAxisMax = hasRight ? rMax : mLeftAxisMax;
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public int getXValCount() {
        return mXVals.size();
    }

    /** Number of entries over all data sets. */
    public int getYValCount() {
        return mYValCount;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        // Out-of-range indices, negative ones included, return null instead of throwing.
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getYMin(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisMin : mRightAxisMin;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisMax : mRightAxisMax;
    }

    /** The entry of the highlighted data set nearest to the highlighted x index. */
    public Entry getEntryForHighlight(Highlight h) {
        T set = getDataSetByIndex(h.getDataSetIndex());
        // Null for an unknown data set index; otherwise the nearest entry, which may sit at a
        // different x index.
        return set == null ? null : set.getEntryForXIndex(h.getXIndex());
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : mDataSets) {
            set.setHighlightEnabled(enabled);
        }
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) {
            set.setDrawValues(enabled);
        }
    }

    /**
     * The first matching set in list order, or null when no set uses that side.
     */
    public T getFirstLeft() {
        for (T set : mDataSets) {
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                return set;
            }
        }
        return null;
    }

    public T getFirstRight() {
        for (T set : mDataSets) {
            if (set.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                return set;
            }
        }
        return null;
    }
}
