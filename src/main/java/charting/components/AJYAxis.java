package charting.components;

/**
 * Y axis of the quote charts: optional base value (previous close, or 0 for MACD) with labels at
 * minimum, base and maximum only, and label colours by their side of the base value.
 */
public class AJYAxis extends YAxis {

    private boolean mShowBaseValueAndMaxmin;
    private float mBaseValue = Float.NaN;
    private int[] mTextColors;

    public AJYAxis(AxisDependency dependency) {
        super(dependency);
    }

    public boolean isShowBaseValueAndMaxmin() {
        return mShowBaseValueAndMaxmin;
    }

    public void setShowBaseValueAndMaxmin(boolean show) {
        mShowBaseValueAndMaxmin = show;
    }

    public float getBaseValue() {
        return mBaseValue;
    }

    public void setBaseValue(float baseValue) {
        mBaseValue = baseValue;
    }

    /**
     * Colours for labels above, at and below the base value; two colours mean above and below, one
     * colour is used for all.
     */
    public void setTextColors(int... colors) {
        mTextColors = colors;
    }

    public int getTextColorForValue(float value) {
        if (mTextColors == null || mTextColors.length == 0 || Float.isNaN(mBaseValue)) {
            return getTextColor();
        }
        int last = mTextColors.length - 1;
        if (value > mBaseValue) {
            return mTextColors[0];
        }
        if (value < mBaseValue) {
            return mTextColors[last];
        }
        return mTextColors[mTextColors.length == 3 ? 1 : 0];
    }
}
