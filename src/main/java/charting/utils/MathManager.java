package charting.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal rounding for prices shown as text.
 */
public final class MathManager {

    private MathManager() {
    }

    /** Rounds a number given as text half up to scale decimals, e.g. ("1.2350", 2) gives "1.24". */
    public static String round(String value, int scale) {
        try {
            return new BigDecimal(value.trim()).setScale(Math.max(scale, 0), RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
