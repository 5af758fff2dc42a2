/*
 * Pins the exact outputs of the decimal helpers and the chart-label formatters with zero delta, so
 * any change in rounding direction, scale or unit threshold fails.
 */
package com.pelberen.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import charting.formatter.DataFormatter;
import charting.formatter.DefaultValueFormatter;

import org.junit.Test;

/** The number rules that the price, profit and chart labels rest on. */
public class NumberRulesTest {

    @Test
    public void arithRoundsOnlyWhereItSays() {
        // Plain double addition gives 0.30000000000000004 here, so add must work exactly; adding 0
        // to 1.2345 shows it keeps all four decimals.
        assertEquals(0.3, Arith.add(0.1, 0.2), 0);
        assertEquals(1.2345, Arith.add(1.2345, 0), 0);
        assertEquals(0.1, Arith.sub(0.3, 0.2), 0);
        // The double 1.005 lies just below 1.005, so getting 1.01 here, and 2.68 from 2.675 below,
        // needs the decimal value rounded half up to two places.
        assertEquals(1.01, Arith.mul(1.005, 1), 0);
        assertEquals(0.33, Arith.div(1, 3), 0);
        assertEquals(0.3333, Arith.div(4, 1, 3), 0);
        assertEquals(2.68, Arith.format(2.675), 0.0);
        assertThrows(ArithmeticException.class, () -> Arith.div(1, 0));
    }

    @Test
    public void numberUtilsRoundsHalfUp() {
        assertEquals("3", NumberUtils.format("0", 2.5));
        assertEquals("0.1", NumberUtils.format("0.0", 0.1f));
        assertEquals("1.13", NumberUtils.format("0.00", "1.125"));
        assertThrows(NumberFormatException.class, () -> NumberUtils.format("0", "abc"));
    }

    @Test
    public void chartLabelsFollowTheirThresholds() {
        assertEquals("2.30亿手", DataFormatter.getVolFormat(230000000f));
        // 亿 is 10^8 and 万 is 10^4: at exactly 10^8 the volume still shows in 万, though getVolJishu
        // picks 亿 there, and 10^4 stays unscaled.
        assertEquals("10000.00万手", DataFormatter.getVolFormat(100000000f));
        assertEquals("10000手", DataFormatter.getVolFormat(10000f));
        assertEquals("亿手", DataFormatter.getVolJishu(100000000f));
        assertEquals("", DataFormatter.getFormat(Float.NaN));
        assertEquals("+1.50", DataFormatter.getFormatWithPre(1.5f, "#0.00"));
        assertEquals("0.00", DataFormatter.getFormatWithPre(0f, "#0.00"));
        assertEquals("#0a0b0c", DataFormatter.colorToString(0xff0a0b0c));
        // The argument is one more than the decimals kept: 3 keeps two and 1 keeps none, both with
        // comma grouping.
        assertEquals("1,234.57", new DefaultValueFormatter(3).getFormattedValue(1234.567f));
        assertEquals("1,235", new DefaultValueFormatter(1).getFormattedValue(1234.567f));
    }
}
