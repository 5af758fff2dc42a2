/*
 * Converts chart values to pixels and back through three matrices applied in a fixed order. The
 * value matrix shifts by the chart minimums, scales to the content size and flips y. The view
 * port's touch matrix then applies zoom and scroll. Finally an offset moves the origin to the
 * content's left bottom corner. Both prepare methods must have run with the current content size
 * and ranges before any mapping.
 */
package charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Maps values (x index, y value) to pixels and back: value matrix, then the touch matrix, then the
 * content offset.
 */
public class Transformer {

    private final Matrix mMatrixValueToPx = new Matrix();
    private final Matrix mMatrixOffset = new Matrix();
    private final Matrix mPixelToValue = new Matrix();
    private final Matrix mAll = new Matrix();
    private final ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = mViewPortHandler.contentWidth() / (deltaX == 0 ? 1 : deltaX);
        // A zero or NaN range uses 1 to avoid dividing by zero. A content height of 300 over y
        // 50..80 gives 10 pixels per unit.
        float scaleY = mViewPortHandler.contentHeight() / (deltaY == 0 || Float.isNaN(deltaY) ? 1 : deltaY);
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        // The y scale is negated because pixel y grows downward; with the offset's shift to
        // contentBottom, yChartMin lands on the bottom edge.
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    public void prepareMatrixOffset() {
        mMatrixOffset.reset();
        mMatrixOffset.postTranslate(mViewPortHandler.offsetLeft(), mViewPortHandler.contentBottom());
    }

    public void pointValuesToPixel(float[] pts) {
        mMatrixValueToPx.mapPoints(pts);
        mViewPortHandler.getMatrixTouch().mapPoints(pts);
        mMatrixOffset.mapPoints(pts);
    }

    public void rectValueToPixel(RectF r) {
        mMatrixValueToPx.mapRect(r);
        mViewPortHandler.getMatrixTouch().mapRect(r);
        mMatrixOffset.mapRect(r);
    }

    public void pixelsToValue(float[] pixels) {
        // The combined matrix is rebuilt on each call because the touch matrix changes with zoom
        // and scroll.
        mAll.set(mMatrixValueToPx);
        mAll.postConcat(mViewPortHandler.getMatrixTouch());
        mAll.postConcat(mMatrixOffset);
        mAll.invert(mPixelToValue);
        mPixelToValue.mapPoints(pixels);
    }

    /** Pixel width of one x index at the current zoom. */
    public float getPixelsPerXIndex() {
        float[] pts = {0f, 0f, 1f, 0f};
        pointValuesToPixel(pts);
        return Math.abs(pts[2] - pts[0]);
    }
}
