/*
 * Base state for chart parts: an enabled flag, text colour and size, and x and y offsets. Setters
 * take sizes in dp and convert them to pixels once when they are stored, so the getters hand back
 * pixels.
 */
package charting.components;

import android.graphics.Color;

import charting.utils.Utils;

/**
 * Common state of the chart parts: enabled flag, text style and offsets (kept in pixels).
 */
public abstract class ComponentBase {

    protected boolean mEnabled = true;
    /**
     * The defaults are converted when the object is built, so they are already in pixels like the
     * values the setters store.
     */
    protected float mXOffset = Utils.convertDpToPixel(5f);
    protected float mYOffset = Utils.convertDpToPixel(5f);
    protected float mTextSize = Utils.convertDpToPixel(10f);
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public float getXOffset() {
        return mXOffset;
    }

    /** Offset in dp. */
    public void setXOffset(float xOffset) {
        // This takes dp and stores pixels, so a value read from getXOffset must not be passed back
        // here, or it is converted twice.
        mXOffset = Utils.convertDpToPixel(xOffset);
    }

    public float getYOffset() {
        return mYOffset;
    }

    /** Offset in dp. */
    public void setYOffset(float yOffset) {
        mYOffset = Utils.convertDpToPixel(yOffset);
    }

    public float getTextSize() {
        return mTextSize;
    }

    /** Size in dp. */
    public void setTextSize(float size) {
        mTextSize = Utils.convertDpToPixel(size);
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
