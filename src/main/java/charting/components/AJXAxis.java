package charting.components;

import android.util.SparseArray;

/**
 * X axis of the quote charts. Labels can be given sparsely as x index to raw label (for example
 * timestamps for the K-line, dates of the five-day chart), instead of the data's x values.
 */
public class AJXAxis extends XAxis {

    /** Labels drawn under this chart, between it and the chart below. */
    public static final int XAXISPOSITION_MIDDLE = 1;
    /** Labels drawn under the lowest chart only, so hidden here. */
    public static final int XAXISPOSITION_BOTTOM = 2;

    /** Label centred on its x position. */
    public static final int TEXTPOSITION_CENTER = 0;
    /** Label starting at its x position. */
    public static final int TEXTPOSITION_START = 1;

    private SparseArray<String> mShowLabels = new SparseArray<String>();
    private int mTextPosition = TEXTPOSITION_CENTER;

    public SparseArray<String> getShowLabels() {
        return mShowLabels;
    }

    public void setShowLabels(SparseArray<String> labels) {
        mShowLabels = labels == null ? new SparseArray<String>() : labels;
    }

    public int getTextPosition() {
        return mTextPosition;
    }

    public void setTextPosition(int position) {
        mTextPosition = position;
    }
}
