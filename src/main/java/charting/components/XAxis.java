package charting.components;

import charting.formatter.XValueFormatter;
import charting.utils.Utils;

/**
 * The x axis: label position, label spacing and the step (modulus) between drawn labels.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    /** Width of the widest label plus the space between labels, in pixels. */
    public int mLabelWidth = 1;
    public int mLabelHeight = 1;
    /** Only every mAxisLabelModulus-th label is drawn. */
    public int mAxisLabelModulus = 1;
    protected int mSpaceBetweenLabels = 4;
    protected XAxisPosition mPosition = XAxisPosition.BOTTOM;
    protected XValueFormatter mValueFormatter;

    public XAxis() {
        mYOffset = Utils.convertDpToPixel(4f);
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    /** Space between labels, in characters. */
    public void setSpaceBetweenLabels(int characters) {
        mSpaceBetweenLabels = characters;
    }

    public int getSpaceBetweenLabels() {
        return mSpaceBetweenLabels;
    }

    /** The step is always worked out by the chart from the label width and the zoom. */
    public boolean isAxisModulusCustom() {
        return false;
    }

    public void setValueFormatter(XValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public XValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /** The label text for a raw x value, through the formatter when one is set. */
    public String getFormattedLabel(String raw) {
        if (raw == null || raw.length() == 0) {
            return null;
        }
        return mValueFormatter == null ? raw : mValueFormatter.getFormattedValue(raw);
    }
}
