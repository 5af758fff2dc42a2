/*
 * Line entries with the drawing settings a renderer reads: line width, optional circles at the
 * points, and an optional fill with its own colour and alpha.
 */
package charting.data;

import android.graphics.Color;

import charting.utils.Utils;

import java.util.List;

/**
 * A line, optionally with circles at its points and a filled area below it.
 */
public class LineDataSet extends BarLineScatterCandleDataSet<Entry> {

    /**
     * Sizes are stored in pixels, converted from dp once.
     */
    private float mLineWidth = Utils.convertDpToPixel(1f);
    private boolean mDrawCircles = true;
    private float mCircleSize = Utils.convertDpToPixel(3f);
    private boolean mDrawFilled;
    /**
     * The default fill colour is the same one DataSet uses as its default colour.
     */
    private int mFillColor = Color.rgb(140, 234, 255);
    private int mFillAlpha = 85;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    /** Width in dp, kept between 0.2 and 10. */
    public void setLineWidth(float width) {
        // Clamped before conversion: 0.1 dp becomes 0.2 dp and 15 dp becomes 10 dp.
        mLineWidth = Utils.convertDpToPixel(Math.min(Math.max(width, 0.2f), 10f));
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public float getCircleSize() {
        return mCircleSize;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    public int getFillColor() {
        return mFillColor;
    }

    /** Alpha of the fill, 0..255. */
    public void setFillAlpha(int alpha) {
        // Stored as given, without clamping, so keeping it within 0..255 is up to the caller.
        mFillAlpha = alpha;
    }

    public int getFillAlpha() {
        return mFillAlpha;
    }
}
