/*
 * Candle entries whose y range runs from low to high, with the settings a renderer reads: shadow
 * width, body spacing, and colours and paint styles for rising and falling candles. Colours that
 * were never set fall back to the data set colour.
 */
package charting.data;

import android.graphics.Paint;

import charting.utils.Utils;

import java.util.List;

/**
 * Candles with their shadow (high-low line) and body (open-close), coloured and styled by
 * rising or falling.
 */
public class CandleDataSet extends BarLineScatterCandleDataSet<CandleEntry> {

    /**
     * Stored in pixels: the dp value is converted once, here and in the setter.
     */
    private float mShadowWidth = Utils.convertDpToPixel(1f);
    private float mBodySpace = 0.2f;
    /**
     * -1 marks an unset colour, so the getters fall back to the data set's first colour. An ARGB
     * value of -1 (opaque white) therefore also counts as unset.
     */
    private int mIncreasingColor = -1;
    private int mDecreasingColor = -1;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    /**
     * Candles span low to high instead of their midpoint value, so each whole shadow fits inside
     * the computed y range.
     */
    @Override
    protected float entryMin(CandleEntry e) {
        return e.getLow();
    }

    @Override
    protected float entryMax(CandleEntry e) {
        return e.getHigh();
    }

    /** Width in dp, kept between 0.5 and 12. */
    public void setShadowWidth(float width) {
        // The value is clamped before conversion: 20 dp becomes 12 dp and 0.1 dp becomes 0.5 dp,
        // and both then go to pixels.
        mShadowWidth = Utils.convertDpToPixel(Math.min(Math.max(width, 0.5f), 12f));
    }

    public float getShadowWidth() {
        return mShadowWidth;
    }

    public float getBodySpace() {
        return mBodySpace;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    /** Colour of rising candles; the data set colour when none is set. */
    public int getIncreasingColor() {
        return mIncreasingColor == -1 ? getColor() : mIncreasingColor;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    public int getDecreasingColor() {
        return mDecreasingColor == -1 ? getColor() : mDecreasingColor;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }
}
