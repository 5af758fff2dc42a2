package charting.renderer;

/**
 * Crosshair hand-over between the K-line chart and the index chart below it.
 */
public final class HqMoveUtils {

    /**
     * Pixels the crosshair reaches past the touched chart: positive below the K-line chart (read
     * by the lower chart), negative above the lower chart (read by the K-line chart), 0 otherwise.
     */
    public static float move;

    /** Type of the quote chart last touched ("kline" or "klinebottom"). */
    public static String touchType;

    private HqMoveUtils() {
    }
}
