package charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

import charting.components.YAxis;

import java.util.List;

/**
 * Unit conversion, text measuring and selection helpers shared by the charts.
 */
public final class Utils {

    private static final Rect sBounds = new Rect();

    private Utils() {
    }

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float convertDpToPixel(float dp) {
        return dp * density();
    }

    public static float convertPixelsToDp(float px) {
        return px / density();
    }

    public static int calcTextWidth(Paint paint, String text) {
        return text == null ? 0 : (int) paint.measureText(text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        sBounds.setEmpty();
        paint.getTextBounds(text, 0, text.length(), sBounds);
        return sBounds.height();
    }

    /** Smallest pixel distance between y and the values of the given axis, or Float.MAX_VALUE. */
    public static float getMinimumDistance(List<SelectionDetail> details, float y, YAxis.AxisDependency axis) {
        float min = Float.MAX_VALUE;
        for (SelectionDetail sd : details) {
            if (sd.dataSet.getAxisDependency() == axis) {
                min = Math.min(min, Math.abs(sd.val - y));
            }
        }
        return min;
    }

    /** Data set index of the value nearest to y on the given axis, or -1 when there is none. */
    public static int getClosestDataSetIndex(List<SelectionDetail> details, float y, YAxis.AxisDependency axis) {
        int index = -1;
        float min = Float.MAX_VALUE;
        for (SelectionDetail sd : details) {
            if (axis != null && sd.dataSet.getAxisDependency() != axis) {
                continue;
            }
            float d = Math.abs(sd.val - y);
            if (d < min) {
                min = d;
                index = sd.dataSetIndex;
            }
        }
        return index;
    }

    /** Decimal digits needed to tell apart labels that are the given step apart. */
    public static int getDecimals(float step) {
        if (Float.isNaN(step) || Float.isInfinite(step) || step == 0) {
            return 0;
        }
        double exp = Math.floor(Math.log10(Math.abs(step)));
        return exp >= 0 ? 0 : (int) -exp;
    }
}
