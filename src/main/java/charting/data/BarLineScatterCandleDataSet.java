package charting.data;

import android.graphics.Color;

import charting.utils.Utils;

import java.util.List;

/**
 * A data set of the grid charts, with the colour and width of its highlight lines.
 */
public abstract class BarLineScatterCandleDataSet<T extends Entry> extends DataSet<T> {

    protected int mHighLightColor = Color.rgb(255, 187, 115);
    protected float mHighlightLineWidth = Utils.convertDpToPixel(0.8f);

    public BarLineScatterCandleDataSet(List<T> yVals, String label) {
        super(yVals, label);
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public float getHighlightLineWidth() {
        return mHighlightLineWidth;
    }
}
