package charting.utils;

/**
 * Drawing phases of a chart (0..1); 1 draws everything. The charts here do not animate.
 */
public class ChartAnimator {

    private final float mPhaseX = 1f;
    private final float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
