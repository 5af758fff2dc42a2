package charting.components;

import android.graphics.Paint;

import charting.formatter.DefaultValueFormatter;
import charting.formatter.ValueFormatter;
import charting.utils.Utils;

/**
 * A y axis: its range (worked out by the chart), label values (worked out by the axis renderer)
 * and how they are drawn.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    /** Label values, bottom to top. */
    public float[] mEntries = new float[0];
    public int mEntryCount;
    public int mDecimals;
    public float mAxisMaximum;
    public float mAxisMinimum;
    public float mAxisRange;

    protected int mLabelCount = 6;
    protected boolean mStartAtZero = true;
    protected boolean mShowOnlyMinMax;
    protected boolean mYlabelStatic;
    protected float mSpacePercentTop = 10f;
    protected float mSpacePercentBottom = 10f;
    protected float mCustomAxisMax = Float.NaN;
    protected float mCustomAxisMin = Float.NaN;
    protected ValueFormatter mValueFormatter;
    protected YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private final AxisDependency mAxisDependency;
    private DefaultValueFormatter mDefaultFormatter;
    private int mDefaultFormatterDecimals = -1;

    public YAxis(AxisDependency dependency) {
        mAxisDependency = dependency;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    /** Number of labels, kept between 2 and 25. */
    public void setLabelCount(int count) {
        mLabelCount = Math.min(Math.max(count, 2), 25);
    }

    public boolean isStartAtZeroEnabled() {
        return mStartAtZero;
    }

    public void setStartAtZero(boolean enabled) {
        mStartAtZero = enabled;
    }

    public boolean isShowOnlyMinMaxEnabled() {
        return mShowOnlyMinMax;
    }

    public void setShowOnlyMinMax(boolean enabled) {
        mShowOnlyMinMax = enabled;
    }

    /** Static labels sit at even steps between the axis minimum and maximum instead of round values. */
    public boolean isYlabelStatic() {
        return mYlabelStatic;
    }

    public void setYlabelStatic(boolean isStatic) {
        mYlabelStatic = isStatic;
    }

    /** Space above the data, in percent of the data range. */
    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public float getSpaceTop() {
        return mSpacePercentTop;
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    public float getSpaceBottom() {
        return mSpacePercentBottom;
    }

    /** Fixes the axis maximum instead of taking it from the data. */
    public void setAxisMaxValue(float max) {
        mCustomAxisMax = max;
    }

    public void setAxisMinValue(float min) {
        mCustomAxisMin = min;
    }

    /** The fixed maximum, or NaN when the data decides. */
    public float getCustomAxisMax() {
        return mCustomAxisMax;
    }

    public float getCustomAxisMin() {
        return mCustomAxisMin;
    }

    public float getAxisMaxValue() {
        return mAxisMaximum;
    }

    public float getAxisMinValue() {
        return mAxisMinimum;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        if (mValueFormatter != null) {
            return mValueFormatter;
        }
        if (mDefaultFormatter == null || mDefaultFormatterDecimals != mDecimals) {
            mDefaultFormatter = new DefaultValueFormatter(mDecimals + 1);
            mDefaultFormatterDecimals = mDecimals;
        }
        return mDefaultFormatter;
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) {
            return "";
        }
        return getValueFormatter().getFormattedValue(mEntries[index]);
    }

    public String getLongestLabel() {
        String longest = "";
        for (int i = 0; i < mEntries.length; i++) {
            String text = getFormattedLabel(i);
            if (text.length() > longest.length()) {
                longest = text;
            }
        }
        return longest;
    }

    /** True when the labels take room beside the content. */
    public boolean needsOffset() {
        return isEnabled() && isDrawLabelsEnabled() && mPosition == YAxisLabelPosition.OUTSIDE_CHART;
    }

    public float getRequiredWidthSpace(Paint p) {
        p.setTextSize(mTextSize);
        return Utils.calcTextWidth(p, getLongestLabel()) + getXOffset() * 2f;
    }
}
