/*
 * Pins MathManager.round: half-up rounding to the given decimals, zero padding, and non-numeric
 * text returned unchanged.
 */
package charting.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MathManagerTest {

    @Test
    public void pricesRoundHalfUpToTheProductsDecimals() {
        assertEquals("1.24", MathManager.round("1.2350", 2));
        // A negative half rounds away from zero, so -1.005 becomes -1.01.
        assertEquals("-1.01", MathManager.round("-1.005", 2));
        assertEquals("3", MathManager.round("2.5", 0));
        assertEquals("0.10000", MathManager.round("0.1", 5));
        assertEquals("text that is no number stays", "--", MathManager.round("--", 2));
    }
}
