package charting.renderer;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Crosshair hand-over between the K-line chart and the index chart below it.
 */
public final class HqMoveUtils {

    /**
     * Pixels the crosshair reaches past the touched chart: positive below the K-line chart (read
     * by the lower chart), negative above the lower chart (read by the K-line chart), 0 otherwise.
     */
    public static float move;

    private static WeakReference<View> sTouched = new WeakReference<View>(null);

    private HqMoveUtils() {
    }

    /** A new touch on a chart: remembers the chart and drops any earlier overflow. */
    public static void startTouch(View chart) {
        sTouched = new WeakReference<View>(chart);
        move = 0f;
    }

    /** The chart touched last, or null. */
    public static View getTouchedChart() {
        return sTouched.get();
    }
}
